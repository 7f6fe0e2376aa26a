package app.kyc.dialog;

import app.ui.channel.SharedEventHolder;
import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.r0_2;
import coroutines.CoroutineLauncher;

public final class VerificationViewModel extends A0_2 {

    public final SharedEventHolder repository;

    public final W_2 events;

    public final W_2 readOnlyEvents;

    public VerificationViewModel(SharedEventHolder sharedEventHolder) {
        this.repository = sharedEventHolder;
        this.events = new W_2(1);
        // Both fields refer to the same W_2 object.
        this.readOnlyEvents = this.events;
        // Launches CollectKycStatus as soon as the view model is constructed.
        CoroutineLauncher.launch(r0_2.k(this), null, null, new CollectKycStatus(this, null), 3);
    }

}
