/*
 * Adapts a transaction row to Compose's two-argument restart lambda: invoked with a Composer and
 * an Integer, it re-runs TransactionSummary for kind 0 or TransactionDetails for any other kind,
 * passing the stored transaction, both click callbacks and the modifier.
 */
package app.copy;

import androidx.compose.ui.Modifier;

import app.ui.components2.TransactionDetailsKt;
import app.ui.components2.TransactionSummaryKt;

import com.velravik.featurewallet.wallets.models.TransactionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionRow implements Function2 {
    /**
     * Change flags from the original call, forwarded with the low bit set on each re-run.
     */
    public final int changedFlags;
    public final int kind;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Modifier state;
    public final TransactionModel transaction;

    public TransactionRow(TransactionModel transactionModel, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.transaction = transactionModel;
        this.onClick = function1;
        this.onLongClick = function12;
        this.state = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 before normalizing, so stored flags 6 become 7 before
                // updateChangedFlags runs.
                TransactionSummaryKt.TransactionSummary(this.transaction, this.onClick, this.onLongClick, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                TransactionDetailsKt.TransactionDetails(this.transaction, this.onClick, this.onLongClick, this.state, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
