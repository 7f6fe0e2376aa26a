/*
 * Lookup table from a TwoFactorAuthMethod ordinal to a small case number, filled once at class
 * load: SMS gives 1, GA 2 and EMAIL 3.
 */
package app.resetpassword2;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

public abstract class TwoFactorAuthMethodMapping {

    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        int[] map = new int[TwoFactorAuthMethod.values().length];
        // Any other ordinal, such as NONE's, keeps 0, and a missing constant is skipped rather
        // than failing class load.
        try {
            map[TwoFactorAuthMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TwoFactorAuthMethod.GA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TwoFactorAuthMethod.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = map;
    }
}
