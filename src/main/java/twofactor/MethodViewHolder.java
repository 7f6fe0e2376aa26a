package twofactor;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.LimitsBalanceBinding;

/** Row of the two-factor method list: icon, title, description and the extra text. */
public final class MethodViewHolder extends RecyclerView.ViewHolder {
    public final LimitsBalanceBinding binding;
    public final MethodSelectedCallback clickListener;

    public MethodViewHolder(LimitsBalanceBinding binding, MethodSelectedCallback clickListener) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
