/*
 * A lookup table maps each TwoFactorAuthMethod ordinal to a switch index: NONE maps to 1 and every
 * other constant stays 0. The try block tolerates NONE being absent from the enum at runtime.
 */
package app.ui.twofactor;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

public abstract class TwoFactorAuthMethodOrdinals {
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        int[] iArr = new int[TwoFactorAuthMethod.values().length];
        try {
            iArr[TwoFactorAuthMethod.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = iArr;
    }
}
