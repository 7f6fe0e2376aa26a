/*
 * Function2 callback that takes a Composer and calls ConvertTypeSelectorRow again with the flag,
 * content lambda and changed bits captured at construction. Only the first argument, the Composer,
 * is used, and the second is ignored.
 */
package app.settings.ui;

import D0.d_2;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui4.ConvertTypeSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final boolean currencyCode;
    public final ComposableLambdaImpl content;
    public final int depth;

    public SettingsContentLambda(boolean currencyCode, ComposableLambdaImpl content, int depth) {
        this.currencyCode = currencyCode;
        this.content = content;
        this.depth = depth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // OR-ing in 1 sets the lowest changed bit before updateChangedFlags, so a stored depth of
        // 4 is passed on as 5; Compose reads that bit as forcing the call to run.
        ConvertTypeSelector.ConvertTypeSelectorRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.depth | 1), composer, this.content, this.currencyCode);
        return Unit.INSTANCE;
    }
}
