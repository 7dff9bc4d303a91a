// Replacement of LWUIT's ButtonGroup under the name OptionGroup (the UI toolkit this app was written on).
package unnamed;

public class OptionGroup extends ButtonGroup {
}
