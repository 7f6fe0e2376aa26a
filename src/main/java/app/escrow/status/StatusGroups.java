package app.escrow.status;

import kotlin.collections.ArraysKt;
import java.util.Collections;
import java.util.Set;

import app.trade.TradeStatus;

/**
 * Utility groups for interpreting escrow trade statuses.
 */
public abstract class StatusGroups {

    /** Statuses of an open trade before it is marked as paid. */
    public static final Set activeStatuses =
            ArraysKt.toSet(new TradeStatus[]{TradeStatus.NOT_FUNDED, TradeStatus.FUNDS_PROCESSING, TradeStatus.FUNDS_PROCESSED,
                    TradeStatus.ACTIVE_FUNDED});

    /** Statuses indicating buyer already marked as paid. */
    public static final Set paidStatuses = Collections.singleton(TradeStatus.PAID);

    /** Statuses indicating the trade has an open dispute. */
    public static final Set disputeOpenStatuses = Collections.singleton(TradeStatus.DISPUTE_OPEN);

    /** Terminal states where the trade has been cancelled. */
    public static final Set cancelledStatuses = ArraysKt.toSet(new TradeStatus[]{
            TradeStatus.AUTOMATICALLY_CANCELLED,
            TradeStatus.CANCELLED_BUY_BUYER,
            TradeStatus.CANCELLED_BUY_SELLER
    });

    /** Terminal state where the crypto has been released. */
    public static final Set releasedStatuses = Collections.singleton(TradeStatus.RELEASED);

    /** Outcome statuses after a dispute has been resolved. */
    public static final Set disputeResultStatuses = ArraysKt.toSet(new TradeStatus[]{
            TradeStatus.DISPUTE_WINS_BUYER,
            TradeStatus.DISPUTE_WINS_SELLER
    });

}
