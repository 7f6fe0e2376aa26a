/*
 * Base for events: passes ReceiverHolder a fresh copy of the parameter array along with the action
 * name.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public abstract class AbstractEvent extends ReceiverHolder {
    public AbstractEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }
}
