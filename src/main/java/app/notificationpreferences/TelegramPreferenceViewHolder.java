/*
 * RecyclerView holder that keeps a CardSectionBinding and the three-argument listener
 * PreferenceTouchListener calls with ACTIVATE_TELEGRAM. The binding's root must be a SwitchCompat,
 * or the constructor's cast throws.
 */
package app.notificationpreferences;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardSectionBinding;

public final class TelegramPreferenceViewHolder extends RecyclerView.ViewHolder {

    public TelegramPreferenceViewHolder(CardSectionBinding binding, kotlin.jvm.functions.Function3 listener) {
        super((SwitchCompat) binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public final kotlin.jvm.functions.Function3 listener;
    public final CardSectionBinding binding;
}
