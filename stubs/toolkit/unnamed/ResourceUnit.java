// Replacement of LWUIT's theme (a Hashtable of properties) (the UI toolkit this app was written on).
package unnamed;

import java.util.Hashtable;

public class ResourceUnit {
    public final String name;
    public final Hashtable props;

    ResourceUnit(String name, Hashtable props) {
        this.name = name;
        this.props = props;
    }
}
