// Replacement of a ComboBox filter of LWUIT (the UI toolkit this app was written on); it has no members.
package unnamed;

public class ChoiceFilter {
}
