/*
 * Groups an image, a label and their shimmer container for one sample item, and can return them to
 * a plain, non-loading look.
 */
package app.verification.samples;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder {
    public final ImageView image;
    public final TextView label;
    public final ShimmerFrameLayout shimmer;

    public ShimmerViewHolder(ImageView imageView, TextView textView, ShimmerFrameLayout shimmerFrameLayout) {
        this.image = imageView;
        this.label = textView;
        this.shimmer = shimmerFrameLayout;
    }

    public final void reset() {
        // Resource id 0 removes the current background from each view.
        this.label.setBackgroundResource(0);
        this.image.setBackgroundResource(0);
        ShimmerFrameLayout shimmerFrameLayout = this.shimmer;
        // Hiding is skipped when the shimmer is already hidden, so reset can be called repeatedly.
        if (shimmerFrameLayout.isShimmerVisible()) {
            // Stops the animation, clears the visible flag and redraws.
            shimmerFrameLayout.hideShimmer();
        }
    }
}
