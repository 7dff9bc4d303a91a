// Replacement of the JSON library the app was written on (org.json.me style): the error of a parse or a
// missing key. It hands the work on to org.json.
package unnamed;

public class JsonException extends RuntimeException {

    public JsonException(String message) {
        super(message);
    }
}
