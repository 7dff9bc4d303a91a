// Replacement of LWUIT's Button under the name SubmitRow (the UI toolkit this app was written on).
package unnamed;

public class SubmitRow extends ImageButton {
    public SubmitRow(String image, String focusImage) {
        super(image, focusImage);
    }

    /** = setAlignment (found from the twin screens). */
    public void setSelectedIndex(int alignment) {
        setAlignment(alignment);
    }
}
