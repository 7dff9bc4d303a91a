// Replacement of a ComboBox listener type of LWUIT (the UI toolkit this app was written on); it has no members.
package unnamed;

public interface ChoiceListener {
}
