package app.ui.components;

import app.previews.StatusLevel;

import app.ui4.HomeSections;
import app.ui4.ClickableTextItem;

import app.ui.components2.CameraKeypadScreen;
import app.ui.components2.ChipComponents;
import app.ui.components2.MarkerItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One two-argument callback that re-invokes one of five composables, chosen by kind. The state
 * field is passed as the modifier-typed argument in every kind.
 */
public final class ScreenStateLambda implements Function2 {
    public final int kind;
    public final P0.o_2 state;
    public final int flags;
    public final int flags2;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always sets kind 3, so first and second must be Function0 and icon a b1.b_2.
     */
    public ScreenStateLambda(P0.o_2 modifier, Function0 first, Function0 second, b1.b_2 icon, int changed, int changed1) {
        this.kind = 3;
        this.state = modifier;
        this.first = first;
        this.second = second;
        this.third = icon;
        this.flags = changed;
        this.flags2 = changed1;
    }

    /**
     * The changedObject value is read but not used; the stored flags are forwarded instead. Each
     * cast must match what the constructor stored for this kind, or it throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                D0.o_2 composer = (D0.o_2) composerObject;
                ((Number) changedObject).intValue();
                // The low bit is always set on flags before forwarding, and flags2 is passed
                // unchanged.
                HomeSections.showTargets((List) first, (Function1) second, (Function1) third, state, composer, D0.d_2.S(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                D0.o_2 composer = (D0.o_2) composerObject;
                ((Number) changedObject).intValue();
                ClickableTextItem.renderTextItem((String) first, state, (String) second, (Function0) third, composer, D0.d_2.S(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 2: {
                D0.o_2 composer = (D0.o_2) composerObject;
                ((Number) changedObject).intValue();
                MarkerItem.showMarker((b1.b_2) first, (String) second, (StatusLevel) third, state, composer, D0.d_2.S(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 3: {
                D0.o_2 composer = (D0.o_2) composerObject;
                ((Number) changedObject).intValue();
                CameraKeypadScreen.KeypadIconButton(state, (Function0) first, (Function0) second, (b1.b_2) third, composer, D0.d_2.S(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            // Kind 4 and any other unlisted value end up here, and third must then be an L0.g_2.
            default: {
                D0.o_2 composer = (D0.o_2) composerObject;
                ((Number) changedObject).intValue();
                ChipComponents.ChipWithSupportingText((String) first, state, (String) second, (L0.g_2) third, composer, D0.d_2.S(flags | 1), flags2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor. The caller must store first, second and third in the types that the
     * chosen kind casts to.
     */
    public ScreenStateLambda(Object first, Object second, Object third, P0.o_2 modifier, int changed, int changed1, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = modifier;
        this.flags = changed;
        this.flags2 = changed1;
    }

    /**
     * Used for kinds whose first and second are Strings, such as kind 1 or the default branch.
     */
    public ScreenStateLambda(String first, P0.o_2 modifier, String second, sm.g_2 third, int changed, int changed1, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = modifier;
        this.second = second;
        this.third = third;
        this.flags = changed;
        this.flags2 = changed1;
    }
}
