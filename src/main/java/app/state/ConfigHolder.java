/*
 * Wraps one core Model in a holder with a single final field.
 */
package app.state;

import core.Model;

public final class ConfigHolder {
    public final Model model;

    public ConfigHolder(Model model) {
        this.model = model;
    }
}
