// Replacement of LWUIT's Calendar (the UI toolkit this app was written on): a date; the user's pick fires the listeners.
package unnamed;

import java.util.Date;

public class DateField extends Widget {
    Date date = new Date();

    public DateField() {
        focusable = true;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date d) {
        date = d;
        changed();
    }

    /** The user picks a date: it is set and the listeners fire. */
    public void pick(Date d) {
        setDate(d);
        fire();
    }

    public void setListener(SelectionListener l) {
        listen(l);
    }
}
