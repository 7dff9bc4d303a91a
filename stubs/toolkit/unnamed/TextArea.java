// Replacement of LWUIT's TextArea/TextField (the UI toolkit this app was written on): editable text.
package unnamed;

public class TextArea extends Component {
    int rows = 1;
    int columns;
    int maxSize;
    String hint;

    public TextArea() {
        editable = true;
        focusable = true;
        text = "";
    }

    /** @return the text, "" when empty. */
    public String getText() {
        return text == null ? "" : text;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setMaxLength(int max) {
        maxSize = max;
    }

    /**
     * Only stored here; LWUIT's TextArea limits entered text to this length.
     */
    public void setMaxSize(int max) {
        maxSize = max;
    }

    public void setLabel(String hint) {
        this.hint = hint;
        changed();
    }

    public void setMultiline(boolean b) {
        if (b && rows < 2) {
            rows = 2;
        }
    }

    public void setWrapped(boolean b) {
    }

    public void setWrapping(boolean b) {
    }
}
