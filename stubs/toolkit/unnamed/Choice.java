// Replacement of LWUIT's Label (text and/or icon) under the name Choice (the UI toolkit this app was written on).
package unnamed;

public class Choice extends Component {
    public Choice() {
    }

    public Choice(String text) {
        super(text);
    }

    public void setLabel(String text) {
        setText(text);
    }

    /** LWUIT Label.setIcon. */
    public void setText(ImageAsset icon) {
        setIcon(icon);
    }

    public void c(ImageAsset icon) {
        setIcon(icon);
    }

    public void applyStyle() {
        changed();
    }

    public void aQ() {
        changed();
    }
}
