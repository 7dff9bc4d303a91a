package unnamed;

import java.util.Vector;

/**
 * A simple generic dialog. Allows users to choose among different options.
 *
 */
public final class OptionDialog extends Dialog {
    private Container optionList;

    /**
     * Constructs an OptionDialog.
     *
     * @param options a vector of options to show.
     * @param itemListener the listener called when an option is selected.
     * @param resultListener passed on to each option row.
     */
    public OptionDialog(Vector options, ItemSelectListener itemListener, ResultListener resultListener) {
        // Each element of options must be a NamedItem. An empty vector gives a dialog with only
        // the Cancel command.
        this.setLayout(new FlowLayout(2));

        this.optionList = new Container(new FlowLayout(2));
        // Focus wraps from the last option back to the first.
        optionList.setFocusWrap(true);

        //Insert options.
        for (int i = 0; i < options.size(); i++) {
            OptionRow row = new OptionRow(this, (NamedItem) options.elementAt(i), itemListener, resultListener);
            optionList.addComponent(row);
        }

        this.setLeftCommand(new CancelAction(this, "Cancel"));
        this.addComponent(optionList);
    }
}
