// Replacement of the JSON library the app was written on (org.json.me style): a JSON object.
// It hands the work on to org.json; getters are strict (a missing key throws JsonException), optArray is lenient.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {

    final JSONObject json;

    public JsonObject() {
        this(new JSONObject());
    }

    public JsonObject(String text) {
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    JsonObject(JSONObject json) {
        this.json = json;
    }

    public JsonArray getArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public JsonArray optArray(String key) {
        return json.optJSONArray(key) == null ? null : new JsonArray(json.optJSONArray(key));
    }

    public JsonObject getObject(String key) {
        try {
            return new JsonObject(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public String getString(String key) {
        try {
            return json.get(key).toString();
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw new JsonException(e.getMessage());
        }
    }

    public void put(String key, String value) {
        json.put(key, value);
    }

    public void put(String key, int value) {
        json.put(key, value);
    }

    public String toString() {
        return json.toString();
    }
}
