/*
 * RecyclerView holder that keeps a CardSectionBinding and uses its rootView, cast to CardView, as
 * the item view.
 */
package app.feedback;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardSectionBinding;

public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
    public final CardSectionBinding binding;
    public FeedbackViewHolder(CardSectionBinding binding) {
        super((CardView)binding.rootView);
        this.binding = binding;
    }
}
