/*
 * Wraps one core Model in a holder; the field is final and set once.
 */
package app.state;

import core.Model;

public final class EventHolder {
    public final Model model;

    public EventHolder(Model model) {
        this.model = model;
    }
}
