/*
 * Button whose icon and image both come from imageName; the image loaded from the icon name goes
 * only to the Button constructor. Borders, backgrounds, alignment, padding and margins are reset
 * for the focused, pressed and disabled styles.
 */
package unnamed;

public final class MenuItem extends Button {

    /**
     * Static and overwritten by each new MenuItem, so getLastImage follows the most recently
     * constructed item of any list. ItemList.styleItems uses it for every item's pressed
     * background.
     */
    private static String lastImageName;

    public MenuItem(String imageName, String icon) {
        super(PollOption.loadImage(icon));
        lastImageName = imageName;
        ImageAsset iconImage = PollOption.loadImage(lastImageName);

        getFocusedStyle().setBorder(null);
        getPressedStyle().setBorder(null);
        getDisabledStyle().setBorder(null);

        getPressedStyle().setBackgroundImage(null);
        getPressedStyle().setAlignment(0);
        getPressedStyle().setOpacity(0);

        getFocusedStyle().setBackgroundImage(null);
        getFocusedStyle().setAlignment(0);
        getFocusedStyle().setOpacity(0);

        getDisabledStyle().setBackgroundImage(null);
        getDisabledStyle().setAlignment(0);
        getDisabledStyle().setOpacity(0);

        setIcon(iconImage);
        setImage(iconImage);

        getFocusedStyle().setPadding(0, 1, 0, 1);
        getPressedStyle().setPadding(0, 1, 0, 1);
        getDisabledStyle().setPadding(0, 1, 0, 1);

        getFocusedStyle().setMargin(0, 0, 0, 0);
        getPressedStyle().setMargin(0, 0, 0, 0);
        getDisabledStyle().setMargin(0, 0, 0, 0);
    }

    /**
     *
     * @return the image of the most recently created item.
     */
    public static ImageAsset getLastImage() {
        // Loads the image again on each call; nothing is cached.
        return PollOption.loadImage(lastImageName);
    }
}
