/*
 * Settings screen with two grouped radio buttons for English and Hindi. The starting selection
 * comes from the saved language code. The toggle listeners store the choice through the static
 * setLanguage accessor and then call loadLanguage. That method saves the choice, loads the
 * matching design resource, switches ApiUrls.baseUrl and the BribeStrings text, rebuilds the
 * report categories and opens a PostScreen.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.io.IOException;

public final class LanguageScreen extends BaseScreen {

	
	/**
	 * Chosen language name, "Hindi" or "English"; the toggle listeners write it through
	 * setLanguage, and loadLanguage reads it.
	 */
	private String language;
	
	/**
	 * Package-visible so the toggle listeners can read its selected state.
	 */
	RadioButton hindiButton;
	RadioButton englishButton;
	
	/**
	 * Creates the language selection screen.
	 * 
	 * @param midlet Reference to the parent MIDlet.
	 * @param parent Reference to the parent Screen object.
	 */
	public LanguageScreen(BribeMidlet midlet, BaseScreen parent) {
		super(midlet, parent);
		setLayout(new LayoutManager(2));

		// create and setup the loading screen
		loadingView = new LoadingView(getScreenWidth(), getScreenHeight());
		
		// setup the form title
		final TextWidget title = new TextWidget(BribeStrings.languageSelectPrompt);

		title.setHeight(26);
		title.getStyle().setColor(0xFFFFFF);
		
		title.getStyle().setFont(Fonts.getBoldCommentFont());
		
		setScrollable(false);
		
		TextLabel hintLabel = new TextLabel(Fonts.getCommentFont());	
		hintLabel.getStyle().setColor(0xFFFFFF);
		hintLabel.getStyle().setPadding(0,10);
		hintLabel.setText(BribeStrings.msgPhoneLanguageHint);
		
		add(buildTitleBar(BribeStrings.menuSettings));
		
		ButtonGroup optionButtons = new ButtonGroup();
		
		 
		englishButton = new RadioButton(" " + BribeStrings.languageEnglish);
		englishButton.getSelectStyle().setFont(Fonts.getBoldCommentFont());
		englishButton.getFocusStyle().setFont(Fonts.getBoldCommentFont());
		englishButton.getPressedStyle().setFont(Fonts.getBoldCommentFont());
		englishButton.getPressedStyle().setColor(0xFFFFFF);
		englishButton.getStyle().setColor(0xFFFFFF);
		englishButton.getSelectStyle().setColor(0xFFFFFF);
		englishButton.getFocusStyle().setColor(0xFFFFFF);
		// load the background image for the selected state
		ImageResource hoverBackground = null;
		try {
			// If the image fails to load, the error is printed and both buttons get a null
			// selected background.
			hoverBackground = ImageResource.load("/images/hover_row.PNG");	
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		englishButton.getSelectStyle().setBackground(hoverBackground);
		
		hindiButton = new RadioButton(" " + BribeStrings.languageHindi);
		hindiButton.getSelectStyle().setFont(Fonts.getBoldCommentFont());
		hindiButton.getFocusStyle().setFont(Fonts.getBoldCommentFont());
		hindiButton.getStyle().setColor(0xFFFFFF);
		hindiButton.getSelectStyle().setColor(0xFFFFFF);
		hindiButton.getFocusStyle().setColor(0xFFFFFF);
		hindiButton.getPressedStyle().setColor(0xFFFFFF);
		hindiButton.getPressedStyle().setFont(Fonts.getBoldCommentFont());
		hindiButton.getSelectStyle().setBackground(hoverBackground);
		
		// create a button group so that only one option can be selected at once
		
		optionButtons.add(englishButton);
		optionButtons.add(hindiButton);
		 
		// Selects Hindi only when the saved code matches "IPAB_hindi" ignoring case; any other
		// code selects English.
		if(AppSettings.getInstance().getLanguageCode().equalsIgnoreCase("IPAB_hindi")){
			hindiButton.setSelected(true);
			englishButton.setSelected(false);
		}else{
			englishButton.setSelected(true);
		}
		
		hindiButton.setListener(new HindiToggleListener(this));
		
		englishButton.setListener(new EnglishToggleListener(this));
	
		add(title);
		add(englishButton);
		add(hindiButton);
		add(hintLabel);
	
	}

	/**
	 * Saves the chosen language, then applies the matching resource bundle, base URL, strings and
	 * categories, and finally opens a PostScreen on the paid-bribe category.
	 */
	public final void loadLanguage() {
		
		
		try {

		SettingsStore.saveString( language );
		
		if(language == "Hindi"){
		
		ResourceBundle res = ResourceBundle.load("/IPABDesign_hindi.res");
		String[] resIds = res.getKeys();
		// Only the unit under the first key is used; a bundle with no keys would throw
		// ArrayIndexOutOfBoundsException here.
		ResourceUnit unit = res.getResource(resIds[0]);
		
		AppSettings.getInstance().setResources(unit);
		
		ApiUrls.baseUrl = "http://hindiapi.reports.example/";
		
		ApiUrls.language = "Hindi";
		
		BribeStrings.designResourcePath = "/IPABDesign_hindi.res";
		
		BribeStrings.setHindiStrings();
		 // Runs after setHindiStrings, so whatever the category rebuild reads from BribeStrings
		 // already holds the Hindi text.
		 ReportCategories.resetMenuItems();
		
		ReportCategories.initViewItems();
		
		}else{
			
			ResourceBundle res = ResourceBundle.load("/IPABDesign.res");
			
			String[] resIds = res.getKeys();
			ResourceUnit unit = res.getResource(resIds[0]);
			
			AppSettings.getInstance().setResources(unit);
			
			ApiUrls.baseUrl = "http://api.reports.example/";
			
			BribeStrings.designResourcePath = "/IPABDesign.res";
			
			ApiUrls.language = "English";
			
			BribeStrings.setEnglishStrings();
			
			 // Comes after setEnglishStrings, so the rebuilt categories see the English text.
			 ReportCategories.resetMenuItems();
			
			 ReportCategories.initViewItems();
		}
		
		final ItemCategory categoryDefault = ReportCategories.paidBribeItem;
		
		new PostScreen(midlet, null, categoryDefault).display();
		
		}catch (IOException e) {
			e.printStackTrace();
		}

}

/**
 * Static accessor that lets listeners in this package set the private language field.
 */
static void setLanguage(LanguageScreen screen, final String language) {
	screen.language = language;
}

static String getLanguage(LanguageScreen screen) {
	return screen.language;
}
}
