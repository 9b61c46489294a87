package settings;

/**
 * A row of the settings lists (the browsers whose passkey requests are allowed), known by its id.
 */
public class SettingItem {
    public final String id;

    public SettingItem(String id) {
        this.id = id;
    }
}
