/*
 * Returns one of an EmailInputFragment's two view-model factories on demand. The field is read
 * from the fragment when invoke runs, not at construction, so the call returns whatever the
 * fragment holds at that moment, which may be null.
 */
package app.emailinput;

import lightning.sendout.ViewModelFactory;

import com.velravik.features.createaccount.input.email.EmailInputFragment;

import kotlin.jvm.functions.Function0;

public final class EmailFragmentLookup implements Function0 {
    public final int variant;
    public final EmailInputFragment fragment;

    public EmailFragmentLookup(EmailInputFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // variant is final, so a given instance returns the same field on every invoke.
        switch (variant) {
            case 0:
                {
                    ViewModelFactory factory = fragment.viewModelFactory;
                    return factory == null ? null : factory;
                }
            // Only variant 0 returns viewModelFactory; every other value returns hostViewModelFactory.
            default:
                {
                    ViewModelFactory factory = fragment.hostViewModelFactory;
                    return factory == null ? null : factory;
                }
        }
    }
}
