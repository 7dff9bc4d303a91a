/*
 * Switches the language screen between English and Hindi based on whether the English button is
 * selected, then reloads the screen's text.
 */
package unnamed;

final class EnglishToggleListener implements SelectListener {
	private LanguageScreen screen;

	EnglishToggleListener(LanguageScreen screen){
	this.screen = screen;
}

public final void onAction(ActionEvent e) {
	// The whole switch is skipped when the stored language code equals IPAB_English, ignoring
	// case.
	if(!(AppSettings.getInstance().getLanguageCode().equalsIgnoreCase("IPAB_English"))){
	if(screen.englishButton.isSelected()){
		LanguageScreen.setLanguage(screen,"English");
	}else{
		LanguageScreen.setLanguage(screen,"Hindi");
	}
	ApiUrls.language = LanguageScreen.getLanguage(screen);
	screen.loadLanguage();
	}
}
}
