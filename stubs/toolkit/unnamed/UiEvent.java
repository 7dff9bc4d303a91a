// Replacement of LWUIT's ActionEvent under the name UiEvent (the UI toolkit this app was written on).
package unnamed;

public class UiEvent extends ActionEvent {
    public UiEvent(Object source) {
        super(source);
    }
}
