/*
 * Three sections, each carrying a fixed int code set by its constructor.
 */
package app.notificationpreferences;

public enum PreferenceSection {
    TELEGRAM(0),
    PREFERENCES(1),
    EXPANDED_PREFERENCE(2);

    public final int code;

    PreferenceSection(int code) {
        this.code = code;
    }
}
