/*
 * Holds a label, a subtitle, a click handler, a Modifier and a changed mask. On invoke it draws
 * one of three row composables with them, chosen by kind: 0 gives ActionRow, 1 gives
 * ContentScreens.ClickableRow, and any other value gives ProfileComponents.LabeledAction.
 */
package app.offer.ui;

import androidx.compose.ui.Modifier;

import app.ui4.ProfileComponents;

import util.ActionRowKt;
import app.ui.components2.ContentScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferActionLambda implements Function2 {

    // Selects which composable invoke() renders.
    public final int kind;
    public final String label;
    public final String subtitle;
    public final Modifier navigator;
    public final int flags;
    public final Function0 onClick;

    /**
     * The last int becomes kind and the one before it the changed mask, so a caller passing 4 then
     * 0 gets an ActionRow with mask 4.
     */
    public OfferActionLambda(String label, String subtitle, Function0 onClick, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.label = label;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.navigator = modifier;
        this.flags = i;
    }

    /**
     * Same data with kind fixed at 1, so this form always draws ClickableRow; label and onClick
     * come before subtitle here.
     */
    public OfferActionLambda(String label, Function0 onClick, String subtitle, Modifier modifier, int i) {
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
                androidx.compose.runtime.Composer p0 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int iS = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // ActionRow and ClickableRow take the recomputed mask and the Composer first, then
                // the modifier, label, subtitle and click handler.
                ActionRowKt.ActionRow(iS, p0, this.navigator, this.label, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer p02 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                ContentScreens.ClickableRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), p02, this.navigator, this.label, this.subtitle, this.onClick);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer p03 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int iS2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 onAdd = this.onClick;
                // LabeledAction takes the Composer and mask near the end and receives a literal 0
                // as its final argument.
                ProfileComponents.INSTANCE.LabeledAction(this.label, this.subtitle, onAdd, this.navigator, p03, iS2, 0);
                return Unit.INSTANCE;
        }
    }
}
