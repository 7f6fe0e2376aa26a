/*
 * Maps TwoFactorAuthMethod ordinals to switch case numbers: SMS 1, EMAIL 2.
 */
package ui.compose;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

public abstract class TwoFactorAuthMethodMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        // Any other constant keeps 0, and so does a listed one missing at run time, because its
        // NoSuchFieldError is caught.
        int[] iArr = new int[TwoFactorAuthMethod.values().length];
        try {
            iArr[TwoFactorAuthMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TwoFactorAuthMethod.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = iArr;
    }
}
