/*
 * A global layout callback that reruns KeyboardHeightUtils.updateKeyboardHeight with the view,
 * offsets and MutableIntState captured at construction each time the view tree reports a layout
 * pass. ViewLayoutAction creates and registers it.
 */
package view.layout;

import androidx.compose.runtime.MutableIntState;

import android.view.View;
import android.view.ViewTreeObserver;

import app.ui4.KeyboardHeightUtils;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int offsetX;
    public final int offsetY;
    public final MutableIntState callback;

    public LayoutListener(View view, int offsetX, int offsetY, MutableIntState callback) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardHeightUtils.updateKeyboardHeight(view, offsetX, offsetY, callback);
    }
}
