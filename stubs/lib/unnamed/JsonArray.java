// Replacement of the JSON library the app was written on (org.json.me style): a JSON array.
// It hands the work on to org.json.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArray {

    private final JSONArray array;

    JsonArray(JSONArray array) {
        this.array = array;
    }

    public JsonObject getObject(int index) {
        try {
            return new JsonObject(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public int length() {
        return array.length();
    }

    public String toString() {
        return array.toString();
    }
}
