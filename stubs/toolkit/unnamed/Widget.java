// Replacement of LWUIT's Component under the name Widget (the UI toolkit this app was written on).
package unnamed;

public class Widget extends Component {
    public Widget() {
    }

    Widget(String text) {
        super(text);
    }
}
