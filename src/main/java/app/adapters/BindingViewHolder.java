/*
 * RecyclerView holder that keeps an ActionItemBinding whose ConstraintLayout root serves as the
 * item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActionItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ActionItemBinding binding;

    public BindingViewHolder(ActionItemBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
    }
}
