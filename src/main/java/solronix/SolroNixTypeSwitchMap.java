/*
 * Builds, once at class initialisation, a table from SolroNixMessageType ordinals to case numbers
 * 1 through 10, which switch statements over that enum index by ordinal().
 */
package solronix;

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType;

/**
 * Case numbers for switch statements over SolroNixMessageType. Numbering starts at 1, so a slot
 * left at 0 means that constant has no case.
 */
public abstract class SolroNixTypeSwitchMap {
    /**
     * Indexed by ordinal(). Its length is the constant count of the enum at load time, so every
     * ordinal of a loaded constant is in range.
     */
    public static final int[] $SwitchMap$com$velravik$domain$features$marketplacenew$solronix$models$SolroNixMessageType;

    // Ordinal-to-case table for switch statements over SolroNixMessageType.
    static {
        // Sized from values() rather than from the ten listed constants, so any extra constant
        // still gets a slot.
        int[] mapping = new int[SolroNixMessageType.values().length];
        // Each assignment has its own try, so a listed constant that is absent at run time
        // (NoSuchFieldError) leaves only its own slot unset and the others are still filled.
        try {
            mapping[SolroNixMessageType.MSG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.TRADE_ATTACH_UPLOADED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.BANK_ACCOUNT_SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.ONLINE_WALLET_QR_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.BANK_ACCOUNT_INSTRUCTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.BANK_ACCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.DISPUTE_DISCLAIMER_MESSAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.MODERATOR_MESSAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.RELEASED_COMPLETED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SolroNixMessageType.TRADE_CANCELLED_USER_CHAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all ten entries are written.
        $SwitchMap$com$velravik$domain$features$marketplacenew$solronix$models$SolroNixMessageType = mapping;
    }
}
