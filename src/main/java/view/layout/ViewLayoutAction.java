/*
 * The body of a Compose DisposableEffect: it computes the keyboard height once right away, then
 * registers a LayoutListener with the same arguments so later layout passes recompute it. It
 * returns a ViewDisposable that holds the view and that listener.
 */
package view.layout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;

import app.disposable.ViewDisposable;

import android.view.View;

import app.ui4.KeyboardHeightUtils;

import kotlin.jvm.functions.Function1;

public final class ViewLayoutAction implements Function1 {

    public final View view;
    public final int offsetX;
    public final int offsetY;
    public final MutableIntState callback;

    public ViewLayoutAction(View view, int offsetX, int offsetY, MutableIntState callback) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        View view = this.view;
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        MutableIntState callback = this.callback;

        // Direct call to update immediately
        KeyboardHeightUtils.updateKeyboardHeight(view, offsetX, offsetY, callback);

        // Create and register the layout listener
        LayoutListener layoutListener = new LayoutListener(view, offsetX, offsetY, callback);
        // The same listener object goes to the ViewDisposable below, because removing a global
        // layout listener requires the instance that was added.
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Return the cleanup logic
        return new ViewDisposable(8, view, layoutListener);
    }
}
