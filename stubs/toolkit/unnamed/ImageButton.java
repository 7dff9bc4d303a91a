// Replacement of LWUIT's Button with an icon under the name ImageButton (the UI toolkit this app was written on).
package unnamed;

public class ImageButton extends Button {
    public ImageButton(Image icon) {
        super(icon);
    }

    /** @param image the normal image name, @param focusImage the focused image name (under /images/). */
    public ImageButton(String image, String focusImage) {
        super(ImageLoader.load(image));
        setImage(ImageLoader.load(focusImage));
    }

    public void setAction(ActionHandler l) {
        listen(l);
    }

    public void setListener(SelectListener l) {
        listen(l);
    }

    public void setListener(CommandListener l) {
        listen(l);
    }

    /** LWUIT Label.setTextPosition. */
    public void setLayoutMode(int mode) {
    }
}
