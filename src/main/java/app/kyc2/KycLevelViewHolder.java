/*
 * Holds a KYC level row's binding and the adapter's listener for later binds and clicks.
 */
package app.kyc2;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardSectionBinding;
import app.parcel.Callback;

import com.velravik.designsystem.widget.kyc.KycLevelView;

public final class KycLevelViewHolder extends RecyclerView.ViewHolder {
    public final CardSectionBinding binding;
    public final Callback listener;

    public KycLevelViewHolder(CardSectionBinding cardSectionBinding, Callback callback) {
        // The binding's root must be a KycLevelView; it becomes this holder's itemView.
        super((KycLevelView) cardSectionBinding.rootView);
        this.binding = cardSectionBinding;
        this.listener = callback;
    }
}
