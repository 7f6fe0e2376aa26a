/*
 * Generic event that takes any action name and parameters and stores a copied array in
 * ReceiverHolder.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class PlainEvent extends ReceiverHolder {
    public PlainEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }
}
