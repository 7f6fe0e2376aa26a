/*
 * Recompose callback that re-runs CloseIconBlockKt.render with the arguments it was built with.
 * Compose calls invoke with a Composer. The captured changed bits get their force bit set and pass
 * through updateChangedFlags before rendering, while defaultFlags passes through unchanged. The
 * second invoke argument is not read.
 */
package app.ui.compose2;

import D0.d_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.window.DialogProperties;

import app.ui.components2.CloseIconBlockKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseIconBlock implements Function2 {
    public final int changed;
    public final String contentDescription;
    public final int defaultFlags;
    public final long duration;
    public final String iconUrl;
    public final Painter modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String subtitle;
    public final DialogProperties textStyle;
    public final String title;

    /**
     * The constructor arguments are kept in the order render takes them, so invoke can pass them
     * straight through.
     */
    public CloseIconBlock(String str, String str2, String str3, String str4, DialogProperties textStyle, Function0 function0, Function0 function02, Painter modifier, long j, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.contentDescription = str3;
        this.iconUrl = str4;
        this.textStyle = textStyle;
        this.onClick = function0;
        this.onLongClick = function02;
        this.modifier = modifier;
        this.duration = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit of the changed mask, which Compose treats as a forced
        // recomposition of this call.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CloseIconBlockKt.render(this.title, this.subtitle, this.contentDescription, this.iconUrl, this.textStyle, this.onClick, this.onLongClick, this.modifier, this.duration, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
