/*
 * Builds two int arrays once, when the class loads. They are indexed by enum ordinal and turn
 * KycLevelStatus and KycLevelType constants into fixed case numbers starting at 1. A switch can
 * look up ordinal() in them and branch on the stored number.
 */
package app.flow.builders;

import com.velravik.domain.features.verification.models.KycLevelStatus;
import com.velravik.domain.features.verification.models.KycLevelType;

// Ordinal lookup tables for switches over KycLevelStatus and KycLevelType.
public abstract class KycSwitchMaps {
    public static final int[] kycLevelStatusSwitchMap;
    public static final int[] kycLevelTypeSwitchMap;

    static {
        // Sized from the enum's constant count at run time. Slots for constants not listed keep 0,
        // which matches no numbered case.
        int[] iArr = new int[KycLevelStatus.values().length];
        // Each store has its own try, so a constant that is missing at run time (NoSuchFieldError)
        // leaves its slot at 0 instead of failing the static initialiser.
        try {
            iArr[KycLevelStatus.NOT_VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[KycLevelStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[KycLevelStatus.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[KycLevelStatus.VERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[KycLevelStatus.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[KycLevelStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        kycLevelStatusSwitchMap = iArr;
        // Only Phone is mapped, to 1; every other KycLevelType reads 0.
        int[] iArr2 = new int[KycLevelType.values().length];
        try {
            iArr2[KycLevelType.Phone.ordinal()] = 1;
        } catch (NoSuchFieldError e7) {
        }
        kycLevelTypeSwitchMap = iArr2;
    }
}
