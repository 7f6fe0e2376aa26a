/*
 * Supplies one of a PhoneInputFragment's factory fields on demand. It reads the field when invoke
 * runs, not when this object is built, so a field assigned after construction is still seen.
 */
package app.phone.signup;

import com.velravik.features.createaccount.input.phone.PhoneInputFragment;

import kotlin.jvm.functions.Function0;

import lightning.sendout.ViewModelFactory;

/**
 * Lazy getter for a fragment field. Index 0 selects viewModelFactory, and any other index selects
 * hostViewModelFactory.
 */
public final class PhoneFieldProvider implements Function0 {
    public final int index;
    public final PhoneInputFragment fragment;

    public PhoneFieldProvider(PhoneInputFragment phoneInputFragment, int index) {
        this.index = index;
        this.fragment = phoneInputFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return the field as they find it, so an unset field yields null rather
        // than an exception, and an index of 1 or 7 both read hostViewModelFactory.
        switch (this.index) {
            case 0:
                ViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
                if (viewModelFactory == null) {
                    return null;
                }
                return viewModelFactory;
            default:
                ViewModelFactory viewModelFactory2 = this.fragment.hostViewModelFactory;
                if (viewModelFactory2 == null) {
                    return null;
                }
                return viewModelFactory2;
        }
    }
}
