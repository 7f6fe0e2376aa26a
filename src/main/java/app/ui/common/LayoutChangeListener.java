/*
 * Layout change listener with two behaviours chosen by kind. Kind 0 runs an editable text field's
 * first-layout setup once and then detaches. Kind 1 resizes and repositions a search view's
 * suggestion dropdown on every layout, so the dropdown follows the anchor view.
 */
package app.ui.common;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.velravik.designsystem.widget.EditableTextField;

import layout.ViewDirection;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int kind;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                // Removing itself first keeps onFirstLayout to a single run, even if that setup
                // causes another layout.
                view.removeOnLayoutChangeListener(this);
                EditableTextField.onFirstLayout((EditableTextField) target);
                return;
            }
            case 1: {
                // Lines the suggestion dropdown up with the search field.
                SearchView searchView = (SearchView) target;
                View anchor = searchView.mDropDownAnchor;
                // Skips layouts where the anchor has not yet been measured to a usable width.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int anchorPadding = searchView.mSearchPlate.getPaddingLeft();
                    Rect padding = new Rect();
                    boolean rtl = ViewDirection.isRtl(searchView);
                    int iconOffset;
                    if (searchView.mIconifiedByDefault) {
                        int iconWidth = resources.getDimensionPixelSize(2131165225);
                        // When the view is iconified by default, the icon offset is the sum of two
                        // dimension resources; otherwise it is zero.
                        iconOffset = resources.getDimensionPixelSize(2131165226) + iconWidth;
                    } else {
                        iconOffset = 0;
                    }
                    AutoCompleteTextView textView = searchView.mSearchSrcTextView;
                    textView.getDropDownBackground().getPadding(padding);
                    // Worked case: left-to-right, not iconified, plate padding 16, background
                    // padding 8 left and 8 right, anchor width 300 gives an offset of 16 minus 8,
                    // which is 8, and a width of 300 plus 16 minus 16, which is 300. Right-to-left
                    // ignores plate padding and icon offset and uses an offset of minus 8.
                    textView.setDropDownHorizontalOffset(rtl ? -padding.left : anchorPadding - (padding.left + iconOffset));
                    textView.setDropDownWidth(anchor.getWidth() + padding.left + padding.right + iconOffset - anchorPadding);
                }
                return;
            }
            default: {
                ((BottomAppBar.Behavior) target).getClass();
                throw null;
            }
        }
    }
}
