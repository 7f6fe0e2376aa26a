/*
 * Holds one Model reference in a final field that is set once at construction.
 */
package app.model4;

import model.Model;

public final class ModelHolder {

    public final Model model;

    public ModelHolder(Model model) {
        this.model = model;
    }
}
