/*
 * Lookup table for switching on SendoutOpenFrom, indexed by ordinal: WALLET maps to 1,
 * PUBLIC_PROFILE to 2, and every other constant stays 0.
 */
package app.sendout.confirmation;

import com.velravik.domain.features.sendout.models.SendoutOpenFrom;

public abstract class SendoutOpenFromMapping {
    public static final int[] $SwitchMap$com$velravik$domain$features$sendout$models$SendoutOpenFrom;

    static {
        int[] mapping = new int[SendoutOpenFrom.values().length];
        // A NoSuchFieldError for one constant skips only that entry and leaves the table usable.
        try {
            mapping[SendoutOpenFrom.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SendoutOpenFrom.PUBLIC_PROFILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velravik$domain$features$sendout$models$SendoutOpenFrom = mapping;
    }
}
