/*
 * RecyclerView holder that pairs a ChipSwitchBinding, whose root is the item view, with the
 * three-argument listener invoked by PreferenceSwitchListener and PreferenceTouchListener.
 */
package app.notificationpreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChipSwitchBinding;

public final class WebPreferenceViewHolder extends RecyclerView.ViewHolder {
    public WebPreferenceViewHolder(ChipSwitchBinding binding, kotlin.jvm.functions.Function3 listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    public final kotlin.jvm.functions.Function3 listener;
    public final ChipSwitchBinding binding;
}
