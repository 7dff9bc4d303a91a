// Replacement of LWUIT's List (the UI toolkit this app was written on); only a renderer parameter type here.
package unnamed;

public class ListView extends Component {
}
