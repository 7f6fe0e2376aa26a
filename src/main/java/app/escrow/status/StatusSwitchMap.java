/*
 * Fills a TradeType-sized int array once at class load. Slot 0 gets 1 and slot 1 gets 2, and each
 * assignment is guarded so that a NoSuchFieldError only leaves that slot at 0.
 */
package app.escrow.status;

import app.trade.TradeType;

import tradeinfo.TradeTypeInfo;

/**
 * Switch map for {@link TradeType} ordinals.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$trade$TradeType;

    static {
        int[] is = new int[TradeType.values().length];
        try {
            TradeTypeInfo info = TradeType.info;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TradeTypeInfo info = TradeType.info;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$trade$TradeType = is;
    }
}
