package unnamed;

/**
 *
 * A small dialog that shows a loading indicator.
 */
public final class LoadingDialog extends Dialog {

    private final int width;
    private final int height;

    /**
     * Creates a LoadingDialog instance.
     *
     * @param screenWidth the width of the underlying screen.
     * @param screenHeight the height of the underlying screen.
     */
    public LoadingDialog(int screenWidth, int screenHeight) {
        super(null);
        width = screenWidth;
        height = screenHeight;
        this.getBaseStyle().setAlignment(0);
        Choice icon = new Choice();
        icon.setIcon(PollOption.loadBundledImage("loading"));

        icon.getNormalStyle().setOpacity(0);
        Container contentContainer = this.getContentContainer();
        contentContainer.addComponent(icon);
        // The content is fixed at 48 by 48 around the loading icon.
        contentContainer.setHeight(48);
        contentContainer.setWidth(48);
    }

    

    /**
     * Shows this dialog to user.
     */
    public final void showDialog() {
        layoutDialog(false);
    }

    public final void layoutDialog(boolean downloadFail) {
        try {
            int offset = 70;
            // Keeps 70 out of the height on each side. A height of 320 gives (320 - 140) / 2 = 90
            // for both top values.
            int top = (height - 2 * offset) / 2;
            if (downloadFail) {
                // A width of 240 gives 160 and 20 as the first two arguments.
                super.place(width - 80, 20, top, top, true, true);
            } else {
                // Centres a 60-wide area: a width of 240 gives (240 - 60) / 2 = 90 on both sides.
                // Any exception from place is discarded.
                int left = (width - 60) / 2;
                super.place(left, left, top, top, true, true);
            }
        } catch (Exception e) {
        }
    }
}
