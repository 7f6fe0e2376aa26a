/*
 * Maps TwoFactorAuthMethod ordinals to switch case numbers: SMS gives 1, EMAIL gives 2, and any
 * other constant gives 0.
 */
package app.twofactor2;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

public abstract class TwoFactorAuthMethodSwitchMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        int[] switchMap = new int[TwoFactorAuthMethod.values().length];
        // If the enum lacks this constant at runtime, the NoSuchFieldError is ignored and the
        // remaining entries still fill.
        try {
            switchMap[TwoFactorAuthMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TwoFactorAuthMethod.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = switchMap;
    }
}
