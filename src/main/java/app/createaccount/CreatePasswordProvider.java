/*
 * Lazy supplier for the password fragment. Variant 0 builds a ViewModelFactory from the fragment,
 * its verifier holder and the current view model's data. Any other variant returns the fragment's
 * navigator.
 */
package app.createaccount;

import app.events.ViewModelFactory;

import app.navigation.Navigator;

import com.velravik.features.createaccount.password.CreatePasswordFragment;

import kotlin.jvm.functions.Function0;

public final class CreatePasswordProvider implements Function0 {
    public final int variant;
    public final CreatePasswordFragment fragment;

    public CreatePasswordProvider(CreatePasswordFragment createPasswordFragment, int i) {
        this.variant = i;
        this.fragment = createPasswordFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CreatePasswordFragment createPasswordFragment = this.fragment;
                ResourceHolder resourceHolder = createPasswordFragment.verifier;
                // This check leaves the value unchanged, so a missing verifier reaches the factory
                // as null.
                if (resourceHolder == null) {
                    resourceHolder = null;
                }
                return new ViewModelFactory(createPasswordFragment, resourceHolder, ((ChangePasswordCoroutine) createPasswordFragment.viewModelDelegate.getValue()).data, 20);
            default:
                Navigator navigator = this.fragment.navigator;
                // Both arms of the ternary yield the navigator, so null comes back when none is
                // set.
                return navigator == null ? null : navigator;
        }
    }
}
