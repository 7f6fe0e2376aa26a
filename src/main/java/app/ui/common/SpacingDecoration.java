/*
 * Adds vertical gaps between RecyclerView items. Every item but the first gets half the spacing
 * above, and every item but the last gets half below, so neighbours end up a full spacing apart.
 * The only constructor sets the side margin, first-item top and last-item bottom to 0.
 */
package app.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int sideMargin;
    public final int spacing;
    public final int firstItemTop;
    public final int lastItemBottom;

    public SpacingDecoration(int spacing) {
        super();
        this.sideMargin = 0;
        this.spacing = spacing;
        this.firstItemTop = 0;
        this.lastItemBottom = 0;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // Position -1 means there is no holder or no adapter position, and the offsets are then
        // left as super set them.
        if (position == -1) return;

        // Set symmetric side margins
        outRect.left = sideMargin;
        outRect.right = sideMargin;

        // Set top spacing (vertical only)
        if (position == 0) {
            outRect.top = firstItemTop;
        } else {
            // Integer halving: spacing 16 gives 8 here and 8 below the previous item, 16 in all,
            // while an odd 15 gives 7 + 7 = 14.
            outRect.top = spacing / 2;
        }

        // Set bottom spacing (vertical only)
        if (position == 0) {
            // Position 0 is tested before the last-item case, so a one-item list gets spacing / 2
            // below rather than lastItemBottom.
            outRect.bottom = spacing / 2;
        } else if (state.getItemCount() > 0 && position == state.getItemCount() - 1) {
            outRect.bottom = lastItemBottom;
        } else {
            outRect.bottom = spacing / 2;
        }
    }
}
