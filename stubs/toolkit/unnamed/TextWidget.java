// Replacement of LWUIT's Label under the name TextWidget (the UI toolkit this app was written on).
package unnamed;

public class TextWidget extends Component {
    public TextWidget() {
    }

    public TextWidget(String text) {
        super(text);
    }

    public void applyDefaults() {
        changed();
    }
}
