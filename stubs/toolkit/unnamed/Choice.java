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

    public void applyStyle() {
        changed();
    }
}
