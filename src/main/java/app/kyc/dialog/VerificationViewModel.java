/*
 * View model holding the KYC verification events LiveData; on construction it starts the
 * CollectKycStatus coroutine, passing itself.
 */
package app.kyc.dialog;

import app.ui.channel.SharedEventHolder;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;

public final class VerificationViewModel extends ViewModel {

    public final SharedEventHolder repository;

    public final MutableLiveData events;

    public final MutableLiveData readOnlyEvents;

    public VerificationViewModel(SharedEventHolder sharedEventHolder) {
        this.repository = sharedEventHolder;
        this.events = new MutableLiveData();
        // Both fields refer to the same MutableLiveData object.
        this.readOnlyEvents = this.events;
        // Launched in viewModelScope, so collection begins as soon as the model is built and is
        // cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectKycStatus(this, null), 3);
    }

}
