/*
 * Wraps one LazyViewModel reference, fixed when the holder is built.
 */
package app.settings;

import app.events.LazyViewModel;

public final class FragmentEventHolder {
    public final LazyViewModel event;

    public FragmentEventHolder(LazyViewModel event) {
        this.event = event;
    }
}
