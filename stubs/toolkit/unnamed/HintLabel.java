// Replacement of LWUIT's Label under the name HintLabel (the UI toolkit this app was written on).
package unnamed;

public class HintLabel extends Component {
    public HintLabel(String text) {
        super(text);
    }
}
