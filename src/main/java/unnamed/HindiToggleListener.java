/*
 * Radio listener for the Hindi button: unless the saved language code is already Hindi, it records
 * the button's choice, copies it to ApiUrls.language and reloads.
 */
package unnamed;

final class HindiToggleListener implements SelectListener {
	private LanguageScreen screen;

	HindiToggleListener(LanguageScreen screen){
	this.screen = screen;
}
public final void onAction(ActionEvent e) {
	if(!(AppSettings.getInstance().getLanguageCode().equalsIgnoreCase("IPAB_hindi"))){
	if(screen.hindiButton.isSelected()){
		LanguageScreen.setLanguage(screen,"Hindi");
	}else{
		LanguageScreen.setLanguage(screen,"English");
	}
	ApiUrls.language = LanguageScreen.getLanguage(screen);
	screen.loadLanguage();
	}
}
}
