/*
 * Item decoration that draws a horizontal divider drawable under each visible RecyclerView child
 * except the last. The divider is inset 72dp from the left and 16dp from the right. getItemOffsets
 * reserves the divider's intrinsic height below every item, and onDraw paints the divider into
 * that space. onDraw follows each child's translationY so the dividers move with animated items.
 * The constructor converts the dp insets to pixels once.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;
import androidx.core.content.ContextCompat;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final int startInset;
    public final int endInset;
    public final Drawable divider;
    public final Rect bounds;

    public DividerDecoration(Context context) {
        // Unit 1 is COMPLEX_UNIT_DIP; at density 2.0, 72dp gives 144px and 16dp gives 32px.
        this.startInset = (int) TypedValue.applyDimension(1, 72.0f, context.getResources().getDisplayMetrics());
        this.endInset = (int) TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics());
        this.divider = ContextCompat.getDrawable(context, 2131230976);
        this.bounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space is reserved below every item, the last one included, although onDraw draws no
        // divider for the last.
        rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int right;
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.getLayoutManager() == null) {
            return;
        }
        canvas.save();
        int start = this.startInset;
        // When the list clips to its padding, the insets are added to the padding and drawing is
        // clipped to the padded area; otherwise the insets count from the view's own edges, e.g.
        // width 1080 gives right 1080 - 32 = 1048.
        if (parent.getClipToPadding()) {
            start += parent.getPaddingLeft();
            int width = parent.getWidth() - parent.getPaddingRight();
            int i = this.endInset;
            int paddingRight = width - i;
            canvas.clipRect(start, parent.getPaddingTop(), paddingRight, parent.getHeight() - parent.getPaddingBottom());
            right = paddingRight;
        } else {
            right = parent.getWidth() - this.endInset;
        }
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            // No divider below the last child.
            if (index != childCount - 1) {
                View child = parent.getChildAt(index);
                // One Rect is reused for every child and every frame.
                Rect it = this.bounds;
                // These bounds include decoration offsets and margins, so their bottom is the
                // bottom of the reserved divider space.
                parent.getDecoratedBoundsWithMargins(child, it);
                int bottom = it.bottom;
                int dividerBottom = bottom + MathKt.roundToInt(child.getTranslationY());
                Drawable drawable = this.divider;
                // The divider fills the last intrinsicHeight pixels of that space, e.g. bottom 300
                // with height 2 draws from 298 to 300.
                drawable.setBounds(start, dividerBottom - drawable.getIntrinsicHeight(), right, dividerBottom);
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }
}
