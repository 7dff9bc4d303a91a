// Replacement of LWUIT's Button with an icon under the name IconButton (the UI toolkit this app was written on).
package unnamed;

public class IconButton extends Button {
    public IconButton(Image icon) {
        super(icon);
    }

    public void setListener(SelectListener l) {
        listen(l);
    }
}
