/*
 * RecyclerView holder that keeps a CardSectionBinding and a PreferenceToggleHandler. The binding's
 * root must be a RowView, or the constructor's cast throws ClassCastException.
 */
package app.notificationpreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.velravik.designsystem.widget.RowView;

import databinding.CardSectionBinding;

public final class SmsPreferenceViewHolder extends RecyclerView.ViewHolder {

    public SmsPreferenceViewHolder(CardSectionBinding binding, PreferenceToggleHandler listener) {
        super((RowView) binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public final PreferenceToggleHandler listener;
    public final CardSectionBinding binding;
}
