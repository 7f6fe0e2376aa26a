/*
 * Groups four holder objects, passed in at construction, into public final fields that never
 * change afterwards, and also keeps the class's own simple name.
 */
package app.core2;

import app.bridge.CallbackHolder;
import app.bridge.ResultHolder;
import app.bridge.StateHolder;
import app.flow.emit.ValueHolder;

public final class ModuleHolder {
    public final CallbackHolder settings;
    public final ValueHolder store;
    public final ResultHolder network;
    public final StateHolder session;
    /**
     * getSimpleName yields "ModuleHolder"; the field is not static, so each instance computes and
     * stores its own copy.
     */
    public final String simpleName = ModuleHolder.class.getSimpleName();

    public ModuleHolder(CallbackHolder settings, 
                       ValueHolder store, 
                       ResultHolder network, 
                       StateHolder session) {
        this.settings = settings;
        this.store = store;
        this.network = network;
        this.session = session;
    }
}
