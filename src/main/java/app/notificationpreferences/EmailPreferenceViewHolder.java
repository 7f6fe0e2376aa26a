/*
 * RecyclerView holder that pairs a ChipSwitchBinding, whose root becomes the item view, with a
 * three-argument listener. Row handlers call that listener with the item, a PreferenceEvent and a
 * Boolean.
 */
package app.notificationpreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipSwitchBinding;

public final class EmailPreferenceViewHolder extends RecyclerView.ViewHolder {

    public EmailPreferenceViewHolder(ChipSwitchBinding binding, kotlin.jvm.functions.Function3 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    public final kotlin.jvm.functions.Function3 listener;
    public final ChipSwitchBinding binding;
}
