// Replacement of LWUIT's Button under the name SubmitButton (the UI toolkit this app was written on):
// built from a normal and a focused image name.
package unnamed;

public class SubmitButton extends ImageButton {
    public SubmitButton(String image, String focusImage) {
        super(image, focusImage);
    }

    public void setListener(SelectionListener l) {
        listen(l);
    }
}
