/*
 * Wraps one core Model in an immutable holder.
 */
package app.state;

import core.Model;

public final class ModelHolder {
    public final Model model;

    public ModelHolder(Model model) {
        this.model = model;
    }
}
