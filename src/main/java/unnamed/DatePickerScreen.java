package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Date;

/**
 * Screen with one date field that starts on the current date and reports each chosen date to its
 * parent.
 */
public final class DatePickerScreen extends BaseScreen {
	DateField dateField;
	PostScreen parentScreen;
	public DatePickerScreen(BribeMidlet midlet, BaseScreen parent) {		
		super(midlet, parent);
		setLayout(new ScreenLayout(2));
		// The parent must be a PostScreen; any other screen makes this cast throw
		// ClassCastException.
		parentScreen = (PostScreen)parent;
		
	
		dateField = new DateField();
		dateField.setDate(new Date());	
		dateField.setListener(new DateSelectListener(this));
		addItem(dateField);
	}
	public final String getTitle() {
        return null;
    }	
	
}
