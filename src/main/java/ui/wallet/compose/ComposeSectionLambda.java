/*
 * Composable content that replays one of two calls with arguments captured at construction. The
 * constructor taking actions and a TransferDirection sets kind 0, and invoke calls
 * ActionButtons.showActions. The constructor taking text, an icon and IconButtonColors sets kind
 * 1, and invoke calls PaymentMethodComposables3.renderTabButton. Fields are shared by both shapes
 * and cast back per kind, so the constructor used and the kind have to stay in step.
 */
package ui.wallet.compose;

import D0.d_2;

import androidx.compose.ui.Modifier;

import app.transactions.TransferDirection;

import app.ui.components2.PaymentMethodComposables3;

import app.ui4.ActionButtons;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.IconButtonColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {

    // variant selector: 0 shows the action buttons, 1 renders the tab button
    public final int kind;

    // shared by both variants, cast per variant
    public final Object primaryArg;

    /**
     * Second Function0 action in kind 0; icon Painter in kind 1.
     */
    public final Object secondaryArg;

    public final boolean flag1;

    public final boolean flag2;

    public final Function0 callback;

    public final Modifier modifier;

    /**
     * TransferDirection in kind 0; IconButtonColors in kind 1.
     */
    public final Object extraArg;

    /**
     * invoke ORs in 1, so 4 becomes 5, and passes the result through updateChangedFlags.
     */
    public final int $$changed;

    /**
     * The caller's default mask, passed on unchanged to either target.
     */
    public final int $$default;

    /**
     * Kind 1 constructor: text and icon go into primaryArg and secondaryArg, and the
     * IconButtonColors go into extraArg.
     */
    public ComposeSectionLambda(String text, Painter icon, boolean darkTheme,
                                boolean provideRipple, Function0 onClick, Modifier modifier, IconButtonColors textStyle,
                                int changed, int defaults) {

        // field assignments
        this.kind = 1;

        this.primaryArg = text;

        this.secondaryArg = icon;

        this.flag1 = darkTheme;

        this.flag2 = provideRipple;

        this.callback = onClick;

        this.modifier = modifier;

        this.extraArg = textStyle;

        this.$$changed = changed;

        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Modifier modifier;
        int composerChanges;

        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Number) o2).intValue();

                composerChanges = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                modifier = this.modifier;

                // The argument order differs from the field order: callback comes first, then both
                // actions, the direction, both flags and the modifier.
                ActionButtons.showActions(callback, (Function0) primaryArg, (Function0) secondaryArg, (TransferDirection) extraArg, flag1, flag2, modifier, composer, composerChanges, $$default);

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                ((Number) o2).intValue();

                composerChanges = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                IconButtonColors iconModifier = (IconButtonColors) this.extraArg;
                modifier = this.modifier;

                // Arguments come back in the order the kind 1 constructor received them, so
                // reassigning fields there changes what renderTabButton receives.
                PaymentMethodComposables3.renderTabButton(
                        (String) primaryArg,
                        (Painter) secondaryArg,
                        flag1,
                        flag2,
                        callback,
                        modifier,
                        iconModifier,
                        composer,
                        composerChanges,
                        $$default);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: firstAction and secondAction go into primaryArg and secondaryArg, and
     * direction goes into extraArg.
     */
    public ComposeSectionLambda(Function0 callback, Function0 firstAction, Function0 secondAction, TransferDirection direction,
                                boolean flag1, boolean flag2, Modifier modifier, int changed, int defaults) {
        this.kind = 0;

        this.callback = callback;

        this.primaryArg = firstAction;

        this.secondaryArg = secondAction;

        this.extraArg = direction;

        this.flag1 = flag1;

        this.flag2 = flag2;

        this.modifier = modifier;

        this.$$changed = changed;

        this.$$default = defaults;
    }
}
