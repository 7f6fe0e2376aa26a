/*
 * Global layout listener that waits until an edit text's detail line wraps past one line. It then
 * gives the subtitle field a new top padding, keeps its other paddings, and unregisters itself.
 */
package app.ui.common;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.textfield.TextInputEditText;
import com.velravik.designsystem.widget.VelravikEditText;

public final class PaddingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final VelravikEditText editText;
    public final int topPadding;

    public PaddingLayoutListener(VelravikEditText editText, int topPadding) {
        this.editText = editText;
        this.topPadding = topPadding;
    }

    @Override
    public void onGlobalLayout() {
        final VelravikEditText editText = this.editText;
        // Until the detail wraps, the listener stays registered and checks again on every layout
        // pass. It must be added to the detail view's observer, since that is where it removes
        // itself.
        if (editText.binding.detail.getLineCount() > 1) {
            final View view = (TextInputEditText) editText.binding.subtitle;
            final int paddingLeft = view.getPaddingLeft();
            final int paddingRight = view.getPaddingRight();
            final int paddingBottom = view.getPaddingBottom();
            view.setPadding(paddingLeft, topPadding, paddingRight, paddingBottom);
            editText.binding.detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
