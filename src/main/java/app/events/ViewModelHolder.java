/*
 * Holds one LazyViewModel reference, set once at construction.
 */
package app.events;

public final class ViewModelHolder {
    public final LazyViewModel holder;

    public ViewModelHolder(LazyViewModel holder) {
        this.holder = holder;
    }
}
