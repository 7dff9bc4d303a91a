// Replacement of a default ComboBox listener of LWUIT (the UI toolkit this app was written on): does nothing.
package unnamed;

public class DefaultChoiceListener implements ChoiceListener {
}
