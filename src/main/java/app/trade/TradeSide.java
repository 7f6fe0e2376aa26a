/*
 * Two trade sides with fixed integer codes, BUY 1 and SELL 2, sharing one static AppHelpers.
 */
package app.trade;

import app.utils.AppHelpers;

public enum TradeSide {
    BUY(1),
    SELL(2);

    public static final AppHelpers adapter = new AppHelpers();
    public final int code;

    TradeSide(int code) {
        this.code = code;
    }
}
