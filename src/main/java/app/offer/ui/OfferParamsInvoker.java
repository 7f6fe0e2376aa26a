/*
 * Holds a FeedbackFilter, two ints, a selection callback, a Modifier and a changed mask. On invoke
 * it draws ListComposablesKt.SegmentedTabs with them in that order, followed by the Composer and
 * the mask with bit 0 set.
 */
package app.offer.ui;

import androidx.compose.ui.Modifier;

import app.offer.model.FeedbackFilter;

import app.ui.components2.ListComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfferParamsInvoker implements Function2 {

    public final FeedbackFilter model;
    /**
     * index and count go to SegmentedTabs unchecked; no range is enforced here.
     */
    public final int index;
    public final int count;
    public final Function1 onSelect;
    public final Modifier navigator;
    public final int flags;

    public OfferParamsInvoker(FeedbackFilter modelparam, int index, int count, Function1 onSelect, Modifier navigator, int flags) {
        this.model = modelparam;
        this.index = index;
        this.count = count;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The Integer argument is ignored and the mask comes only from flags, so a stored 2 enters
        // updateChangedFlags as 3.
        int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function1 onSelect = this.onSelect;
        Modifier navigator = this.navigator;
        ListComposablesKt.SegmentedTabs(this.model, this.index, this.count, onSelect, navigator, p0, iS);
        return Unit.INSTANCE;
    }
}
