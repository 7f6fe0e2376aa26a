package app.username;

import app.events.LazyViewModel;

/**
 * Wraps a single LazyViewModel reference; the field is final and adds no behaviour.
 */
public final class UsernameResultHolder {
    public final LazyViewModel data;

    public UsernameResultHolder(LazyViewModel lazyViewModel) {
        this.data = lazyViewModel;
    }
}
