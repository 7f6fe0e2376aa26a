/*
 * Maps each NotificationChannel2 ordinal to a case index for switch statements: SMS to 1 and
 * MOBILE to 2. Any ordinal not set stays 0.
 */
package app.notificationpreferences;

// Lookup table for switches over NotificationChannel2.
public abstract class ChannelSwitchMap {
    public static final int[] $SwitchMap$notificationprefs$NotificationChannel2;

    static {
        int[] map = new int[NotificationChannel2.values().length];
        // A missing constant throws NoSuchFieldError, which is caught so the other entries are
        // still filled.
        try {
            map[NotificationChannel2.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationChannel2.MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notificationprefs$NotificationChannel2 = map;
    }
}
