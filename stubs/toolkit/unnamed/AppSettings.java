// Replacement of LWUIT's UIManager theme setting (the UI toolkit this app was written on): the theme in use
// names the language ("IPAB_English", "IPAB_hindi").
package unnamed;

public class AppSettings {
    private static final AppSettings instance = new AppSettings();
    private ResourceUnit theme;

    public static AppSettings getInstance() {
        return instance;
    }

    public void setResources(ResourceUnit theme) {
        this.theme = theme;
        Component.changed();
    }

    /** @return the name of the theme in use, or null before one is set. */
    public String getLanguageCode() {
        return theme == null ? null : theme.name;
    }
}
