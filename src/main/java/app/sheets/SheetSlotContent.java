package app.sheets;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.marketplace2.CreateOfferClickAction;
import app.marketplace2.VendorDashboardClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A sheet's top-bar actions slot, (RowScope, composer, changed). Kind 9, the marketplace offers
 * screen's, shows the create-offer and the vendor-dashboard buttons, each sending its action
 * through onIntent.
 */
public final class SheetSlotContent implements Function3 {
    public final int kind;
    public final Function1 onIntent;

    public SheetSlotContent(int kind, Function1 onIntent) {
        this.kind = kind;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        SheetActions.offersActions((RowScope) scope, () -> {
            onIntent.invoke(CreateOfferClickAction.INSTANCE);
            return Unit.INSTANCE;
        }, () -> {
            onIntent.invoke(VendorDashboardClickAction.INSTANCE);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
