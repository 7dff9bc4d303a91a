// Replacement of LWUIT's UIManager and LookAndFeel (the UI toolkit this app was written on): sets the theme in use.
package unnamed;

public class ResourceManager {
    private static final ResourceManager instance = new ResourceManager();
    boolean flag;

    public static ResourceManager getInstance() {
        return instance;
    }

    /** UIManager.setThemeProps. */
    public void load(ResourceUnit theme) {
        AppSettings.getInstance().setResources(theme);
    }

    /** @return the look and feel (this), which keeps a flag (e.g. reverse soft buttons). */
    public ResourceManager getTheme() {
        return this;
    }

    public void setFlag(boolean b) {
        flag = b;
    }
}
