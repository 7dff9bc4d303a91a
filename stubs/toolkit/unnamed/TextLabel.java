// Replacement of LWUIT's Label under the name TextLabel (the UI toolkit this app was written on).
package unnamed;

public class TextLabel extends Widget {
    public TextLabel(String text) {
        super(text);
    }

    public TextLabel(Font font) {
        style.setFont(font);
    }

    public TextLabel(String text, Font font) {
        super(text);
        style.setFont(font);
    }
}
