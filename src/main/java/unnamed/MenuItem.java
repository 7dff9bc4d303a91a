package unnamed;

public final class MenuItem extends Button {

    private static String title;

    public MenuItem(String name, String icon) {
        super(PollOption.loadImage(icon));
        title = name;
        ImageAsset iconImage = PollOption.loadImage(title);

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
     * @return the image named by the title of the most recently created item.
     */
    public static ImageAsset getTitleIcon() {
        return PollOption.loadImage(title);
    }
}
