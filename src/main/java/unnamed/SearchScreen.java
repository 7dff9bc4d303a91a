/*
 * Builds a filter form for one report category and sends the chosen filters to a PageListScreen in
 * search mode. display starts run on a new thread, which loads countries and departments and, when
 * countries come back, fills their list rows through buildLists; the amount row appears only for
 * category code 1. Picks in the list rows are handled by listener objects that write into the
 * package-visible filter fields, while loadStates and loadCities fill the state and city rows for
 * a chosen country or state. submitSearch refuses to search until at least one filter is set, and
 * refreshFields clears every filter.
 */
package unnamed;

import com.taltavik.bribeapp.main.BribeMidlet;

import java.util.Vector;

/* Filter form for the reports of one category. */

public final class SearchScreen extends BaseScreen implements ActionListener, Runnable {

    private final BribeMidlet midlet;
    /**
     * Lists loaded from the server; departments, states and cities get a hint entry with an empty
     * id inserted at index 0.
     */
    private Vector countries; //field
    private Vector departments; //field
    private Vector states; //field
    private Vector cities; //field
    /**
     * Three StringPair ranges keyed 0 to 2 behind a hint pair with an empty key; buildLists
     * rebuilds it.
     */
    private Vector amounts; //model
    private Container countryContainer, stateContainer, cityContainer, departmentContainer, amountContainer; //layout
    private Label countryLabel, stateLabel, cityLabel, departmentLabel, amountLabel; //label
    /**
     * Package-visible so the listener and task classes can read the selections; PriceLoadTask
     * reads countryChoice.
     */
    ChoiceField countryChoice, stateChoice, cityChoice, departmentChoice, amountChoice; //drop downs
    private ItemCategory categoryType;  //category
    /**
     * Code 1 to 4 as a string, compared by == with the literal "1"; this matches because string
     * literals are interned, so both refer to the same object.
     */
    private String categoryCode; //category
    private ItemList categoryMenu; //menu
    private Container formContainer; //layout
    /**
     * Filter values written by the listeners and tasks; an empty string means no filter, and all
     * five start empty.
     */
    String countryId = "";
    String stateId = "";
    String cityId = "";
    String departmentId = "";
    String amountRange = "";

    public SearchScreen(BribeMidlet midlet, BaseScreen parentScreen, ItemCategory category) {
        super(midlet, parentScreen);
        this.midlet = midlet;

        setLayout(new ScreenLayout(2));

        categoryType = category;
        setShowHeader(false);
        setShowFooter(false);
        // Only the four known categories get a title bar.
        if (categoryType.equals(ReportCategories.paidBribeItem))
            addItem(buildTitleBar(BribeStrings.menuFilterBribeReports));
        else if (categoryType.equals(ReportCategories.bribeFighterItem))
            addItem(buildTitleBar(BribeStrings.menuFilterReports));
        else if (categoryType.equals(ReportCategories.metHonestOfficerItem))
            addItem(buildTitleBar(BribeStrings.menuFilterHonestReports));
        else if (categoryType.equals(ReportCategories.askQuestionItem))
            addItem(buildTitleBar(BribeStrings.menuFilterQuestions));

        // Add menu to select category
        categoryMenu = new ItemList(this, ReportCategories.getViewPostMenu());
        formContainer = new Container(new ScreenLayout(2));
        new Container(new ScreenLayout(1));
        countryContainer = new Container(new ScreenLayout(2));
        stateContainer = new Container(new ScreenLayout(2));
        cityContainer = new Container(new ScreenLayout(2));
        departmentContainer = new Container(new ScreenLayout(2));
        amountContainer = new Container(new ScreenLayout(2));
        loadingView = new LoadingView(getWidth(), getHeight());
        amounts = new Vector();

        //add all the elements to screen
        addItem(categoryMenu);

        //prepare the form container
        formContainer.setScrollable(false);
        // The screen scrolls as a whole while the form container itself does not.
        setScrollable(true);
        formContainer.getStyle().setPadding(0, 0, 5, 6);

        //add padding text line
        Label line = new Label("");
        line.setWrap(true);
        formContainer.addItem(line);
        addItem(formContainer);

        //set label
        countryLabel = new Label(BribeStrings.hintSelectCountry);
        countryLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        stateLabel = new Label(BribeStrings.hintSelectState);
        stateLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        cityLabel = new Label(BribeStrings.hintSelectCity);
        cityLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        departmentLabel = new Label(BribeStrings.hintSelectDepartment);
        departmentLabel.getStyle().setFont(Fonts.getBoldCommentFont());
        amountLabel = new Label(BribeStrings.hintEnterAmount);
        amountLabel.getStyle().setFont(Fonts.getBoldCommentFont());

        //drop down choice list
        countryChoice = new ChoiceField();
        stateChoice = new ChoiceField();
        cityChoice = new ChoiceField();
        departmentChoice = new ChoiceField();
        amountChoice = new ChoiceField();
        // The hint sits at index 0, which AmountChoiceListener treats as no filter.
        amountChoice.appendItem(BribeStrings.hintEnterAmount);
        amountChoice.appendItem("0-500");
        amountChoice.appendItem("500-5000");
        amountChoice.appendItem("5000-100000");
        amountChoice.setValidator(new ChoiceFilter());

        //submit button
        Separator separator = new Separator();
        SubmitButton submitButton = new SubmitButton(BribeStrings.imageSubmit, BribeStrings.imageSubmit2);
        submitButton.getNormalStyle().setMargin(2, 20);
        submitButton.getNormalStyle().setMargin(0, 10);
        submitButton.getFocusedStyle().setMargin(2, 20);
        submitButton.getFocusedStyle().setMargin(0, 10);
        submitButton.getPressedStyle().setMargin(2, 20);
        submitButton.getPressedStyle().setMargin(0, 10);
        submitButton.setAlignment(1);

        //listeners
        submitButton.setListener(new SearchActionListener(this));
        countryChoice.setValidator(new ChoiceFilter());
        countryChoice.setSelectionListener(new PriceChangeListener(this));
        stateChoice.setSelectionListener(new PriceSelectListener(this));
        departmentChoice.setSelectionListener(new AmountSelectListener(this));
        cityChoice.setSelectionListener(new DistrictSelectListener(this));
        amountChoice.setSelectionListener(new AmountChoiceListener(this));

        //set validation in drop downs
        departmentChoice.setValidator(new ChoiceFilter());
        stateChoice.setValidator(new ChoiceFilter());
        cityChoice.setValidator(new ChoiceFilter());

        //add the selection items to drop down choice list
        countryChoice.appendItem(BribeStrings.hintSelectCountry);
        stateChoice.appendItem(BribeStrings.hintSelectState);
        cityChoice.appendItem(BribeStrings.hintSelectCity);
        departmentChoice.appendItem(BribeStrings.hintSelectDepartment);


        //set Hint labels for information
        HintLabel stayAnonymousLabel = new HintLabel(BribeStrings.optionStayAnonymous);
        HintLabel shareStoryWithLabel = new HintLabel(BribeStrings.optionShareStoryWith);
        NoticeLabel noticeLabel = new NoticeLabel(BribeStrings.labelAcceptTerms);

        //set report types
        if (categoryType.equals(ReportCategories.paidBribeItem))
            categoryCode = "1";
        else if (categoryType.equals(ReportCategories.bribeFighterItem))
            categoryCode = "2";
        else if (categoryType.equals(ReportCategories.metHonestOfficerItem))
            categoryCode = "3";
        else if (categoryType.equals(ReportCategories.askQuestionItem))
            categoryCode = "4";

        // States and cities get their own containers, filled later by loadStates and loadCities;
        // the amount label and row are added only for code 1.
        formContainer.addItem(countryLabel);
        formContainer.addItem(countryContainer);
        formContainer.addItem(stateContainer);
        formContainer.addItem(cityContainer);
        formContainer.addItem(departmentLabel);
        formContainer.addItem(departmentContainer);
        if (categoryCode == "1") {
            formContainer.addItem(amountLabel);
            formContainer.addItem(amountContainer);
        }
        formContainer.addItem(submitButton);

        formContainer.getStyle().setPadding(1, 10);
        formContainer.getStyle().setPadding(3, 10);

        formContainer.removeItem(stateChoice);
        formContainer.removeItem(cityChoice);
        formContainer.removeItem(stateLabel);
        formContainer.removeItem(cityLabel);

        // Home returns to the main menu; the reset command is built with this screen.
        addCommand(new SearchCommand(this, BribeStrings.actionHome));
        addCommand(new ConfirmCommand(this, BribeStrings.actionResetFilters));

    }

    public final void goHome() {
        // A new main menu screen is shown with this form as its parent.
        new MainMenuScreen2(midlet, this).display();
    }

    /**
     * Empties the state and city rows and resets every filter, then display reloads countries and
     * departments and rebuilds their rows.
     */
    public final void refreshFields() {
        stateContainer.clear();
        cityContainer.clear();
        formContainer.removeItem(stateLabel);
        formContainer.removeItem(cityLabel);
        countryId = stateId = cityId = departmentId = amountRange = "";
        display();
    }

    public final void submitSearch() {
        // Counts empty filters, and the amount counts only for code 1, so the search is refused
        // when all 5 filters are empty for code 1 or all 4 for any other code; for code 2 with
        // only a department set, 3 are empty and the search runs.
        int emptyFilters = 0;
        if (countryId.length() == 0)
            emptyFilters = emptyFilters + 1;
        if (stateId.length() == 0)
            emptyFilters = emptyFilters + 1;
        if (cityId.length() == 0)
            emptyFilters = emptyFilters + 1;
        if (departmentId.length() == 0)
            emptyFilters = emptyFilters + 1;
        if (amountRange.length() == 0 && categoryCode == "1")
            emptyFilters = emptyFilters + 1;

        if (emptyFilters == 5 && categoryCode == "1") {
            new MessageDialog(BribeStrings.msgSelectFilter).centerOnScreen(getWidth(), getHeight());
        }
        else if (emptyFilters == 4 && categoryCode != "1") {
            new MessageDialog(BribeStrings.msgSelectFilter).centerOnScreen(getWidth(), getHeight());
        }
        else {
            // Opens the results in search mode with this form as their parent.
            PageListScreen pageListScreen = new PageListScreen(midlet, this, categoryType, countryId, stateId, cityId, departmentId, amountRange, true);
            pageListScreen.display();
        }
    }

    public final void loadStates(final String countryId) {
        try {
            // A null result is treated as an empty list so the hint entry can still be inserted.
            states = DataLoader.loadStates(countryId);
            if (states == null)
                states = new Vector();

            StateItem selectState = new StateItem("", BribeStrings.hintSelectState);

            states.insertElementAt(selectState, 0);

            stateContainer.clear();
            stateContainer.addItem(stateLabel);
            // The state row is rebuilt from scratch each time; picks in it go to a
            // CityItemListener.
            stateContainer.addItem(new SelectionRow(new CityItemListener(this), BribeStrings.hintSelectState, states));
            // A size of 1 means only the hint entry is there, so no states came back and a notice
            // follows a short pause.
            if (states.size() == 1) {
                try {
                    Thread.sleep(200);
                    MessageDialog messageDialog = new MessageDialog(BribeStrings.msgNoStateFound);
                    messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
                }
                catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }
        }
        catch (ApiException exception) {
            // An API error only shows its message; the state row keeps its earlier contents
            // because the failing call comes before the clear.
            MessageDialog messageDialog = new MessageDialog(exception.getMessage());
            // centre on screen
            messageDialog.centerOnScreen(this.getWidth(), this.getHeight());

        }

    }

    public final void loadCities(final String stateId) {
        try {
            // Same steps as loadStates, one level down: a null result becomes empty, the hint goes
            // first, and picks go to a CityListListener.
            cities = DataLoader.loadCities(stateId);
            if (cities == null)
                cities = new Vector();

            CityItem cityItem = new CityItem("", BribeStrings.hintSelectCity);
            cities.insertElementAt(cityItem, 0);

            cityContainer.clear();
            cityContainer.addItem(cityLabel);
            cityContainer.addItem(new SelectionRow(new CityListListener(this), BribeStrings.hintSelectCity, cities));
            // Only the hint entry means no cities came back.
            if (cities.size() == 1) {
                try {
                    Thread.sleep(200);
                    MessageDialog messageDialog = new MessageDialog(BribeStrings.msgNoCityFound);
                    messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
                }
                catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }
        }
        catch (ApiException exception) {
            MessageDialog messageDialog = new MessageDialog(exception.getMessage());
            // centre on screen
            messageDialog.centerOnScreen(this.getWidth(), this.getHeight());

        }
    }

    public static void resetChoice(ChoiceField choice, String hint) {

        // Removes index 0 once for each original entry, emptying the list from the front, then
        // appends the hint so it is the only entry.
        ChoiceItems items = choice.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++)
            items.removeItem(0);
        choice.setItems(items);
        choice.appendItem(hint);
    }

    public void run() {
        try {
            countries = DataLoader.loadCountries();
            departments = DataLoader.loadDepartments();
            // Departments always end up with at least the hint, so the connection check below
            // depends on the countries list.
            if (departments == null)
                departments = new Vector();

            DepartmentItem selectDepartment = new DepartmentItem("", BribeStrings.hintSelectDepartment);

            departments.insertElementAt(selectDepartment, 0);

            // A missing or empty countries list is treated as no connection: the form is cleared
            // and a message shown instead of the lists.
            if (countries == null || departments == null || countries.size() == 0 || departments.size() == 0) {
                if (formContainer != null)
                    formContainer.clear();
                disposeLoading();
                Localization.pause();
                MessageDialog messageDialog = new MessageDialog(BribeStrings.msgConnectionNotFound);

                // centre on screen
                messageDialog.centerOnScreen(getWidth(), getHeight());
            }
            else
                buildLists();
        }
        catch (ApiException exp) {
            // An API error closes loading, shows its message after a short pause and returns to
            // the main menu.
            disposeLoading();
            try {
                Thread.sleep(200);
            }
            catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            MessageDialog messageDialog = new MessageDialog(exp.getMessage());

            // centre on screen
            messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
            goHome();
        }
    }

    public final void display() {
        // run does the server work on a new thread while the loading view shows.
        new Thread(this).start();
        loadingView.display();
    }

    private void buildLists() {

        countryContainer.clear();
        countryContainer.addItem(new SelectionRow(new DistrictItemListener(this), BribeStrings.hintSelectCountry, countries));
        departmentContainer.clear();
        departmentContainer.addItem(new SelectionRow(new DistrictListListener(this), BribeStrings.hintSelectDepartment, departments));

        String[] amountsArray = new String[]{"0-500", "500-5000", "5000-500000"};

        // Cleared first so repeated calls do not add duplicates; afterwards the list is the hint
        // pair, then (0, 0-500), (1, 500-5000) and (2, 5000-500000), and AmountListListener stores
        // the second value of the one picked.
        amounts.removeAllElements();
        for (int i = 0; i < 3; i++) {
            StringPair sp = new StringPair(String.valueOf(i), amountsArray[i]);
            amounts.addElement(sp);
        }
        StringPair selectAmount = new StringPair("", BribeStrings.hintEnterAmount);
        amounts.insertElementAt(selectAmount, 0);
        if (categoryCode == "1") {
            amountContainer.clear();
            amountContainer.addItem(new SelectionRow(new AmountListListener(this), BribeStrings.hintEnterAmount, amounts));
        }

        // Loading is closed before the filled form is shown.
        disposeLoading();

        super.display();

        // Only the hint entry means no departments came back.
        if (departments.size() == 1) {
            try {
                Thread.sleep(200);
                MessageDialog messageDialog = new MessageDialog(BribeStrings.msgNoDepartmentFound);
                messageDialog.centerOnScreen(this.getWidth(), this.getHeight());
            }
            catch (InterruptedException exception) {
                exception.printStackTrace();
            }
        }
    }

    public void onMenuItemSelected(TitledPair item) {

        if (item.equals(ReportCategories.postReportsItem)) {
            PostScreen postScreen = new PostScreen(midlet, this, categoryType);
            postScreen.display();
        }

        else if (item.equals(ReportCategories.viewReportItem)) {
            // A plain listing with searchMode false; the current filter values are passed along.
            PageListScreen pageListScreen = new PageListScreen(midlet, this, categoryType, countryId, stateId, cityId, departmentId, amountRange, false);
            pageListScreen.display();
        }
    }

}//end class SearchScreen
