/*
 * Home-screen event: the parameters-only constructor fixes the action name, the other accepts any
 * name, and both keep a copy of the parameters.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class OpenHomeScreenEvent extends ReceiverHolder {
    public OpenHomeScreenEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }

    public OpenHomeScreenEvent(NamedValue... params) {
        this("open_home_screen", Arrays.copyOf(params, params.length));
    }
}
