package app.state4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ActionItemBinding;
import kotlin.jvm.functions.Function1;

public final class BindingViewHolder extends ViewHolder {

    public final ActionItemBinding binding;
    /** Called with the bound ListItem when the row is tapped (DispatchLambda's default type). */
    public final Function1 listener;

    /**
     * The binding root is cast to ConstraintLayout for the superclass, so any other root type
     * throws ClassCastException.
     */
    public BindingViewHolder(ActionItemBinding binding, Function1 listener) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
