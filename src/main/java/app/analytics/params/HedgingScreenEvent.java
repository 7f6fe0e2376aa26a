/*
 * Hedging-screen event, built either from an explicit action name or from a numeric mode that
 * actionFor maps to one of two action names.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class HedgingScreenEvent extends ReceiverHolder {

    public HedgingScreenEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }

    public HedgingScreenEvent(NamedValue[] params, int mode) {
        this(actionFor(mode), Arrays.copyOf(params, params.length));
    }

    /* Event name for the given mode; any other mode means a convert tap. */
    private static String actionFor(int mode) {
        // Only mode 6 selects the open-convert-screen action; for example, mode 0 or mode 7 falls
        // through to the convert-tap default.
        switch (mode) {
            case 6  : return "hedging_screen_open_convert_screen";
            default : return "hedging_screen_convert_tap";
        }
    }
}
