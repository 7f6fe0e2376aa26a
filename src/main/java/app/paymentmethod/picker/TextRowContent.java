/*
 * Adds one item to a LazyListScope that draws a themed row from title, color and onClick, wrapped
 * in a composable lambda.
 */
package app.paymentmethod.picker;

import app.previews.ThemedContentComposeAction;

import f0.x_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextRowContent implements Function1 {
    public final String title;
    public final long color;
    public final Function0 onClick;

    public TextRowContent(String title, long color, Function0 onClick) {
        this.title = title;
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope contentScope = (LazyListScope) obj;
        // A new ComposableLambdaImpl is built on each invoke, but the fixed key 189242613 keeps
        // its group identity the same across calls.
        x_2.t(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(189242613, true, new ThemedContentComposeAction(this.title, this.color, this.onClick)));
        return Unit.INSTANCE;
    }
}
