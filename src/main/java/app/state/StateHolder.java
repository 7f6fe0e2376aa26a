/*
 * Wraps one core Model in a holder whose only field is final.
 */
package app.state;

import core.Model;

public final class StateHolder {
    public final Model model;

    public StateHolder(Model model) {
        this.model = model;
    }
}
