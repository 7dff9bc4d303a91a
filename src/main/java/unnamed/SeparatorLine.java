/*
 * Focusable component that paints a one-pixel horizontal line in colour 0, the same colour its
 * focused and pressed styles use.
 */
package unnamed;

public final class SeparatorLine extends Component {

    public SeparatorLine() {
        this.setName("LineComponent");
        this.setFocusable(true);
        this.getFocusedStyle().setColor(0);
        this.getPressedStyle().setColor(0);
    }

    protected final Icon createIcon() {
        return new Icon(ApiUrls.screenHeight, 1);
    }

    public final void drawLine(Graphics g) {
        g.setColor(0);
        // The line begins five pixels left of the origin.
        g.fillRect(-5, 0, ApiUrls.screenHeight, 1);


    }
}
