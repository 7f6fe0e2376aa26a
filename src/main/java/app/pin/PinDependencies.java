/*
 * Carries the LazyViewModel whose providers PinViewModelFactory reads when it builds a
 * PinViewModel.
 */
package app.pin;

import app.events.LazyViewModel;

public final class PinDependencies {
    public final LazyViewModel component;

    public PinDependencies(LazyViewModel lazyViewModel) {
        this.component = lazyViewModel;
    }
}
