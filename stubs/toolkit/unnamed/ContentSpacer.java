// Replacement of LWUIT's empty spacer Component (the UI toolkit this app was written on).
package unnamed;

public class ContentSpacer extends Component {
}
