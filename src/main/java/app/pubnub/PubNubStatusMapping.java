/*
 * Maps each PNStatusCategory ordinal to a case number from 1 to 4 for switch statements, with 0
 * for every other category. Each entry sits in its own try, so a category the linked PubNub
 * library lacks leaves only its slot at 0 instead of failing class initialisation.
 */
package app.pubnub;

import com.pubnub.api.enums.PNStatusCategory;

public abstract class PubNubStatusMapping {
    public static final int[] $SwitchMap$com$pubnub$api$enums$PNStatusCategory;

    static {
        int[] ordinals = new int[PNStatusCategory.values().length];
        try {
            ordinals[PNStatusCategory.PNConnectedCategory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PNStatusCategory.PNReconnectedCategory.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PNStatusCategory.PNUnexpectedDisconnectCategory.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PNStatusCategory.PNTimeoutCategory.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pubnub$api$enums$PNStatusCategory = ordinals;
    }
}
