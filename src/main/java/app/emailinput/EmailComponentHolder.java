/*
 * Wraps one ModuleFactory in a final field so the factory can be passed around as a single holder.
 */
package app.emailinput;

import app.modules.ModuleFactory;

public final class EmailComponentHolder {
    public final ModuleFactory component;

    public EmailComponentHolder(ModuleFactory component) {
        this.component = component;
    }

}
