/*
 * Holds the app's display text and language-specific image file names as public static, non-final
 * String fields, so any class can read the current wording straight from a field. The initializers
 * give English text. setHindiStrings overwrites the switchable fields with Hindi text and Hindi
 * image names, and setEnglishStrings writes English text back into that same set of fields.
 * designResourcePath, appTitleJava and msgTryAgain are assigned by neither setter, so they keep
 * their initial value in both languages. Nothing records which language is active, and a switch
 * only affects reads made after it, so text a caller already copied out keeps the old language
 * until it reads the field again.
 */
package unnamed;

/**
 * All members are static, so the text is shared process-wide: every reader sees whichever values
 * the most recent setter call left behind.
 */
public final class BribeStrings {

	/**
	 * The msg fields from here down are validation, status and error texts, each paired with a
	 * Hindi replacement in setHindiStrings and an English one in setEnglishStrings.
	 */
	public static String msgSelectCountry = "Please select a country";

	public static String msgSelectState = "Please select a state";

	public static String msgSelectCity = "Please select a city";

	/**
	 * The text tells the user to pick a date on or before today; this class only holds the wording
	 * and does no date check itself.
	 */
	public static String msgFutureDate = "Date cannot be set to future. Select date on or before current date.";

	public static String msgInvalidDate = "Invalid Date";

	public static String msgSelectDepartment = "Please select a department";

	public static String msgEnterTitle = "Please enter a title";

	public static String msgEnterDescription = "Please enter description";

	public static String msgEnterQuestion = "Please enter question";

	public static String msgEnterAmount = "Please enter any amount";

	public static String msgEnterComment = "Please enter any comment";

	public static String msgEnterName = "Please enter your name";

	public static String msgEnterEmail = "Please enter your email";

	public static String msgEmailEnglish = "Email should be in english";

	public static String msgInvalidEmail = "please enter a valid email";

	public static String msgEnterContactNumber = "Please enter your contact number";

	public static String msgSelectTransaction = "Please select a transaction";

	public static String msgAcceptPrivacyPolicy = "Please Accept privacy policy";

	public static String msgReportPosted = "Report Successfully Posted";

	public static String msgQuestionPosted = "Question Successfully Posted";

	public static String msgCommentPosted = "Comment Successfully Posted";

	public static String msgCommentNotPosted = "Your comment has not been posted. Please try again";

	/**
	 * In English this is a short dialog heading, but setHindiStrings stores a full sentence about
	 * a failed report post here, so a caller using it as a title gets different-length text per
	 * language.
	 */
	public static String msgErrorTitle = "Error!";

	public static String msgReportsNotFound = "Reports Not Found";

	/**
	 * Both setters reassign this comment-availability text alongside the other comment messages
	 * near the end of the message block.
	 */
	public static String msgCommentsUnavailable = "Comments as per your request are not available currently. Try again later.";

	public static String msgDetailsNotFound = "Details Not Found";

	public static String msgConnectionNotFound = "Connection not found";

	/**
	 * Both language versions ask for at least one filter choice; the check that triggers this
	 * message lives with the callers.
	 */
	public static String msgSelectFilter = "Select atleast one to filter";

	public static String msgNoStateFound = "No State Found";

	public static String msgNoCityFound = "No City Found";

	public static String msgNoDepartmentFound = "No Department Found";

	public static String msgNoTransactionFound = "No Transaction Found";

	/**
	 * setEnglishStrings replaces this initializer with an all-lowercase sentence, so the English
	 * wording shown before any setter call differs in capitalisation from the wording after
	 * setEnglishStrings.
	 */
	public static String msgSelectShareOption = "Please Select any one share with option";

	/**
	 * Neither setter assigns this field, so it shows this English text even after setHindiStrings
	 * has run.
	 */
	public static String msgTryAgain = "Oops, Please Try Again";

	/**
	 * A resource path rather than display text; it is not language-dependent and neither setter
	 * changes it.
	 */
	public static String designResourcePath = "/IPABDesign.res";

	/**
	 * Menu titles start here. Several share text with other fields, such as menuSettings and
	 * actionSettings, but each is its own field, so assigning one never changes the other.
	 */
	public static String menuLabel = "Menu";

	/**
	 * setEnglishStrings assigns this with two spaces between "Paid" and "A", so code comparing it
	 * to a literal gets a different result before and after that call.
	 */
	public static String menuPaidBribe = "I Paid A Bribe";

	public static String menuBribeFighter = "I Am A Bribe Fighter";

	public static String menuMetHonestOfficer = "I  Met An Honest Officer";

	public static String menuAskQuestion = "Ask a Question";

	public static String menuNewsToday = "In The News Today";

	public static String menuAboutUs = "About us";

	public static String menuSettings = "Settings";

	public static String menuPaidBribeReport = "I Paid a Bribe Report";

	public static String menuBribeReports = "Bribe Reports";

	public static String menuFilterBribeReports = "Filter Bribe Reports";

	public static String menuBribeFighterReport = "Bribe Fighter Report";

	public static String menuBribeFighterReports = "Bribe Fighter Reports";

	public static String menuFilterReports = "Filter Reports";

	public static String menuCelebrateOfficer = "Celebrate an Officer";

	public static String menuHonestOfficerReports = "Honest Officer Reports";

	/**
	 * Holds the same English and Hindi text as menuFilterReports but is a separate field, so the
	 * two can be given different wording without affecting each other.
	 */
	public static String menuFilterHonestReports = "Filter Reports";

	/**
	 * Same English text as menuAskQuestion; in Hindi, hintTypeQuestion also receives this wording,
	 * so three fields end up equal after setHindiStrings.
	 */
	public static String askQuestionTitle = "Ask a Question";

	public static String menuQuestions = "Questions";

	public static String menuFilterQuestions = "Filter Questions";

	public static String menuDetailReport = "Detail Report";

	public static String menuReadReports = "Read Reports";

	/**
	 * Hint texts for input fields and pickers start here; both setters reassign all nine selection
	 * and entry hints as one group, plus hintTypeQuestion at the end.
	 */
	public static String hintSelectCountry = "Select Country";

	public static String hintSelectState = "Select State";

	public static String hintSelectCity = "Select City";

	public static String hintSelectDate = "Select Date";

	public static String hintEnterAmount = "Enter Amount";

	public static String hintSelectDepartment = "Select Department";

	public static String hintSelectTransaction = "Select Transaction";

	public static String hintEnterTitle = "Enter Title";

	public static String hintTypeStory = "Type Your Story";

	public static String hintTypeQuestion = "Type Your Question";

	/**
	 * The sharing options form a group: one anonymity choice, a lead-in line, and three recipient
	 * choices that follow it.
	 */
	public static String optionStayAnonymous = "I want to stay Anonymous";

	public static String optionShareStoryWith = "I want to share story with";

	public static String optionSeniorOfficials = "Senior officials of the department";

	public static String optionVigilanceCommission = "Central Vigilance Commission and Lok Ayukta";

	public static String optionMedia = "Media - Newspapers,Television etc";

	public static String labelFullName = "Full Name";

	public static String labelContactNumber = "Contact Number";

	public static String labelEmail = "Email";

	/**
	 * setEnglishStrings replaces this initial text with a privacy-policy agreement sentence, and
	 * setHindiStrings also stores a privacy-policy agreement, so the initial terms wording appears
	 * only before any setter call.
	 */
	public static String labelAcceptTerms = "Acccept Terms & Conditions";

	public static String labelUpdatesOptIn = "Keep Me updated about responses to my report and other news";

	/**
	 * News and about menu entries start here; both setters reassign every entry down to
	 * menuPrivacyPolicy.
	 */
	public static String menuTopBribeReports = "Top Bribe Reports";

	public static String menuCommentPieces = "Comment Pieces";

	public static String menuLatestBribeReports = "Latest Bribe Reports";

	public static String menuAllReports = "All Reports";

	public static String menuBribeEye = "Bribe Eye";

	public static String menuShareGyaan = "Share Your Gyaan";

	public static String menuHowTo = "How To";

	public static String menuEditorials = "Editorials";

	public static String menuPolls = "Polls";

	public static String menuBribeInNews = "I Paid  A Bribe In The News";

	public static String menuAboutIpab = "About I Paid A bribe";

	public static String menuAboutOrganization = "About Civic Trust";

	public static String menuPartnerWithUs = "Partner With Us";

	/**
	 * Both setters assign a value different from this initializer, so the initial text is only
	 * visible until the first language switch.
	 */
	public static String menuDisclaimer = "Disclaimer";

	public static String menuPrivacyPolicy = "Privacy Policy";

	public static String actionViewComments = "View Comments";

	public static String actionTypeComment = "Type Your Comment";

	/**
	 * The English and Hindi texts both tell the user to change the phone language for Hindi
	 * typing; the class does not change any device setting itself.
	 */
	public static String msgPhoneLanguageHint = "Go to phone settings and change phone language to hindi for hindi typing.";

	public static String languageEnglish = "English";

	public static String languageHindi = "Hindi";

	public static String languageSelectPrompt = "Select Language";

	/**
	 * Neither setter touches this title, so it stays in English regardless of the selected
	 * language.
	 */
	public static String appTitleJava = "I PAID A BRIBE for Java Mobile";

	/**
	 * These "Menu-" entries prefix a menu title, and each one is reassigned in both setters to
	 * match the corresponding prefixed text in that language.
	 */
	public static String menuAboutUsItem = "Menu-About Us";

	public static String menuNewsTodayItem = "Menu-In The News Today";

	public static String menuReadReportsItem = "Menu-Read Reports";

	public static String menuTopReportsItem = "Menu-Top Bribe Reports";

	/**
	 * Field labels carry their own trailing colon, so callers can put a value right after them;
	 * the Hindi versions keep the colon with a space before it, as in "राशि :".
	 */
	public static String labelAmount = "Amount:";

	public static String labelCity = "City:";

	public static String labelDepartment = "Department:";

	public static String labelDate = "Date:";

	public static String labelTransaction = "Transaction:";

	/**
	 * Action labels start here; actionSettings is separate from menuSettings even though the texts
	 * match in both languages.
	 */
	public static String actionHome = "Home";

	public static String actionRefresh = "Refresh";

	public static String actionSettings = "Settings";

	public static String actionExit = "Exit";

	public static String actionResetFilters = "Reset Filters";

	public static String actionBack = "Back";

	/**
	 * Image file names come in 320 and 240 variants, each with a default and a plain state for
	 * post, view and filter screens. setHindiStrings inserts "_hindi" before ".png", so
	 * "post-report_320.png" becomes "post-report_320_hindi.png".
	 */
	public static String imagePostReportDefault320 = "post-report-default_320.png";

	public static String imagePostReport320 = "post-report_320.png";

	public static String imagePostReportDefault240 = "post-report-default_240.png";

	public static String imagePostReport240 = "post-report_240.png";

	public static String imageViewReportDefault320 = "view-report-default_320.png";

	public static String imageViewReport320 = "view-report_320.png";

	public static String imageViewReportDefault240 = "view-report-default_240.png";

	public static String imageViewReport240 = "view-report_240.png";

	public static String imageFilterReportDefault320 = "filter-report-default_320.png";

	public static String imageFilterReport320 = "filter-report_320.png";

	public static String imageFilterReportDefault240 = "filter-report-default_240.png";

	public static String imageFilterReport240 = "filter-report_240.png";

	/**
	 * The submit images have no size marker in English, but setHindiStrings maps "submit.png" to
	 * "submit_320_hindi.png" and "submit-2.png" to "submit-2_320_hindi.png", so the Hindi names
	 * differ by more than the suffix.
	 */
	public static String imageSubmit = "submit.png";

	public static String imageSubmit2 = "submit-2.png";

	/**
	 * Share prompt and contact labels are among the last fields both setters assign, near their
	 * ends.
	 */
	public static String promptShareStory = "Do you want to share your story?";

	public static String labelContactDetails = "Contact Details";

	public static String labelShareWith = "Share with";

	public static String actionOk = "OK";

	/**
	 * Overwrites the switchable fields with Hindi text and Hindi image file names in place; it
	 * neither returns anything nor records that Hindi is now active. Calling it twice yields the
	 * same values, and only setEnglishStrings or direct field assignment brings the English text
	 * back.
	 */
	public static void setHindiStrings() {
		menuLabel = "मेनू";
		menuPaidBribe = "मैंने रिश्वत दी";
		menuBribeFighter = "साहसी नागरिक";
		menuMetHonestOfficer = "ईमानदार कर्मचारी";
		menuAskQuestion = "प्रश्न पूछें";
		menuNewsToday = "आज खबरों में";
		menuAboutUs = "हमारे बारे में";
		menuSettings = "सेटिंग्स";
		menuReadReports = "रिपोर्ट पढ़ें";
		menuPaidBribeReport = "रिश्वत की रिपोर्ट";
		menuBribeReports = "रिश्वत की रिपोर्ट्स";
		menuFilterBribeReports = "रिपोर्ट्स फ़िल्टर";
		menuBribeFighterReport = "साहसी नागरिक की रिपोर्ट";
		menuBribeFighterReports = "साहसी नागरिकों की रिपोर्ट्स";
		menuFilterReports = "रिपोर्ट्स फ़िल्टर";
		menuCelebrateOfficer = "अधिकारी की प्रशंसा";
		menuHonestOfficerReports = "ईमानदार कर्मचारीयों की रिपोर्ट्स";
		menuFilterHonestReports = "रिपोर्ट्स फ़िल्टर";
		askQuestionTitle = "प्रश्न पूछें";
		menuQuestions = "प्रश्न";
		menuFilterQuestions = "प्रश्न फ़िल्टर";
		menuDetailReport = "विस्तरित रिपोर्ट";

		// Hints are assigned in city, state, country order here; order is irrelevant since each
		// assignment is independent.
		hintSelectCity = "शहर का चयन करें";
		hintSelectState = "राज्य चुनें";
		hintSelectCountry = "देश चुनें";
		hintSelectDate = "तारीख";
		hintEnterAmount = "राशि का चयन करें";
		hintSelectDepartment = "विभाग का चयन करें";
		hintSelectTransaction = "लेन - देन का चयन करें";
		hintEnterTitle = "शीर्षक";
		hintTypeStory = "व्याख्या करें";

		// The Hindi share options keep the same structure as English: the anonymity choice, the
		// lead-in, then the three recipients.
		optionStayAnonymous = "मेरी गोपनीयता कायम रखें";
		optionShareStoryWith = "मैं अपनी इस कहानी को इनके साथ साझा करना चाहता हूँ";
		optionSeniorOfficials = "विभाग के वरिष्ठ अधिकारियों के साथ";
		optionVigilanceCommission = "केन्द्रीय सतर्कता आयोग और लोक आयुक्त के साथ";
		optionMedia = "मीडिया - समाचार पत्र, टेलीविजन आदि के साथ";

		labelFullName = "पूरा नाम";
		labelContactNumber = "संपर्क नंबर";
		labelEmail = "ईमेल पता";
		labelAcceptTerms = "मैं गोपनीयता नीति के साथ सहमत हूँ";
		labelUpdatesOptIn = "मुझे मेरी रिपोर्ट पर हुई प्रतिक्रिया और अन्य समाचार के बारे में सूचित करें";

		menuTopBribeReports = "शीर्षतम रिपोर्ट्स";
		menuLatestBribeReports = "ताज़ा रिपोर्ट्स";
		menuAllReports = "सभी रिपोर्ट्स";
		menuBribeEye = "नजरिया";
		menuCommentPieces = "टिप्पणी";
		menuShareGyaan = "आपकी सलाह";
		menuHowTo = "जाने प्रक्रिया";
		menuEditorials = "संपादकीय";
		menuPolls = "जनमत";
		menuBribeInNews = "ख़बरों में";
		menuAboutIpab = "हमारे बारे में";
		menuAboutOrganization = "सिविक ट्रस्ट के बारे में";
		menuPartnerWithUs = "हमारे साथ जुडें";
		// The same value is assigned here and in setEnglishStrings, replacing the initializer in
		// either language.
		menuDisclaimer = "";
		menuPrivacyPolicy = "गोपनीयता नीति";

		actionViewComments = "कमेंट देखें";
		actionTypeComment = "कमेंट करें";
		// The hint keeps pointing users to phone settings, in Hindi wording, ending with an
		// exclamation mark.
		msgPhoneLanguageHint = "हिंदी टाइपिंग के लिए फ़ोन की सेटिंग्स में जाये और फ़ोन लैंग्वेज को हिंदी करे !";

		// Language names are localized too, so after this call the English option reads in Hindi
		// script.
		languageEnglish = "अंग्रेजी";
		languageHindi = "हिंदी";
		languageSelectPrompt = "भाषा चयन करे";

		// Each prefixed item is the Hindi menu prefix joined to the matching Hindi menu title,
		// such as the about-us entry here.
		menuAboutUsItem = "मेनू-हमारे बारे में";
		menuNewsTodayItem = "मेनू-आज खबरों में";
		menuReadReportsItem = "मेनू-रिपोर्ट पढ़ें";
		menuTopReportsItem = "मेनू-शीर्षतम रिपोर्ट्स";

		// Validation and status messages start here; several Hindi versions begin with "* ", which
		// the English versions do not.
		msgSelectCountry = "कृपया देश का चयन करें";
		msgSelectState = "कृपया राज्य का चयन करें";
		msgSelectCity = "कृपया शहर का चयन करें";
		msgFutureDate = "भावी तिथि को सेट नहीं किया जा सकता है। वर्तमान दिनांक या उससे पहले की तारीख का चयन करें।";
		msgSelectDepartment = "कृपया विभाग का चयन करें";
		msgInvalidDate = "तिथि की फ़ील्ड अमान्य है।";
		msgEnterTitle = "* शीर्षक की फ़ील्ड आवश्यक है।";
		msgEnterDescription = "कृपया व्याख्या लिखे।";
		msgEnterAmount = "* राशि फील्ड की आवश्यकता है।";
		msgEnterComment = "* कमेंट फील्ड की आवश्यकता है।";
		msgEnterName = "* नाम की फ़ील्ड आवश्यक है।";
		msgEnterEmail = "* ईमेल पते की फ़ील्ड आवश्यक है।";
		msgEmailEnglish = "कृपया ईमेल इंग्लिश में लिखे";
		msgInvalidEmail = "* ईमेल पते की फ़ील्ड अमान्य है।";
		// The Hindi contact-number message also asks for a 10-digit mobile number, a detail the
		// English text lacks; this class does not enforce that length.
		msgEnterContactNumber = "* संपर्क नंबर की फ़ील्ड आवश्यक है। कृपया केवल अपना 10 अंक मोबाइल नंबर दर्ज करें।";
		msgSelectTransaction = "कृपया लेन - देन चुने।";
		msgAcceptPrivacyPolicy = "अपनी रिपोर्ट पोस्ट करने के लिए गोपनीयता नीति स्वीकार करें।";
		msgReportPosted = "सफलतापूर्वक आपकी रिपोर्ट पोस्ट की गयी है।";
		// Here msgErrorTitle receives a full failure sentence about posting a report rather than a
		// short heading.
		msgErrorTitle = "आपकी रिपोर्ट पोस्ट नहीं हो पाई है। कृपया फिर से प्रयास करें।";
		msgReportsNotFound = "वर्तमान में आपके अनुरोध अनुसार रिपोर्ट उपलब्ध नहीं हैं। बाद में फिर से प्रयास करें।";
		msgDetailsNotFound = "डिटेल्स उपलब्ध नहीं है";
		msgConnectionNotFound = "कनेक्शन उपलब्ध नहीं है।";
		msgSelectFilter = "फ़िल्टर करने के लिए कम से कम एक फ़िल्टर का चयन करें।";
		msgNoStateFound = "राज्य  उपलब्ध नहीं है ";
		msgNoCityFound = "शहर उपलब्ध नहीं है";
		msgNoDepartmentFound = "विभाग  उपलब्ध नहीं है";
		msgNoTransactionFound = "लेन - देन उपलब्ध नहीं है";
		msgCommentsUnavailable = "वर्तमान में आपके अनुरोध के अनुसार कमेंट्स उपलब्ध नहीं हैं। बाद में फिर से प्रयास करें।";
		msgCommentPosted = "सफलतापूर्वक आपका कमेंट पोस्ट किया गया है।";
		msgCommentNotPosted = "आपका कमेंट पोस्ट नहीं हो पाया है। कृपया फिर से प्रयास करें।";

		// Labels are assigned in amount, city, date, transaction, department order; each is
		// independent, so reordering is harmless.
		labelAmount = "राशि :";
		labelCity = "शहर :";
		labelDate = "तारीख :";
		labelTransaction = "लेन - देन :";
		labelDepartment = "विभाग :";

		actionHome = "होम";
		actionRefresh = "रिफ्रेश";
		actionSettings = "सेटिंग्स";
		actionExit = "बाहर जाए";
		actionResetFilters = "रिसेट फ़िल्टर";
		actionBack = "पीछे जाये";

		// Assigned apart from the other messages, after the action labels; setEnglishStrings does
		// the same at its own matching point.
		msgSelectShareOption = "कृपया  कोई एक साझा  निति स्वीकार करे";

		// Every image name here equals its English counterpart with "_hindi" inserted before the
		// extension, e.g. "filter-report-default_240.png" becomes
		// "filter-report-default_240_hindi.png".
		imagePostReportDefault320 = "post-report-default_320_hindi.png";
		imagePostReport320 = "post-report_320_hindi.png";
		imagePostReportDefault240 = "post-report-default_240_hindi.png";
		imagePostReport240 = "post-report_240_hindi.png";
		imageViewReportDefault320 = "view-report-default_320_hindi.png";
		imageViewReport320 = "view-report_320_hindi.png";
		imageViewReportDefault240 = "view-report-default_240_hindi.png";
		imageViewReport240 = "view-report_240_hindi.png";
		imageFilterReportDefault320 = "filter-report-default_320_hindi.png";
		imageFilterReport320 = "filter-report_320_hindi.png";
		imageFilterReportDefault240 = "filter-report-default_240_hindi.png";
		imageFilterReport240 = "filter-report_240_hindi.png";
		// Unlike the other images, the submit pair also gains "_320", so no separate 240-size
		// Hindi submit name exists.
		imageSubmit = "submit_320_hindi.png";
		imageSubmit2 = "submit-2_320_hindi.png";

		promptShareStory = "क्या आप अपनी कहानी साझा करना चाहते हैं?";
		labelContactDetails = "सम्पर्क करने के लिए जानकारी";
		labelShareWith = "इनके साथ साझा करना चाहता हूँ";
		actionOk = "ठीक";

		// The question-related fields are assigned last; putting them at the end changes nothing
		// since no assignment reads another field.
		hintTypeQuestion = "प्रश्न पूछें";
		msgQuestionPosted = "सफलतापूर्वक आपका प्रश्न पोस्ट किया गया है।";
		msgEnterQuestion = "कृपया प्रश्न लिखे।";

	}

	/**
	 * Writes English text back into the same fields setHindiStrings changes, so switching
	 * languages repeatedly keeps both sets in step. A few values differ from the initializers, so
	 * the English seen at startup is not identical to the English after this call.
	 */
	public static void setEnglishStrings() {
		menuLabel = "Menu";
		// This value has two spaces between "Paid" and "A", while the initializer has one.
		menuPaidBribe = "I Paid  A Bribe";
		menuBribeFighter = "I Am A Bribe Fighter";
		menuMetHonestOfficer = "I  Met An Honest Officer";
		menuAskQuestion = "Ask a Question";
		menuNewsToday = "In The News Today";
		menuAboutUs = "About us";
		menuSettings = "Settings";
		menuReadReports = "Read Reports";
		menuPaidBribeReport = "I Paid a Bribe Report";
		menuBribeReports = "Bribe Reports";
		menuFilterBribeReports = "Filter Bribe Reports";
		menuBribeFighterReport = "Bribe Fighter Report";
		menuBribeFighterReports = "Bribe Fighter Reports";
		menuFilterReports = "Filter Reports";
		menuCelebrateOfficer = "Celebrate an Officer";
		menuHonestOfficerReports = "Honest Officer Reports";
		menuFilterHonestReports = "Filter Reports";
		askQuestionTitle = "Ask a Question";
		menuQuestions = "Questions";
		menuFilterQuestions = "Filter Questions";
		menuDetailReport = "Detail Report";

		hintSelectCity = "Select City";
		hintSelectState = "Select State";
		hintSelectCountry = "Select Country";
		hintSelectDate = "Select Date";
		hintEnterAmount = "Enter Amount";
		hintSelectDepartment = "Select Department";
		hintSelectTransaction = "Select Transaction";
		hintEnterTitle = "Enter Title";
		hintTypeStory = "Type Your Story";

		optionStayAnonymous = "I want to stay Anonymous";
		optionShareStoryWith = "I want to share story with";
		optionSeniorOfficials = "Senior officials of the department";
		optionVigilanceCommission = "Central Vigilance Commission and Lok Ayukta";
		optionMedia = "Media - Newspapers,Television etc";

		labelFullName = "Full Name";
		labelContactNumber = "Contact Number";
		labelEmail = "Email";
		// Replaces the initial terms text with a privacy-policy agreement sentence, so after a
		// switch back to English the checkbox label reads differently than at startup.
		labelAcceptTerms = "I agree with the privacy policy";
		labelUpdatesOptIn = "Keep Me updated about responses to my report and other news";

		menuTopBribeReports = "Top Bribe Reports";
		menuLatestBribeReports = "Latest Bribe Reports";
		menuAllReports = "All Reports";
		menuBribeEye = "Bribe Eye";
		menuCommentPieces = "Comment Pieces";
		menuShareGyaan = "Share Your Gyaan";
		menuHowTo = "How To";
		menuEditorials = "Editorials";
		menuPolls = "Polls";
		menuBribeInNews = "I Paid  A Bribe In The News";
		menuAboutIpab = "About I Paid A bribe";
		menuAboutOrganization = "About Civic Trust";
		menuPartnerWithUs = "Partner With Us";
		// The same value as in setHindiStrings, so this field no longer shows its initializer in
		// either language after a switch.
		menuDisclaimer = "";
		menuPrivacyPolicy = "Privacy Policy";

		actionViewComments = "View Comments";
		actionTypeComment = "Type Your Comment";
		msgPhoneLanguageHint = "Go to phone settings and change phone language to hindi for hindi typing.";

		languageEnglish = "English";
		languageHindi = "Hindi";
		languageSelectPrompt = "Select Language";

		menuAboutUsItem = "Menu-About Us";
		menuNewsTodayItem = "Menu-In The News Today";
		menuReadReportsItem = "Menu-Read Reports";
		menuTopReportsItem = "Menu-Top Bribe Reports";

		msgSelectCountry = "Please select a country";
		msgSelectState = "Please select a state";
		msgSelectCity = "Please select a city";
		msgFutureDate = "Date cannot be set to future. Select date on or before current date.";
		msgSelectDepartment = "Please select a department";
		msgEnterTitle = "Please enter a title";
		msgEnterDescription = "Please enter description";
		msgEnterAmount = "Please enter any amount";
		msgEnterComment = "Please enter any comment";
		msgEnterName = "Please enter your name";
		msgEnterEmail = "Please enter your email";
		msgEmailEnglish = "Email should be in english";
		msgInvalidEmail = "please enter a valid email";
		msgEnterContactNumber = "Please enter your contact number";
		msgSelectTransaction = "Please select a transaction";
		msgAcceptPrivacyPolicy = "Please Accept privacy policy";
		// Shorter than the initializer, which also names the report, so the English success text
		// after this call reads differently from the startup text.
		msgReportPosted = "Successfully Posted";
		msgErrorTitle = "Error!";
		msgReportsNotFound = "Reports Not Found";
		msgDetailsNotFound = "Details Not Found";
		msgConnectionNotFound = "Connection not found";
		msgSelectFilter = "Select atleast one to filter";
		msgNoStateFound = "No State Found";
		msgNoCityFound = "No City Found";
		msgNoDepartmentFound = "No Department Found";
		msgNoTransactionFound = "No Transaction Found";
		msgCommentsUnavailable = "Comments as per your request are not available currently. Try again later.";
		msgCommentPosted = "Comment Successfully Posted";
		msgCommentNotPosted = "Your comment has not been posted. Please try again";

		labelAmount = "Amount:";
		labelCity = "City:";
		labelTransaction = "Transaction:";
		labelDepartment = "Department:";
		labelDate = "Date:";

		actionHome = "Home";
		actionRefresh = "Refresh";
		actionSettings = "Settings";
		actionExit = "Exit";
		actionResetFilters = "Reset Filters";
		actionBack = "Back";

		// Lowercase "please", unlike the capitalized initializer for the same field.
		msgSelectShareOption = "please select any one share with option";

		// msgInvalidDate is placed here instead of among the other messages above; it still
		// restores the initializer's exact text.
		msgInvalidDate = "Invalid Date";

		// Restores the English image names, which match the initializers exactly, so images switch
		// back to the non-Hindi files.
		imagePostReportDefault320 = "post-report-default_320.png";
		imagePostReport320 = "post-report_320.png";
		imagePostReportDefault240 = "post-report-default_240.png";
		imagePostReport240 = "post-report_240.png";
		imageViewReportDefault320 = "view-report-default_320.png";
		imageViewReport320 = "view-report_320.png";
		imageViewReportDefault240 = "view-report-default_240.png";
		imageViewReport240 = "view-report_240.png";
		imageFilterReportDefault320 = "filter-report-default_320.png";
		imageFilterReport320 = "filter-report_320.png";
		imageFilterReportDefault240 = "filter-report-default_240.png";
		imageFilterReport240 = "filter-report_240.png";
		// The submit names drop the "_320_hindi" part that setHindiStrings adds, returning to the
		// plain names.
		imageSubmit = "submit.png";
		imageSubmit2 = "submit-2.png";

		promptShareStory = "Do you want to share your story?";
		labelContactDetails = "Contact Details";
		labelShareWith = "Share with";
		actionOk = "OK";

		// The final question fields restore their initializer texts, leaving the three unassigned
		// fields as they have been since startup.
		hintTypeQuestion = "Type Your Question";
		msgQuestionPosted = "Question Successfully Posted";
		msgEnterQuestion = "Please enter question";

	}
}
