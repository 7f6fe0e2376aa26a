/*
 * Stores a Modifier, label, animation spec, target value, mapping function, composable content and
 * two flag ints, all final. Each invoke passes them on unchanged apart from the first flag word.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ui.components2.CrossFadeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to CrossFadeHelpers.AppCrossFade with the captured arguments in constructor order.
 * The second invoke argument is ignored.
 */
public final class InputLambda implements Function2 {
    public final androidx.compose.ui.Modifier composer;
    public final String text;
    public final androidx.compose.animation.core.FiniteAnimationSpec colors;
    /**
     * Typed Object and passed through without any cast, so any value reaches AppCrossFade as is.
     */
    public final Object icon;
    public final Function1 onClick;
    public final ComposableLambdaImpl modifier;
    /**
     * changedFlags is normalized on each invoke, and changedFlags2 is forwarded untouched.
     */
    public final int changedFlags, changedFlags2;

    public InputLambda(androidx.compose.ui.Modifier composer, String text, androidx.compose.animation.core.FiniteAnimationSpec colors, Object icon, Function1 onClick, ComposableLambdaImpl modifier, int changedFlags, int changedFlags2) {
        this.composer = composer;
        this.text = text;
        this.colors = colors;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p0;
        int flags;

        // Setting bit 0 first means a stored 0 becomes updateChangedFlags(1). The result is
        // recomputed on every invoke, not cached.
        flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CrossFadeHelpers.AppCrossFade(this.composer, this.text, this.colors, this.icon, this.onClick,
                this.modifier, $composer, flags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
