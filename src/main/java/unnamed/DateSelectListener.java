/*
 * Formats the date picked in a DatePickerScreen and shows it as the status text of that screen's
 * parent PostScreen.
 */
package unnamed;

import java.util.Calendar;

final class DateSelectListener implements SelectionListener {
    private DatePickerScreen screen;

    DateSelectListener(DatePickerScreen screen) {
        this.screen = screen;
    }

    public final void onChange(Widget source) {
        Calendar c = Calendar.getInstance();
        c.setTime(screen.dateField.getDate());
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH counts from 0, so 1 is added; fields are not zero-padded, so month 2 and
        // day 5 give "year-3-5".
        String date = year + "-" + (month + 1) + "-" + day;
        screen.parentScreen.setStatus(date);
    }
}
