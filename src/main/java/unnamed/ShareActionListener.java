/*
 * Button listener that opens a DatePickerScreen over the PostScreen and then copies the picker's
 * title into the screen's date label.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

final class ShareActionListener
        implements ActionListener3 {

    private PostScreen postScreen;

    private final BribeMidlet midlet;

    ShareActionListener(PostScreen postScreen, BribeMidlet midlet) {
        this.postScreen = postScreen;
        this.midlet = midlet;
    }

    public final void onCommand(EmailValidator event) {

        DatePickerScreen datePicker = new DatePickerScreen(midlet, postScreen);
        datePicker.show();

        // Runs as soon as show() returns and reads whatever title the picker has at that moment.
        PostScreen.getDateLabel(postScreen).setText(datePicker.getTitle());
    }
}
