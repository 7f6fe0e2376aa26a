/*
 * Captures the arguments for rerunning one of five composables. invoke casts its first argument to
 * a Composer and, by kind, passes first, second, third and the Modifier in state in the order that
 * target expects, then two masks. The first mask is flags with its lowest bit set, run through
 * updateChangedFlags, so a stored 2 becomes 3 first; the second mask is flags2 exactly as stored.
 * Three constructors fill the same fields with no checks, so the types must match the kind chosen.
 */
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

public final class ScreenStateLambda implements Function2 {
    public final int kind;
    /**
     * Despite its name, this is the Modifier for every target. It is passed last in kinds 0 and 2,
     * first in kind 3, and second in kind 1 and the default.
     */
    public final androidx.compose.ui.Modifier state;
    public final int flags;
    /**
     * Passed unchanged as the final argument, without the bit setting and updateChangedFlags step
     * that flags goes through.
     */
    public final int flags2;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always sets kind 3, so first and second must be Function0 and icon a androidx.compose.ui.graphics.painter.Painter.
     */
    public ScreenStateLambda(androidx.compose.ui.Modifier modifier, Function0 first, Function0 second, androidx.compose.ui.graphics.painter.Painter icon, int changed, int changed1) {
        this.kind = 3;
        this.state = modifier;
        this.first = first;
        this.second = second;
        this.third = icon;
        this.flags = changed;
        this.flags2 = changed1;
    }

    /**
     * composerObject must be a Composer and changedObject a non-null Number; every branch returns
     * Unit.INSTANCE after calling its target.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 0 needs a List in first and Function1 handlers in both second and third.
                HomeSections.showTargets((List) first, (Function1) second, (Function1) third, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 1 takes a String, the Modifier, a String and a Function0 handler, which
                // matches the String-typed constructor below.
                ClickableTextItem.renderTextItem((String) first, state, (String) second, (Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                // Kind 2 needs a Painter, a String and a StatusLevel, with the Modifier last.
                MarkerItem.showMarker((androidx.compose.ui.graphics.painter.Painter) first, (String) second, (StatusLevel) third, state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                CameraKeypadScreen.KeypadIconButton(state, (Function0) first, (Function0) second, (androidx.compose.ui.graphics.painter.Painter) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
                return Unit.INSTANCE;
            }
            // Kind 4 and any other unlisted value end up here, and third must then be an androidx.compose.runtime.internal.ComposableLambdaImpl.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Number) changedObject).intValue();
                ChipComponents.ChipWithSupportingText((String) first, state, (String) second, (kotlin.jvm.functions.Function3) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), flags2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor for any kind. Its parameter order follows no single target, so each
     * value must be placed by field, as invoke reads it for that kind.
     */
    public ScreenStateLambda(Object first, Object second, Object third, androidx.compose.ui.Modifier modifier, int changed, int changed1, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = modifier;
        this.flags = changed;
        this.flags2 = changed1;
    }

    /**
     * Suits kind 1 and the default, which take a String, the Modifier and a String. third is typed
     * kotlin.Function, a supertype of both the Function0 used by kind 1 and the Function3 used by
     * the default.
     */
    public ScreenStateLambda(String first, androidx.compose.ui.Modifier modifier, String second, kotlin.Function third, int changed, int changed1, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = modifier;
        this.second = second;
        this.third = third;
        this.flags = changed;
        this.flags2 = changed1;
    }
}
