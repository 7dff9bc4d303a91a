// Replacement of LWUIT's Label/TextArea under the name TextItem (the UI toolkit this app was written on).
package unnamed;

public class TextItem extends Component {
    public TextItem(String text) {
        super(text);
    }

    public void setWrapped(boolean b) {
    }
}
