/*
 * Maps each TwoFactorAuthMethod ordinal to a switch case number: SMS gives 1, EMAIL gives 2, and
 * any other constant keeps 0.
 */
package app.auth.twofa;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;

public abstract class TwoFactorMethodSwitchMap {
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;

    static {
        int[] iArr = new int[TwoFactorAuthMethod.values().length];
        // Each store has its own try, so a constant missing from the enum at run time leaves its
        // slot at 0 and class loading does not fail.
        try {
            iArr[TwoFactorAuthMethod.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TwoFactorAuthMethod.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = iArr;
    }
}
