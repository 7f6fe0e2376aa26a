/*
 * Two ordinal-to-case tables are filled once at class load: TwoFactorAuthMethod NONE, SMS, GA and
 * EMAIL get 1 to 4, and TwoFactorAuthType LOGIN, WITHDRAWAL and RELEASE get 1 to 3.
 */
package twofactor;

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod;
import com.velravik.domain.features.usersettings.TwoFactorAuthType;

public abstract class TwoFactorSwitchMaps {
    /**
     * Indexed by ordinal(). Slots of constants not listed stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod;
    public static final int[] $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthType;

    // Ordinal-to-case tables for switch statements over the two enums.
    static {
        // Sized from values(), so every constant loaded at run time has a slot.
        int[] methodMapping = new int[TwoFactorAuthMethod.values().length];
        // Each entry has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            methodMapping[TwoFactorAuthMethod.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[TwoFactorAuthMethod.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[TwoFactorAuthMethod.GA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methodMapping[TwoFactorAuthMethod.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthMethod = methodMapping;
        // Built after the method table is published; the two tables do not depend on each other.
        int[] typeMapping = new int[TwoFactorAuthType.values().length];
        try {
            typeMapping[TwoFactorAuthType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[TwoFactorAuthType.WITHDRAWAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[TwoFactorAuthType.RELEASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$usersettings$TwoFactorAuthType = typeMapping;
    }
}
