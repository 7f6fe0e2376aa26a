/*
 * Callback taking a Composer that calls one of three composables again, keeping their arguments in
 * shared, loosely typed fields and casting them back when invoked. Variants 0 and 1 render trade
 * info or a status message for a SolroNixInfoDomainModel with four Function0 callbacks. Variant 2
 * renders the convert-from section for FromData with a ContentSlot and two Function1 callbacks.
 * invoke uses only the Composer argument and reapplies the stored changed bits.
 */
package app.ui5;

import androidx.compose.ui.Modifier;

import app.ui4.ConvertFromSection;

import com.velravik.features.convert.convert.FromData;

import shimmer.ContentSlot;

import app.solronix.domain.SolroNixInfoDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object because it holds either a SolroNixInfoDomainModel or a FromData, depending
     * on variant.
     */
    public final Object data;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Holds a Function0 for variants 0 and 1 and a ContentSlot for variant 2.
     */
    public final Object content;
    /**
     * firstAction and secondAction are declared as kotlin.Function so that both Function0 and
     * Function1 fit; invoke casts them by variant.
     */
    public final kotlin.Function firstAction;
    public final kotlin.Function secondAction;
    public final Modifier modifier;
    /**
     * Changed bits from the original call; invoke ORs in 1 before updateChangedFlags, so a stored
     * 6 is passed on as 7.
     */
    public final int changed;

    public DialogContentLambda(SolroNixInfoDomainModel solroNixInfoDomainModel, boolean enabled, Function0 onClick, Function0 content, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.data = solroNixInfoDomainModel;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * This constructor always sets variant 2. The first constructor must only receive 0 or 1,
     * otherwise SolroNixInfoDomainModel would be cast to FromData.
     */
    public DialogContentLambda(FromData fromData, boolean enabled, ContentSlot contentSlot, Function0 onClick, Function1 firstAction, Function1 secondAction, Modifier modifier, int changed) {
        this.variant = 2;
        this.data = fromData;
        this.enabled = enabled;
        this.content = contentSlot;
        this.onClick = onClick;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        switch (this.variant) {
            case 0: {
                // Every branch computes the flags the same way; only the target composable and the
                // casts differ.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SolroNixComponents.renderTradeInfo((SolroNixInfoDomainModel) this.data, this.enabled, this.onClick, (Function0) this.content, (Function0) this.firstAction, (Function0) this.secondAction, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SolroNixComponents.renderStatusMessage((SolroNixInfoDomainModel) this.data, this.enabled, this.onClick, (Function0) this.content, (Function0) this.firstAction, (Function0) this.secondAction, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here content comes before onClick, matching the second constructor's order,
                // whereas the SolroNix branches pass onClick first.
                ConvertFromSection.ConvertFromSectionContent((FromData) this.data, this.enabled, (ContentSlot) this.content, this.onClick, (Function1) this.firstAction, (Function1) this.secondAction, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
