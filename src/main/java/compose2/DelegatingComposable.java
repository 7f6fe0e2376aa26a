/*
 * Bridges a composable call with the signature (Composer, Integer) to one of five composables
 * chosen by kind. The stored target is cast to the type that composable expects. Every branch
 * forwards the composer and passes flags with bit 0 set through updateChangedFlags.
 */
package compose2;

import androidx.compose.runtime.Composer;

import app.wallet.transactions.DateHeader;
import app.lightning2.PaymentStatus;
import app.lightning.ui.StatusMessage;
import navigation.ActivityNavHost;

import app.ui4.HomeSections;

import app.ui.components2.PaymentStatusComposables;
import views.ActivityContentRenderer;
import app.ui.components2.StatusViews;
import app.ui.components2.TooltipItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    public DelegatingComposable(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int k = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (k) {
            case 0:
                // Setting bit 0 first turns flags 6 into 7 before updateChangedFlags adjusts it;
                // each branch repeats this step.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StatusViews.showStatusMessage((StatusMessage) target, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed_2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ActivityContentRenderer.render((ActivityNavHost) target, composer, changed_2);
                return Unit.INSTANCE;
            case 2:
                int changed_3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaymentStatusComposables.PaymentStatusLabel((PaymentStatus)target, composer, changed_3);
                return Unit.INSTANCE;
            case 3:
                int changed_4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HomeSections.showText((DateHeader) target, composer, changed_4);
                return Unit.INSTANCE;
            // Kind 4 and any other unlisted value land here, casting target to Function1.
            default:
                int changed_5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TooltipItem.show((Function1) target, composer, changed_5);
                return Unit.INSTANCE;
        }
    }
}
