package app.notificationpreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipSwitchBinding;

/**
 * Same shape as WebPreferenceViewHolder, rooted at the chip switch binding's root view.
 */
public final class EmailPreferenceViewHolder extends RecyclerView.ViewHolder {

    public EmailPreferenceViewHolder(ChipSwitchBinding binding, Vn.k_2 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    public final Vn.k_2 listener;
    public final ChipSwitchBinding binding;
}
