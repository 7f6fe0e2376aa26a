/*
 * Stores six positional arguments, a modifier and change flags so that one of three composables
 * can be called again later as a (Composer, Int) function. The variant number picks the target and
 * decides how the untyped arguments are cast. ResultInfoCard gets four strings, a Rect and a
 * Function0. OfferFooter gets five strings and a Function0. drawPaymentMethodList gets two lists,
 * a PaymentMethodData, a LazyListState and two Function1 callbacks.
 */
package app.ui.feedback;

import androidx.compose.foundation.lazy.LazyListState;
import app.ui.components2.PaymentMethodComposables;
import app.ui4.OfferComposables;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.Composer;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {
    /**
     * The arguments are typed as Object so one class serves all three variants. A wrong type for
     * the chosen variant fails with ClassCastException only when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * This is the sixth argument: a Function0 in variants 0 and 1, and a Function1 in the default
     * variant.
     */
    public final Object block;
    public final Modifier modifier;
    public final int changed;
    /**
     * 0 selects ResultInfoCard, 1 selects OfferFooter, and any other value selects
     * drawPaymentMethodList.
     */
    public final int variant;

    /**
     * callbackOwner fills block, i holds the change flags and i2 holds the variant.
     */
    public ComposeSectionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object callbackOwner, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.block = callbackOwner;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // Every branch sets bit 0 of the stored flags before updateChangedFlags, and the
                // caller's int argument is read but not used.
                ResultListComposables.ResultInfoCard((String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4, (Rect) this.arg5, (Function0) this.block, this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ((Number) obj2).intValue();
                // OfferFooter takes one more trailing int, which is passed as 0.
                OfferComposables.OfferFooter((String) this.arg1, (String) this.arg2, (String) this.arg3, (String) this.arg4, (String) this.arg5, (Function0) this.block, this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            default:
                ((Number) obj2).intValue();
                PaymentMethodComposables.drawPaymentMethodList((List) this.arg1, (List) this.arg2, (PaymentMethodData) this.arg3, (LazyListState) this.arg4, (Function1) this.arg5, (Function1) this.block, this.modifier, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
