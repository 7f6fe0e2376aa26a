/*
 * Generic event taking any action name and parameters, stored in ReceiverHolder as a copied array.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class UnnamedEvent extends ReceiverHolder {
    public UnnamedEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }
}
