/*
 * Thirteen trade states whose codes run from 1 to 13 in declaration order, so each code equals its
 * ordinal plus one; a static IndexedCompanion built with 23 is shared.
 */
package app.trade;

import companions.IndexedCompanion;

public enum TradeStatus {
    NOT_FUNDED(1),
    FUNDS_PROCESSING(2),
    FUNDS_PROCESSED(3),
    ACTIVE_FUNDED(4),
    PAID(5),
    AUTOMATICALLY_CANCELLED(6),
    CANCELLED_BUY_BUYER(7),
    CANCELLED_BUY_SELLER(8),
    RELEASED(9),
    DISPUTE_OPEN(10),
    DISPUTE_WINS_SELLER(11),
    DISPUTE_WINS_BUYER(12),
    CANCELLED_BY_MODERATOR(13);

    public static final IndexedCompanion descriptor = new IndexedCompanion(23);
    public final int code;

    TradeStatus(int code) {
        this.code = code;
    }
}
