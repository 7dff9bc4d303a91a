// Replacement of LWUIT's Label (the UI toolkit this app was written on); also used as an editable
// multi-line text area (LWUIT TextArea), so it carries rows and wrapping too.
package unnamed;

public class Label2 extends Widget {
    int rows = 1;
    boolean wrapping;

    public Label2() {
        super("");
    }

    public Label2(String text) {
        super(text);
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setWrapping(boolean b) {
        wrapping = b;
    }

    public void setWrap(boolean b) {
        wrapping = b;
    }

    public void refresh() {
        changed();
    }

    public void invalidate() {
        changed();
    }
}
