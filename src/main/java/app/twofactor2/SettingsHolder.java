package app.twofactor2;

import L0.g_2;

public abstract class SettingsHolder {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final g_2 SETTINGS = new g_2(false, -489052190, SettingsContent.INSTANCE);
}
