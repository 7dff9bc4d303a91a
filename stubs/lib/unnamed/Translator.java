// Stand-in for the sample MIDlets' translation service (Google Translate for Java ME), which can't be had here
// and which no served package replaces: it returns the text marked with the target language and sets
// inputLanguage to the given source language, or to its guess when that is empty.
package unnamed;

public class Translator {

    public static String inputLanguage;

    public static String translate(String text, String from, String to) throws Exception {
        if (text == null || text.length() == 0 || to == null || to.length() == 0) {
            throw new Exception("Nothing to translate: text and target language are required");
        }
        inputLanguage = from;
        if (from == null || from.length() == 0) {
            inputLanguage = "en";
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) >= 0x0900 && text.charAt(i) <= 0x097F) {
                    inputLanguage = "hi";
                }
            }
        }
        return "[" + to + "] " + text;
    }
}
