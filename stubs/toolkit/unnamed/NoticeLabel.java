// Replacement of LWUIT's Label under the name NoticeLabel (the UI toolkit this app was written on).
package unnamed;

public class NoticeLabel extends Component {
    public NoticeLabel(String text) {
        super(text);
    }
}
