package app.offer.ui;

import P0.o_2;

import app.ui4.ProfileComponents;

import util.ActionRowKt;
import app.ui.components2.ContentScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class drives three row composables. kind picks which one invoke() calls, and every
 * branch passes the same captured fields in the same order.
 */
public final class OfferActionLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final String label;
    public final String subtitle;
    public final o_2 navigator;
    public final int flags;
    public final Function0 onClick;

    public OfferActionLambda(String label, String subtitle, Function0 onClick, o_2 modifier, int i, int i2) {
        this.kind = i2;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.navigator = modifier;
        this.flags = i;
    }

    /**
     * This constructor always sets kind to 1, so invoke() renders ContentScreens.ClickableRow. The
     * label, onClick, subtitle parameter order differs from the other constructor.
     */
    public OfferActionLambda(String label, Function0 onClick, String subtitle, o_2 modifier, int i) {
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.navigator = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                D0.o_2 p0 = (D0.o_2) p1;
                ((Integer) p2).intValue();
                // The low bit of flags is always set before it is passed on.
                int iS = D0.d_2.S(this.flags | 1);
                ActionRowKt.ActionRow(iS, p0, this.navigator, this.label, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            case 1:
                D0.o_2 p02 = (D0.o_2) p1;
                ((Integer) p2).intValue();
                ContentScreens.ClickableRow(D0.d_2.S(this.flags | 1), p02, this.navigator, this.label, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here and renders LabeledAction.
            default:
                D0.o_2 p03 = (D0.o_2) p1;
                ((Integer) p2).intValue();
                int iS2 = D0.d_2.S(this.flags | 1);
                Function0 onAdd = this.onClick;
                ProfileComponents.LabeledAction(iS2, p03, this.navigator, this.label, this.subtitle, onAdd);
                return Unit.INSTANCE;
        }
    }
}
