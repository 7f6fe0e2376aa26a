package app.state4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ActionItemBinding;
import resetpassword.ActiveTradesViewModel;

public final class BindingViewHolder extends ViewHolder {

    public final ActionItemBinding binding;
    public final ActiveTradesViewModel item;

    /**
     * The binding root is cast to ConstraintLayout for the superclass, so any other root type
     * throws ClassCastException.
     */
    public BindingViewHolder(ActionItemBinding binding, ActiveTradesViewModel item) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.item = item;
    }
}
