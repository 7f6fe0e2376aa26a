/*
 * Static lookup tables, filled once when the class loads, that map enum constants to small case
 * numbers.
 */
package account;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

import theme.ThemeMode;
import perf.logging.ComponentRegistry;

// Switch tables used by the enum-based when expressions of this package.
public abstract class TwoFactorAuthMethodMapping {
    /**
     * Indexed by TwoFactorAuthMethod ordinal: SMS gives 1, GA 2, EMAIL 3, and any other constant
     * 0.
     */
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        int[] methods = new int[TwoFactorAuthMethod.values().length];
        // A constant absent from the enum at run time throws NoSuchFieldError; catching it leaves
        // that slot 0 instead of failing class loading.
        try {
            methods[TwoFactorAuthMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            methods[TwoFactorAuthMethod.GA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            methods[TwoFactorAuthMethod.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = methods;
        // Indexed by raw ThemeMode position, not by named constant: positions 0, 2 and 1 get 1, 2
        // and 3.
        int[] themeModes = new int[ThemeMode.values().length];
        try {
            themeModes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentRegistry companion = ThemeMode.Companion;
            themeModes[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ComponentRegistry companion = ThemeMode.Companion;
            themeModes[1] = 3;
        } catch (NoSuchFieldError ignored) {}
    }

}
