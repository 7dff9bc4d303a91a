/*
 * Builds and drives a data-entry form for posting one of four kinds of report, chosen from the
 * category passed in: a paid bribe, a bribe fighter, an honest officer or a question. display()
 * starts run() on a background thread, which fetches the country and department lists through
 * DataLoader and fills their selection rows, while loadStates, loadCities and loadTransactions
 * each take a parent id and rebuild the next level's container. The chosen ids live in private
 * fields written through package-level static setters. submitPost reads every widget, validates in
 * a fixed order, stores the normalised values in fields that the static getters expose, and starts
 * a QueryRunner thread. A non-empty content id afterwards counts as success and resets the form.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.io.IOException;
import java.util.Vector;

/**
 * Implements Runnable so that the screen itself is the body of the loader thread that display()
 * starts.
 */
public final class PostScreen extends BaseScreen implements ActionListener, Runnable {

    /**
     * countryList and departmentList are fetched once by run() and reused when submitPost rebuilds
     * the country and department rows after a successful post, so they are not fetched again;
     * stateList, cityList and transactionList are replaced by each load call.
     */
    private Vector countryList;
    private Vector departmentList;
    private Vector stateList;
    private Vector cityList;
    private Vector transactionList;
    private TextItem countryLabel;
    private TextItem stateLabel;
    private TextItem cityLabel;
    private TextItem dateLabel;
    private TextItem departmentLabel;
    private TextItem transactionLabel;
    private TextItem amountLabel;
    private TextItem titleLabel;
    private TextItem storyLabel;
    private TextItem messageLabel;
    /**
     * These ChoiceFields get labels and listeners here, but the visible choices come from the
     * SelectionRow objects put into the matching containers.
     */
    private ChoiceField countryField;
    private ChoiceField stateField;
    private ChoiceField cityField;
    private ChoiceField departmentField;
    private ChoiceField transactionField;
    /**
     * The category this screen was opened for; it decides postType and is passed on to the list
     * and search screens.
     */
    private ItemCategory postCategory;
    private ButtonItem calendarButton;
    private TextInput amountField;
    private TextInput titleField;
    private TextArea bodyArea;
    private Container rootContainer;
    private Container countryContainer;
    private Container stateContainer;
    private Container cityContainer;
    private Container departmentContainer;
    private Container transactionContainer;
    /**
     * These CheckBox fields are set up in the constructor, but submitPost reads the share and
     * consent flags from the FlagChecker items instead.
     */
    private CheckBox seniorOfficialsBox;
    private CheckBox vigilanceBox;
    private CheckBox mediaBox;
    private CheckBox updatesBox;
    private TextInput nameInput;
    private TextInput contactNumberInput;
    private TextInput emailInput;
    private CheckBox termsBox;
    /**
     * Package-visible, unlike the other widgets; together they form the anonymous-or-share choice,
     * and submitPost turns the state of shareOption into shareChoice.
     */
    OptionItem anonymousOption;
    OptionItem shareOption;
    private SubmitButton submitButton;
    /**
     * Ids of the current selections; null means nothing is chosen yet, and submitPost refuses to
     * post while any of them is null. Only the static setters below and the reset after a
     * successful post write them.
     */
    private String countryId;
    private String stateId;
    private String cityId;
    private String departmentId;
    private String transactionId;
    /**
     * Snapshot of the form that submitPost takes just before posting; the contact and flag fields
     * among them are forced to non-null before the query thread starts.
     */
    private String amountValue;
    private String titleValue;
    private String bodyValue;
    private String dateValue;
    /**
     * "1" when the story stays anonymous and "2" when it is shared; later checks compare it with
     * == against the same literals, so it must keep being assigned from those literals.
     */
    private String shareChoice;
    private String fullName;
    private String contactNumber;
    private String emailAddress;
    /**
     * Each holds "1" when its option is flagged and "0" when not, taken from the FlaggedItem
     * state.
     */
    private String shareWithSenior;
    private String shareWithVigilance;
    private String keepUpdated;
    private String termsAccepted;
    private String shareWithMedia;
    /**
     * The year box leads to the month box and the month box to the day box through setNext; all
     * three are rebuilt after a successful post.
     */
    private SelectBox yearField;
    private SelectBox monthField;
    private SelectBox dayField;
    /**
     * Each FlaggedItem keeps one boolean option state; the FlagChecker wrapping it is the widget
     * that showShareDetails puts on screen, and submitPost reads isFlag() through the checker.
     */
    private FlaggedItem seniorOfficialsItem;
    private FlaggedItem vigilanceItem;
    private FlaggedItem mediaItem;
    private FlaggedItem updatesItem;
    private FlaggedItem termsItem;
    private Label shareHeader;
    private Label contactHeader;
    private Label shareWithHeader;
    private FlagChecker seniorOfficialsChecker;
    private FlagChecker vigilanceChecker;
    private FlagChecker mediaChecker;
    private FlagChecker updatesChecker;
    private FlagChecker termsChecker;
    private ItemList categoryMenu;

    /**
     * Set only through setContentId; submitPost clears it before starting the query and treats a
     * non-empty value afterwards as a successful post.
     */
    private String contentId;
    /**
     * Rows created empty, focusable and disabled; hideShareDetails clears all six together with
     * shareContainer.
     */
    private Container dateRow;
    private Container titleRow;
    private Container shareContainer;
    private Container footerRow;
    private Container headerRow;
    private Container contactRow;
    private Container emailRow;
    private Container typeRow;
    private Container timeRow;
    private Container dateGroup;

    /**
     * 1 paid bribe, 2 bribe fighter, 3 honest officer, 4 question; it stays 0 when the category
     * matches none of these.
     */
    private int postType;

    /**
     * Builds the whole form up front and adds or leaves out parts by postType; the country and
     * department rows stay empty until run() fills them.
     */
    public PostScreen(BribeMidlet midlet, BaseScreen parent, ItemCategory category) {
        super(midlet, parent);
        this.setLayout(new RowLayout(2));
        this.postCategory = category;
        this.setScrollable(false);
        this.setFullScreen(false);

        // Maps the category to postType and adds the matching title bar. A category matching none
        // leaves postType at 0 with no title bar, and the checks below then treat the form like a
        // report other than a paid bribe: a date and the share section are added, but no amount
        // field.
        if (category.equals(ReportCategories.paidBribeItem)) {
            this.postType = 1;
            this.addItem(this.buildTitleBar(BribeStrings.menuPaidBribeReport));
        } else if (category.equals(ReportCategories.bribeFighterItem)) {
            this.postType = 2;
            this.addItem(this.buildTitleBar(BribeStrings.menuBribeFighterReport));
        } else if (category.equals(ReportCategories.metHonestOfficerItem)) {
            this.postType = 3;
            this.addItem(this.buildTitleBar(BribeStrings.menuCelebrateOfficer));
        } else if (category.equals(ReportCategories.askQuestionItem)) {
            this.postType = 4;
            this.addItem(this.buildTitleBar(BribeStrings.askQuestionTitle));
        }

        System.out.println("post type:" + this.postType);
        new Localization();
        this.categoryMenu = new ItemList(this, ReportCategories.getViewFilterMenu());
        // rootContainer holds every form field in display order; headerRow stacks it above
        // footerRow, which carries only the submit button.
        this.rootContainer = new Container(new RowLayout(2));
        this.countryContainer = new Container(new RowLayout(2));
        this.stateContainer = new Container(new RowLayout(2));
        this.cityContainer = new Container(new RowLayout(2));
        this.departmentContainer = new Container(new RowLayout(2));
        this.transactionContainer = new Container(new RowLayout(2));
        this.shareContainer = new Container(new RowLayout(2));
        new Container(new RowLayout(2));

        // Every share and consent option starts unflagged, so a user who shares must tick at least
        // one recipient and the terms before submitPost lets the post through.
        this.seniorOfficialsItem = new FlaggedItem(false, BribeStrings.optionSeniorOfficials);
        this.vigilanceItem = new FlaggedItem(false, BribeStrings.optionVigilanceCommission);
        this.mediaItem = new FlaggedItem(false, BribeStrings.optionMedia);
        this.updatesItem = new FlaggedItem(false, BribeStrings.labelUpdatesOptIn);
        this.termsItem = new FlaggedItem(false, BribeStrings.labelAcceptTerms);

        this.seniorOfficialsChecker = new FlagChecker(this.seniorOfficialsItem);
        this.vigilanceChecker = new FlagChecker(this.vigilanceItem);
        this.mediaChecker = new FlagChecker(this.mediaItem);
        this.updatesChecker = new FlagChecker(this.updatesItem);
        this.termsChecker = new FlagChecker(this.termsItem);

        // Detail rows placed after shareContainer in rootContainer; they are focusable and
        // selectable but disabled.
        this.titleRow = new Container(new RowLayout(2));
        this.titleRow.setFocusable(true);
        this.titleRow.setSelectable(true);
        this.titleRow.setEnabled(false);
        this.dateRow = new Container(new RowLayout(2));
        this.dateRow.setFocusable(true);
        this.dateRow.setSelectable(true);
        this.dateRow.setEnabled(false);
        this.timeRow = new Container(new RowLayout(2));
        this.timeRow.setFocusable(true);
        this.timeRow.setSelectable(true);
        this.timeRow.setEnabled(false);
        this.contactRow = new Container(new RowLayout(2));
        this.contactRow.setFocusable(true);
        this.contactRow.setSelectable(true);
        this.contactRow.setEnabled(false);
        this.emailRow = new Container(new RowLayout(2));
        this.emailRow.setFocusable(true);
        this.emailRow.setSelectable(true);
        this.emailRow.setEnabled(false);
        // typeRow is set selectable and disabled like the rows above, but setFocusable is not
        // called on it.
        this.typeRow = new Container(new RowLayout(2));
        this.typeRow.setSelectable(true);
        this.typeRow.setEnabled(false);

        this.headerRow = new Container(new RowLayout(2));
        // Lays out the year, month and day boxes side by side in one row of three columns.
        this.dateGroup = new Container(new GridLayout(1, 3));
        this.footerRow = new Container(new RowLayout(2));

        // Sized to the screen; display() and run() activate and dispose it, and submitPost shows
        // it while the query thread runs.
        this.loadingView = new LoadingView(this.getScreenWidth(), this.getScreenHeight());
        this.addItem(this.categoryMenu);
        this.rootContainer.setSelectable(true);
        this.headerRow.setSelectable(true);
        this.footerRow.setSelectable(false);
        // An empty wrapped text item is the first child of rootContainer, above the country label.
        TextItem spacer = new TextItem("");
        spacer.setWrapped(true);
        this.rootContainer.add(spacer);
        this.addItem(this.headerRow);
        this.headerRow.add(this.rootContainer);
        this.headerRow.add(this.footerRow);
        this.shareHeader = new Label(BribeStrings.promptShareStory);
        this.shareHeader.getStyle().setFont(Fonts.getBoldCommentFont());
        this.shareHeader.getStyle().setColor(16777215);
        this.shareWithHeader = new Label(BribeStrings.labelShareWith + " :");
        this.shareWithHeader.getStyle().setFont(Fonts.getBoldCommentFont());
        this.shareWithHeader.getStyle().setColor(16777215);
        this.contactHeader = new Label(BribeStrings.labelContactDetails + " :");
        this.contactHeader.getStyle().setFont(Fonts.getBoldCommentFont());
        this.contactHeader.getStyle().setColor(16777215);

        this.countryLabel = new TextItem(BribeStrings.hintSelectCountry);
        this.countryLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.stateLabel = new TextItem(BribeStrings.hintSelectState);
        this.stateLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.cityLabel = new TextItem(BribeStrings.hintSelectCity);
        this.cityLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.dateLabel = new TextItem(BribeStrings.hintSelectDate);
        this.dateLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.messageLabel = new TextItem("");
        this.messageLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.departmentLabel = new TextItem(BribeStrings.hintSelectDepartment);
        this.departmentLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.transactionLabel = new TextItem(BribeStrings.hintSelectTransaction);
        this.transactionLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.amountLabel = new TextItem(BribeStrings.hintEnterAmount);
        this.amountLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        this.titleLabel = new TextItem(BribeStrings.hintEnterTitle);
        this.titleLabel.getStyle().setFont(Fonts.getBoldCommentFont());

        // Questions prompt for the question text and every other type for a story; the same
        // bodyArea holds either one.
        if (this.postType == 4) {
            this.storyLabel = new TextItem(BribeStrings.hintTypeQuestion);
        } else {
            this.storyLabel = new TextItem(BribeStrings.hintTypeStory);
        }
        this.storyLabel.getStyle().setFont(Fonts.getBoldCommentFont());

        this.countryField = new ChoiceField();
        this.stateField = new ChoiceField();
        this.cityField = new ChoiceField();
        new ChoiceField();
        new ChoiceField();
        new ChoiceField();
        this.departmentField = new ChoiceField();
        this.transactionField = new ChoiceField();

        this.amountField = new TextInput();
        this.amountField.setColumns(2);
        this.amountField.getFocusStyle().setFont(Fonts.getCommentFont());
        this.amountField.getNormalStyle().setFont(Fonts.getCommentFont());
        this.titleField = new TextInput();
        this.titleField.getFocusStyle().setFont(Fonts.getCommentFont());
        this.titleField.getNormalStyle().setFont(Fonts.getCommentFont());
        Picture bodyImage = ImageLoader.load("text-area.png");
        Picture bodyActiveImage = ImageLoader.load("text-area-active.png");
        this.bodyArea = new TextArea();
        this.bodyArea.getFocusStyle().setFont(Fonts.getCommentFont());
        this.bodyArea.getNormalStyle().setFont(Fonts.getCommentFont());
        this.bodyArea.setRows(3);
        this.bodyArea.setEditable(true);
        this.bodyArea.setWrapped(true);
        // bodyArea accepts up to 10000 characters in three visible rows, with one background image
        // for the focused state and another for the normal state.
        this.bodyArea.setMaxLength(10000);
        this.bodyArea.getFocusStyle().setImage(bodyActiveImage);
        this.bodyArea.getNormalStyle().setImage(bodyImage);

        // The submit button's listener is a ReloadListener on this screen, and the calendar button
        // gets a ShareActionListener that also holds the midlet.
        this.submitButton = new SubmitButton(BribeStrings.imageSubmit, BribeStrings.imageSubmit2);
        this.calendarButton = new ButtonItem(BribeStrings.hintSelectDate);
        this.submitButton.getNormalStyle().setMargin(2, 20);
        this.submitButton.getNormalStyle().setMargin(0, 10);
        this.submitButton.getFocusStyle().setMargin(2, 20);
        this.submitButton.getFocusStyle().setMargin(0, 10);
        this.submitButton.getPressedStyle().setMargin(2, 20);
        this.submitButton.getPressedStyle().setMargin(0, 10);
        this.submitButton.setAlignment(1);
        this.submitButton.setListener(new ReloadListener(this));
        this.calendarButton.setListener(new ShareActionListener(this, midlet));
        this.countryField.setListener(new DefaultChoiceListener());
        this.countryField.setListener(new SessionCheckListener(this));
        this.stateField.setListener(new SecondCheckListener(this));
        this.cityField.setListener(new ThirdCheckListener(this));
        this.departmentField.setListener(new FourthCheckListener(this));
        this.transactionField.setListener(new ItemSelectListener(this));
        this.departmentField.setListener(new DefaultChoiceListener());
        this.stateField.setListener(new DefaultChoiceListener());
        this.cityField.setListener(new DefaultChoiceListener());
        this.transactionField.setListener(new DefaultChoiceListener());
        this.countryField.setLabel(BribeStrings.hintSelectCountry);
        this.stateField.setLabel(BribeStrings.hintSelectState);
        this.cityField.setLabel(BribeStrings.hintSelectCity);
        this.departmentField.setLabel(BribeStrings.hintSelectDepartment);
        this.transactionField.setLabel(BribeStrings.hintSelectTransaction);

        this.seniorOfficialsBox = new CheckBox(BribeStrings.optionSeniorOfficials);
        this.seniorOfficialsBox.setChecked(true);
        this.vigilanceBox = new CheckBox(BribeStrings.optionVigilanceCommission);
        this.vigilanceBox.setEditable(false);
        this.vigilanceBox.setChecked(true);
        this.mediaBox = new CheckBox(BribeStrings.optionMedia);
        this.mediaBox.setChecked(true);
        this.updatesBox = new CheckBox(BribeStrings.labelUpdatesOptIn);
        this.updatesBox.setEditable(false);
        this.termsBox = new CheckBox(BribeStrings.labelAcceptTerms);
        this.termsBox.setEditable(false);

        this.nameInput = new TextInput();
        this.nameInput.setLabel(BribeStrings.labelFullName);
        this.contactNumberInput = new TextInput();
        this.contactNumberInput.setLabel(BribeStrings.labelContactNumber);
        this.contactNumberInput.setColumns(3);
        this.emailInput = new TextInput();
        this.emailInput.setLabel(BribeStrings.labelEmail);
        // Both options join one OptionGroup, so they are handled as a pair.
        OptionGroup optionGroup = new OptionGroup();

        this.anonymousOption = new OptionItem(" " + BribeStrings.optionStayAnonymous);
        this.anonymousOption.getFocusStyle().setFont(Fonts.getBoldCommentFont());
        this.anonymousOption.getNormalStyle().setFont(Fonts.getBoldCommentFont());
        this.anonymousOption.getNormalStyle().setFont(Fonts.getBoldCommentFont());
        this.anonymousOption.getPressedStyle().setFont(Fonts.getBoldCommentFont());
        this.anonymousOption.getPressedStyle().setColor(16777215);
        this.anonymousOption.getStyle().setColor(16777215);
        this.anonymousOption.getFocusStyle().setColor(16777215);
        this.anonymousOption.getNormalStyle().setColor(16777215);
        // If the hover image fails to load, the exception is printed and both options get a null
        // focus image; the form still builds.
        Picture hoverImage = null;
        try {
            hoverImage = Picture.load("/images/hover_row.PNG");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.anonymousOption.getFocusStyle().setImage(hoverImage);
        this.anonymousOption.setSelectable(true);
        this.shareOption = new OptionItem(" " + BribeStrings.optionShareStoryWith);
        this.shareOption.getFocusStyle().setFont(Fonts.getBoldCommentFont());
        this.shareOption.getNormalStyle().setFont(Fonts.getBoldCommentFont());
        this.shareOption.getStyle().setColor(16777215);
        this.shareOption.getFocusStyle().setColor(16777215);
        this.shareOption.getNormalStyle().setColor(16777215);
        this.shareOption.getPressedStyle().setColor(16777215);
        this.shareOption.getPressedStyle().setFont(Fonts.getBoldCommentFont());
        this.shareOption.getFocusStyle().setImage(hoverImage);
        optionGroup.add(this.anonymousOption);
        optionGroup.add(this.shareOption);
        this.shareOption.setListener(new NextItemListener(this));
        this.anonymousOption.setListener(new PrevItemListener(this));
        // Display order starts with the country label, then the country, state and city
        // containers, which run(), loadStates and loadCities fill.
        this.rootContainer.add(this.countryLabel);
        this.rootContainer.add(this.countryContainer);
        this.rootContainer.add(this.stateContainer);
        this.rootContainer.add(this.cityContainer);
        // rootContainer gets padding 10 on two of its sides so its fields sit in from the edges.
        this.rootContainer.getStyle().setPadding(3, 10);
        this.rootContainer.getStyle().setPadding(1, 10);

        // The year and month boxes get their option lists right away; the day box starts with none
        // and gets options from updateDays once a numeric year and month are picked.
        this.yearField = new SelectBox(this, "YYYY", BribeApi.getYears());
        this.dateGroup.add(this.yearField);
        this.monthField = new SelectBox(this, "MM", BribeApi.getMonths());
        this.yearField.setNext(this.monthField);
        this.dateGroup.add(this.monthField);
        this.dayField = new SelectBox(this, "DD", null);
        this.monthField.setNext(this.dayField);
        this.dateGroup.add(this.dayField);

        // Every type except questions shows the date boxes, and only paid-bribe posts ask for an
        // amount; submitPost applies the same postType tests when it validates.
        if (this.postType != 4) {
            this.rootContainer.add(this.dateLabel);
            this.rootContainer.add(this.dateGroup);
        }
        if (this.postType == 1) {
            this.rootContainer.add(this.amountLabel);
            this.rootContainer.add(this.amountField);
        }
        this.rootContainer.add(this.departmentLabel);
        this.rootContainer.add(this.departmentContainer);
        this.rootContainer.add(this.transactionContainer);
        this.rootContainer.add(this.titleLabel);
        this.rootContainer.add(this.titleField);
        this.rootContainer.add(this.storyLabel);
        this.rootContainer.add(this.bodyArea);

        // Questions skip the anonymous-or-share section and instead take a name and email directly
        // in rootContainer further down.
        if (this.postType != 4) {
            this.rootContainer.add(this.shareHeader);
            this.rootContainer.add(this.anonymousOption);
            this.rootContainer.add(this.shareOption);
        }

        // shareContainer stays empty until showShareDetails fills it.
        this.shareContainer.getStyle().setPadding(0, 10);
        this.rootContainer.add(this.shareContainer);
        this.rootContainer.add(this.titleRow);
        this.rootContainer.add(this.dateRow);
        this.rootContainer.add(this.timeRow);
        this.rootContainer.add(this.typeRow);
        this.rootContainer.add(this.emailRow);
        this.rootContainer.add(this.contactRow);
        this.footerRow.getStyle().setPadding(1, 10);

        if (this.postType == 4) {
            this.rootContainer.add(this.contactHeader);
            this.rootContainer.add(this.nameInput);
            this.rootContainer.add(this.emailInput);
        }
        this.footerRow.add(this.submitButton);
        // Layout is refreshed only after every item has been added, then focus starts on the
        // country row.
        this.refreshLayout();
        this.refreshSections();
        this.focusItem(this.countryContainer);
        this.addAction(new TextListener(this, BribeStrings.actionHome));
        this.addAction(new ActionListener2(this, BribeStrings.actionRefresh));
    }

    /**
     * Opens the main menu with this screen as its parent.
     */
    public final void showMenu() {
        MainMenuScreen menuScreen = new MainMenuScreen(this.midlet, this);
        menuScreen.display();
    }

    /**
     * Sets the message text and refreshes the layout so the change takes effect.
     */
    public final void setStatus(String message) {
        this.messageLabel.setText(message);
        this.refreshLayout();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure. If every check passes,
     * it stores the values, starts the query thread and reads the outcome from contentId.
     */
    public final void submitPost() {
        // All flags are read first and then turned into "1"/"0" strings, so the checks below work
        // on one snapshot of the form.
        boolean seniorChecked = this.seniorOfficialsChecker.getFlaggedItem().isFlag();
        boolean vigilanceChecked = this.vigilanceChecker.getFlaggedItem().isFlag();
        this.anonymousOption.isChecked();
        boolean shareStoryChecked = this.shareOption.isChecked();
        boolean mediaChecked = this.mediaChecker.getFlaggedItem().isFlag();
        boolean updatesChecked = this.updatesChecker.getFlaggedItem().isFlag();
        boolean termsChecked = this.termsChecker.getFlaggedItem().isFlag();

        String seniorFlag = seniorChecked ? "1" : "0";
        String vigilanceFlag = vigilanceChecked ? "1" : "0";
        String shareStoryFlag = shareStoryChecked ? "1" : "0";
        String updatesFlag = updatesChecked ? "1" : "0";
        String termsFlag = termsChecked ? "1" : "0";
        String mediaFlag = mediaChecked ? "1" : "0";
        String monthStr;
        String dayStr;

        // Text values are captured as they stand; empty strings are caught by the length checks
        // below.
        this.titleValue = this.titleField.getText();
        this.bodyValue = this.bodyArea.getText();
        this.amountValue = this.amountField.getText();

        // yearStr stays null unless the year value has exactly four characters. The placeholder
        // "YYYY" is also four characters, so yearStr can hold it, and the later checks exclude it
        // explicitly.
        String yearStr = null;
        // A single-digit month or day gets a leading zero, so "3" becomes "03"; the "MM" and "DD"
        // placeholders are two characters and pass through unchanged.
        if (this.monthField.getValue().length() == 1) {
            monthStr = new StringBuffer("0").append(this.monthField.getValue()).toString();
        } else {
            monthStr = this.monthField.getValue();
        }

        if (this.dayField.getValue().length() == 1) {
            dayStr = new StringBuffer("0").append(this.dayField.getValue()).toString();
        } else {
            dayStr = this.dayField.getValue();
        }

        if (this.yearField.getValue().length() == 4) {
            yearStr = this.yearField.getValue();
        }

        // Joined as year-month-day. Month "3" and day "7" give a tail of "-03-07". With yearStr
        // null, String.valueOf yields "null" for the year part. A non-question post is then
        // stopped by the date check below, and a question gets dateValue replaced by today's date.
        this.dateValue = new StringBuffer(String.valueOf(yearStr)).append("-").append(monthStr).append("-").append(dayStr).toString();

        // Today's year, month and day, compared with the chosen date just below.
        int currentYear = Localization.getYear();
        int currentMonth = Localization.getMonth();
        int currentDay = Localization.getDayOfMonth();

        // set when the chosen date lies after today within the current year
        boolean futureDate = false;
        if (yearStr != null && !"YYYY".equals(yearStr) && !"MM".equals(monthStr) && !"DD".equals(dayStr) && currentYear == Integer.parseInt(yearStr)) {
            // One is added to Localization.getMonth() before comparing it with the one-based
            // padded month. If getMonth() returns 4 and today's day is 10, then month "06" gives 6
            // > 5 and is in the future. Month "05" with day "11" gives 5 == 5 and 11 > 10, so it
            // is in the future too; "05" with "10" is not.
            if (Integer.parseInt(monthStr) > currentMonth + 1) {
                futureDate = true;
            } else if (Integer.parseInt(monthStr) == currentMonth + 1 && Integer.parseInt(dayStr) > currentDay) {
                futureDate = true;
            }
        }

        // An unchecked share option gives "1" and a checked one gives "2"; shareStoryFlag was
        // assigned from the literals, so the == comparison matches them.
        if (shareStoryFlag == "0") {
            this.shareChoice = "1";
        } else {
            this.shareChoice = "2";
        }

        this.fullName = this.nameInput.getText();
        this.contactNumber = this.contactNumberInput.getText();
        this.emailAddress = this.emailInput.getText();

        // The flag strings are copied into fields so that the static getters can hand them out
        // after this method returns.
        this.shareWithSenior = seniorFlag;
        this.shareWithVigilance = vigilanceFlag;
        this.keepUpdated = updatesFlag;
        this.termsAccepted = termsFlag;
        this.shareWithMedia = mediaFlag;

        this.seniorOfficialsChecker.getFlaggedItem().isFlag();
        // True when at least one recipient (senior officials, vigilance or media) is flagged; it
        // matters only when the story is shared.
        boolean shareSelected = seniorChecked || vigilanceChecked || mediaChecked;
        System.out.println("share:-" + shareSelected + ",share info:" + this.shareChoice);
        System.out.println("email vaidation:" + Localization.containsInvalidChar(this.emailAddress));

        // Each failing check moves focus to the offending item, scrolls it into view, shows a
        // centered MessageDialog and returns. The order of the checks decides which message the
        // user sees first.
        if (this.countryId == null) {
            this.focusItem(this.countryContainer);
            this.scrollToItem(this.countryContainer);
            new MessageDialog(BribeStrings.msgSelectCountry).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.stateId == null) {
            this.focusItem(this.stateContainer);
            this.scrollToItem(this.stateContainer);
            new MessageDialog(BribeStrings.msgSelectState).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.cityId == null) {
            this.focusItem(this.cityContainer);
            this.scrollToItem(this.cityContainer);
            new MessageDialog(BribeStrings.msgSelectCity).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // For every type except questions, a missing four-character year stops the post here.
        if (monthStr == null || dayStr == null || (yearStr == null && this.postType != 4)) {
            this.focusItem(this.dateGroup);
            this.scrollToItem(this.dateGroup);
            new MessageDialog(BribeStrings.msgFutureDate).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // A placeholder still left in the day, month or year box blocks every type except
        // questions.
        if ((this.dayField.getValue().equals("DD") || this.monthField.getValue().equals("MM") || this.yearField.getValue().equals("YYYY")) && this.postType != 4) {
            this.focusItem(this.yearField);
            this.scrollToItem(this.yearField);
            new MessageDialog(BribeStrings.msgInvalidDate).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // futureDate can only be true for a date in the current year, as worked out above.
        if (futureDate && this.postType != 4) {
            this.focusItem(this.yearField);
            this.scrollToItem(this.yearField);
            new MessageDialog(BribeStrings.msgFutureDate).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // An amount is required only for paid-bribe posts.
        if (this.amountValue.length() == 0 && this.postType == 1) {
            this.focusItem(this.amountField);
            this.scrollToItem(this.amountField);
            new MessageDialog(BribeStrings.msgEnterAmount).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.departmentId == null) {
            this.focusItem(this.departmentContainer);
            this.scrollToItem(this.departmentContainer);
            new MessageDialog(BribeStrings.msgSelectDepartment).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.transactionId == null) {
            this.focusItem(this.transactionContainer);
            this.scrollToItem(this.transactionContainer);
            new MessageDialog(BribeStrings.msgSelectTransaction).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.titleValue.length() == 0) {
            this.focusItem(this.titleField);
            this.scrollToItem(this.titleField);
            new MessageDialog(BribeStrings.msgEnterTitle).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // An empty body gets the question message for questions and the description message for
        // every other type.
        if (this.bodyValue.length() == 0) {
            this.focusItem(this.bodyArea);
            this.scrollToItem(this.bodyArea);
            if (this.postType == 4) {
                new MessageDialog(BribeStrings.msgEnterQuestion).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
                return;
            }
            new MessageDialog(BribeStrings.msgEnterDescription).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // Sharing needs at least one recipient ticked; focus goes to the senior officials checker,
        // the first recipient that showShareDetails adds.
        if (!shareSelected && this.shareChoice == "2") {
            this.focusItem(this.seniorOfficialsChecker);
            this.scrollToItem(this.seniorOfficialsChecker);
            new MessageDialog(BribeStrings.msgSelectShareOption).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // Name and contact number are required only when the story is shared.
        if ((this.fullName == null || this.fullName.length() == 0) && this.shareChoice == "2") {
            this.focusItem(this.nameInput);
            this.scrollToItem(this.nameInput);
            new MessageDialog(BribeStrings.msgEnterName).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (this.contactNumber == null && this.shareChoice == "2") {
            this.focusItem(this.contactNumberInput);
            this.scrollToItem(this.contactNumberInput);
            new MessageDialog(BribeStrings.msgEnterContactNumber).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }

        // 1: empty contact number, 2: contact number too long
        int numberError = 0;
        // "" gives numberError 1 and "12345678901" (11 characters) gives 2; ten characters or
        // fewer pass.
        if (this.contactNumber.length() == 0) {
            numberError = 1;
        } else if (this.contactNumber.length() > 10) {
            numberError = 2;
        }

        // Both number errors give the same message, shown at the screen edge through
        // placeAtScreenEdge rather than centered.
        if (numberError != 0 && this.shareChoice == "2") {
            this.focusItem(this.contactNumberInput);
            this.scrollToItem(this.contactNumberInput);
            new MessageDialog(BribeStrings.msgEnterContactNumber).placeAtScreenEdge(this.getScreenWidth(), this.getScreenHeight(), true);
            return;
        }
        if ((this.emailAddress == null || this.emailAddress.length() == 0) && this.shareChoice == "2") {
            this.focusItem(this.emailInput);
            this.scrollToItem(this.emailInput);
            new MessageDialog(BribeStrings.msgEnterEmail).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // A failed EmailValidator check shows its message without moving focus.
        if (!EmailValidator.isValidEmail(this.emailAddress) && this.shareChoice == "2") {
            new MessageDialog(BribeStrings.msgInvalidEmail).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // The message depends on ApiUrls.language: for "English" the generic invalid-email text is
        // shown, otherwise msgEmailEnglish.
        if (Localization.containsInvalidChar(this.emailAddress) && this.shareChoice == "2") {
            this.focusItem(this.emailInput);
            this.scrollToItem(this.emailInput);
            if (ApiUrls.language == "English") {
                new MessageDialog(BribeStrings.msgInvalidEmail).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
                return;
            }
            new MessageDialog(BribeStrings.msgEmailEnglish).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // Questions always need a name and an email, whatever the share option says.
        if ((this.fullName == null || this.fullName.length() == 0) && this.postType == 4) {
            this.scrollToItem(this.nameInput);
            new MessageDialog(BribeStrings.msgEnterName).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if ((this.emailAddress == null || this.emailAddress.length() == 0) && this.postType == 4) {
            this.focusItem(this.emailInput);
            this.scrollToItem(this.emailInput);
            new MessageDialog(BribeStrings.msgEnterEmail).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        if (Localization.containsInvalidChar(this.emailAddress) && this.postType == 4) {
            this.focusItem(this.emailInput);
            this.scrollToItem(this.emailInput);
            if (ApiUrls.language == "English") {
                new MessageDialog(BribeStrings.msgInvalidEmail).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
                return;
            }
            new MessageDialog(BribeStrings.msgEmailEnglish).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }
        // A shared story also needs the terms flag; termsAccepted is "0" when it is not ticked.
        if (this.termsAccepted == "0" && this.shareChoice == "2") {
            new MessageDialog(BribeStrings.msgAcceptPrivacyPolicy).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            return;
        }

        // Any remaining nulls become "" so that the query thread never reads a null from these
        // getters.
        if (this.fullName == null) {
            this.fullName = "";
        }
        if (this.contactNumber == null) {
            this.contactNumber = "";
        }
        if (this.emailAddress == null) {
            this.emailAddress = "";
        }
        if (this.shareWithVigilance == null) {
            this.shareWithVigilance = "";
        }
        if (this.keepUpdated == null) {
            this.keepUpdated = "";
        }
        if (this.shareWithSenior == null) {
            this.shareWithSenior = "";
        }
        if (this.shareWithMedia == null) {
            this.shareWithMedia = "";
        }
        if (this.termsAccepted == null) {
            this.termsAccepted = "";
        }

        System.out.println("checking post type:" + this.postType);
        if (this.postType == 4) {
            // questions are dated today
            String currentMonthStr;
            // Month plus one, zero-padded below 10, so getMonth() 2 gives "03"; the day is padded
            // the same way, so 7 gives "07".
            if (Localization.getMonth() + 1 <= 9) {
                currentMonthStr = new StringBuffer("0").append(Localization.getMonth() + 1).toString();
            } else {
                currentMonthStr = String.valueOf(Localization.getMonth() + 1);
            }
            this.dateValue = new StringBuffer(String.valueOf(Localization.getYear())).append("-").append(currentMonthStr).append("-")
                    .append(Localization.getDayOfMonth() <= 9 ? "0" : "").append(Localization.getDayOfMonth()).toString();
            System.out.println(this.dateValue);
        }
        // Cleared first so that an id left from an earlier post cannot count as success for this
        // one.
        this.contentId = null;
        // The query runs on its own thread with the loading view shown, and contentId is read once
        // loadingView.show() returns.
        new Thread(new QueryRunner(this)).start();
        this.loadingView.show();
        // A non-empty contentId means the post went through; the same success path serves
        // questions and reports, with different messages.
        if (this.contentId != null && this.contentId.length() != 0) {
            if (this.postType == 4) {
                new MessageDialog(BribeStrings.msgQuestionPosted).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            } else {
                new MessageDialog(BribeStrings.msgReportPosted).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            }

            // The state, city and transaction containers depend on a parent choice and are
            // emptied, and all ids go back to null, so the next post needs fresh picks.
            this.stateContainer.clear();
            this.cityContainer.clear();
            this.transactionContainer.clear();
            this.countryId = this.stateId = this.cityId = this.departmentId = this.transactionId = null;
            this.messageLabel.setText("");
            // Fresh date boxes replace the old ones instead of resetting them, chained year to
            // month to day as in the constructor.
            this.dateGroup.clear();

            this.yearField = new SelectBox(this, "YYYY", BribeApi.getYears());
            this.dateGroup.add(this.yearField);
            this.monthField = new SelectBox(this, "MM", BribeApi.getMonths());
            this.yearField.setNext(this.monthField);
            this.dateGroup.add(this.monthField);
            this.dayField = new SelectBox(this, "DD", null);
            this.monthField.setNext(this.dayField);
            this.dateGroup.add(this.dayField);

            // The department and country rows are rebuilt from the cached lists with new
            // listeners, so no network call is made.
            this.departmentContainer.clear();
            this.departmentContainer.add(new SelectionRow(new ThumbRequestListener(this), BribeStrings.hintSelectDepartment, this.departmentList));
            this.countryContainer.clear();
            this.countryContainer.add(new SelectionRow(new PhotoLoadListener(this), BribeStrings.hintSelectCountry, this.countryList));

            this.amountField.setText("");
            this.titleField.setText("");
            this.bodyArea.setText("");
            // The contact fields and the terms, media and updates boxes are reset only when the
            // post was shared; hideShareDetails then empties the share section.
            if (this.shareChoice == "2") {
                this.nameInput.setText("");
                this.contactNumberInput.setText("");
                this.emailInput.setText("");
                this.termsBox.setChecked(false);
                this.mediaBox.setChecked(false);
                this.updatesBox.setChecked(false);
                hideShareDetails();
            }
            // Name and email are cleared in every case, since questions use them too.
            this.nameInput.setText("");
            this.emailInput.setText("");
            this.shareOption.setSelectable(false);
            this.anonymousOption.setSelectable(true);
            this.focusItem(this.countryContainer);
            this.scrollToItem(this.countryLabel);
            return;
        }
        // Reached when contentId is still null or empty after the query.
        new MessageDialog(BribeStrings.msgErrorTitle).centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
    }

    /**
     * Fills shareContainer with the recipient checkers, the contact header and inputs, then the
     * terms and updates checkers, in that order. Each item is added only if it is absent, so
     * repeated calls never duplicate rows.
     */
    public final void showShareDetails() {
        if (!this.shareContainer.contains(this.shareWithHeader)) {
            this.shareContainer.add(this.shareWithHeader);
        }
        if (!this.shareContainer.contains(this.seniorOfficialsChecker)) {
            this.shareContainer.add(this.seniorOfficialsChecker);
        }
        if (!this.shareContainer.contains(this.vigilanceChecker)) {
            this.shareContainer.add(this.vigilanceChecker);
        }
        if (!this.shareContainer.contains(this.mediaChecker)) {
            this.shareContainer.add(this.mediaChecker);
        }
        if (!this.shareContainer.contains(this.contactHeader)) {
            this.shareContainer.add(this.contactHeader);
        }
        if (!this.shareContainer.contains(this.nameInput)) {
            this.shareContainer.add(this.nameInput);
        }
        if (!this.shareContainer.contains(this.contactNumberInput)) {
            this.shareContainer.add(this.contactNumberInput);
        }
        if (!this.shareContainer.contains(this.emailInput)) {
            this.shareContainer.add(this.emailInput);
        }
        if (!this.shareContainer.contains(this.termsChecker)) {
            this.shareContainer.add(this.termsChecker);
        }
        if (!this.shareContainer.contains(this.updatesChecker)) {
            this.shareContainer.add(this.updatesChecker);
        }
        this.scrollToItem(this.seniorOfficialsBox);
        this.refreshLayout();
        this.refreshSections();
    }

    /**
     * Empties shareContainer and the six detail rows, then scrolls back to the anonymous option.
     * The widgets stay in their fields, so showShareDetails can add them again.
     */
    public final void hideShareDetails() {
        this.shareContainer.clear();
        this.titleRow.clear();
        this.dateRow.clear();
        this.timeRow.clear();
        this.contactRow.clear();
        this.emailRow.clear();
        this.typeRow.clear();
        this.scrollToItem(this.anonymousOption);
        this.refreshLayout();
    }

    /**
     * Fetches the states for the country on the calling thread and rebuilds stateContainer with
     * its label and a new SelectionRow, even when the list is empty. The fetch comes before
     * clear(), so an ApiException leaves the earlier rows in place and shows its message instead.
     */
    public final void loadStates(String countryId) {
        try {
            this.stateList = DataLoader.loadStates(countryId);
            this.stateContainer.clear();
            this.stateContainer.add(this.stateLabel);
            this.stateContainer.add(new SelectionRow(new ItemLoadListener(this), BribeStrings.hintSelectState, this.stateList));
            // A non-empty list ends here; an empty one gets a short pause through
            // Localization.pause() and then the no-state message.
            if (this.stateList.size() != 0) {
                return;
            }
            Localization.pause();
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgNoStateFound);
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        } catch (ApiException e) {
            MessageDialog msgDialog = new MessageDialog(e.getMessage());
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        }
    }

    /**
     * Removes index 0 as many times as there were items, so the shifting of the remaining items
     * never skips one; with no items the loop does not run. The emptied item set is then put back
     * and the label restored.
     */
    public static void clearChoices(ChoiceField field, String label) {
        ChoiceItems items = field.getItems();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            items.removeAt(0);
        }
        field.setItems(items);
        field.setLabel(label);
    }

    /**
     * Works like loadStates for cities, except that an empty list also disposes the loading view
     * before the pause and message.
     */
    public final void loadCities(String stateId) {
        try {
            this.cityList = DataLoader.loadCities(stateId);
            this.cityContainer.clear();
            this.cityContainer.add(this.cityLabel);
            this.cityContainer.add(new SelectionRow(new ImageLoadListener(this), BribeStrings.hintSelectCity, this.cityList));
            if (this.cityList.size() != 0) {
                return;
            }
            this.disposeLoading();
            Localization.pause();
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgNoCityFound);
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        } catch (ApiException e) {
            MessageDialog msgDialog = new MessageDialog(e.getMessage());
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        }
    }

    /**
     * Works like loadCities for transactions, and a null list is treated the same as an empty one,
     * so the no-transaction message is shown.
     */
    public final void loadTransactions(String departmentId) {
        try {
            this.transactionList = DataLoader.loadTransactions(departmentId);
            this.transactionContainer.clear();
            this.transactionContainer.add(this.transactionLabel);
            this.transactionContainer.add(new SelectionRow(new DetailListener(this), BribeStrings.hintSelectTransaction, this.transactionList));
            if (this.transactionList != null && this.transactionList.size() != 0) {
                return;
            }
            this.disposeLoading();
            Localization.pause();
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgNoTransactionFound);
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        } catch (ApiException e) {
            MessageDialog msgDialog = new MessageDialog(e.getMessage());
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        }
    }

    /**
     * Starts run() on a new thread first. With no parent, only the loading view is activated and
     * run() shows the screen once the lists arrive; with a parent, the screen is shown at once and
     * the loading view deactivated.
     */
    public final void display() {
        Thread loader = new Thread(this);
        loader.start();
        if (this.parent == null) {
            this.loadingView.setActive(true);
            return;
        }
        super.display();
        this.loadingView.setActive(false);
    }

    /**
     * Opens an unfiltered list of this category's posts or the search screen for it; any other
     * action is ignored.
     */
    public final void onMenuItemSelected(TitledPair action) {
        if (action.equals(ReportCategories.viewReportItem)) {
            PageListScreen listScreen = new PageListScreen(this.midlet, this, this.postCategory, null, null, null, null, null, false);
            listScreen.display();
            return;
        }
        if (action.equals(ReportCategories.filterReportsItem)) {
            SearchScreen searchScreen = new SearchScreen(this.midlet, this, this.postCategory);
            searchScreen.display();
        }
    }

    /**
     * Loads countries and then departments. Only when both lists are non-null and non-empty are
     * the two rows filled and the screen shown. Otherwise rootContainer is emptied, so no
     * half-built form stays visible, and a connection message is shown.
     */
    public final void run() {
        try {
            this.countryList = DataLoader.loadCountries();
            this.departmentList = DataLoader.loadDepartments();
            if (this.countryList != null
                    && this.departmentList != null
                    && this.countryList.size() != 0
                    && this.departmentList.size() != 0) {
                this.countryContainer.clear();
                this.countryContainer.add(new SelectionRow(new LoadCompleteListener(this), BribeStrings.hintSelectCountry, this.countryList));
                this.departmentContainer.clear();
                this.departmentContainer.add(new SelectionRow(new ThumbLoadListener(this), BribeStrings.hintSelectDepartment, this.departmentList));
                disposeLoading();
                super.display();
                if (this.departmentList.size() == 0) {
                    disposeLoading();
                    Localization.pause();
                    MessageDialog msgDialog = new MessageDialog(BribeStrings.msgNoDepartmentFound);
                    msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
                }
                return;
            }
            if (this.rootContainer != null) {
                this.rootContainer.clear();
            }
            disposeLoading();
            Localization.pause();
            MessageDialog msgDialog = new MessageDialog(BribeStrings.msgConnectionNotFound);
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
        } catch (ApiException e) {
            disposeLoading();
            try {
                Thread.sleep(200L);
            } catch (InterruptedException in) {
                in.printStackTrace();
            }
            MessageDialog msgDialog = new MessageDialog(e.getMessage());
            msgDialog.centerOnScreen(this.getScreenWidth(), this.getScreenHeight());
            if (this.parent != null) this.parent.goBack();
        }
    }

    /**
     * Parses the year and month values. While either one is still a placeholder, parseInt throws
     * and the day list stays as it is. Otherwise the day options come from BribeApi.getDays(month,
     * year) and the hint goes back to "DD", so the day must be picked again.
     */
    public final void updateDays() {
        try {
            int year = Integer.parseInt(this.yearField.getValue());
            int month = Integer.parseInt(this.monthField.getValue());
            System.out.println("month:" + month + "," + "year:" + year);
            this.dayField.setOptions(BribeApi.getDays(month, year));
            this.dayField.setHint("DD");
        } catch (NumberFormatException e) {
            return;
        }
    }

    /**
     * Called by a date field's list when the user has picked a value.
     */
    public final void valuePicked(SelectBox source) {
        // Picking a year or a month recomputes the days, but picking a day does not, so the chosen
        // day is not cleared.
        if (source != getDayField()) {
            updateDays();
        }
    }

    /**
     * Returns the current day box; after a successful post it is the new box, so valuePicked
     * compares against the right instance.
     */
    public final SelectBox getDayField() {
        return this.dayField;
    }

    /**
     * Package-level static accessors that take the screen give other classes in the package access
     * to its private fields; the id setters are the only writers of the selection ids outside the
     * reset in submitPost.
     */
    static TextItem getDateLabel(PostScreen screen) {
        return screen.dateLabel;
    }

    static ChoiceField getCountryField(PostScreen screen) {
        return screen.countryField;
    }

    static void setCountryId(PostScreen screen, String value) {
        screen.countryId = value;
    }

    static ChoiceField getStateField(PostScreen screen) {
        return screen.stateField;
    }

    static void setStateId(PostScreen screen, String value) {
        screen.stateId = value;
    }

    static ChoiceField getCityField(PostScreen screen) {
        return screen.cityField;
    }

    static void setCityId(PostScreen screen, String value) {
        screen.cityId = value;
    }

    static ChoiceField getDepartmentField(PostScreen screen) {
        return screen.departmentField;
    }

    static void setDepartmentId(PostScreen screen, String value) {
        screen.departmentId = value;
    }

    static ChoiceField getTransactionField(PostScreen screen) {
        return screen.transactionField;
    }

    static void setTransactionId(PostScreen screen, String value) {
        screen.transactionId = value;
    }

    static ItemCategory getPostCategory(PostScreen screen) {
        return screen.postCategory;
    }

    /**
     * The value getters return what the last submitPost captured and are null before the first
     * submit.
     */
    static String getTitleValue(PostScreen screen) {
        return screen.titleValue;
    }

    static String getBodyValue(PostScreen screen) {
        return screen.bodyValue;
    }

    static String getCountryId(PostScreen screen) {
        return screen.countryId;
    }

    static String getStateId(PostScreen screen) {
        return screen.stateId;
    }

    static String getCityId(PostScreen screen) {
        return screen.cityId;
    }

    static String getDepartmentId(PostScreen screen) {
        return screen.departmentId;
    }

    static String getTransactionId(PostScreen screen) {
        return screen.transactionId;
    }

    /**
     * Holds year-month-day with zero-padded month and day, or today's date for questions.
     */
    static String getDateValue(PostScreen screen) {
        return screen.dateValue;
    }

    static String getAmountValue(PostScreen screen) {
        return screen.amountValue;
    }

    /**
     * "1" for an anonymous story and "2" for a shared one.
     */
    static String getShareChoice(PostScreen screen) {
        return screen.shareChoice;
    }

    static String getFullName(PostScreen screen) {
        return screen.fullName;
    }

    static String getContactNumber(PostScreen screen) {
        return screen.contactNumber;
    }

    static String getEmailAddress(PostScreen screen) {
        return screen.emailAddress;
    }

    static String getShareWithVigilance(PostScreen screen) {
        return screen.shareWithVigilance;
    }

    static String getKeepUpdated(PostScreen screen) {
        return screen.keepUpdated;
    }

    static String getShareWithSenior(PostScreen screen) {
        return screen.shareWithSenior;
    }

    static String getShareWithMedia(PostScreen screen) {
        return screen.shareWithMedia;
    }

    static String getTermsAccepted(PostScreen screen) {
        return screen.termsAccepted;
    }

    /**
     * The only way a posted item's id reaches submitPost, which clears it before each query and
     * tests it afterwards.
     */
    static void setContentId(PostScreen screen, String value) {
        screen.contentId = value;
    }
}
