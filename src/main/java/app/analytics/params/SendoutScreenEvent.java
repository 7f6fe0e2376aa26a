/*
 * Send-screen event built either from an explicit action name or from a mode code that actionFor
 * turns into one of five send-screen action names.
 */
package app.analytics.params;

import app.receiver.NamedValue;
import app.receiver.ReceiverHolder;

import java.util.Arrays;

public final class SendoutScreenEvent extends ReceiverHolder {

    public SendoutScreenEvent(String action, NamedValue... params) {
        super(Arrays.copyOf(params, params.length), action);
    }

    public SendoutScreenEvent(NamedValue[] params, int mode) {
        this(actionFor(mode), Arrays.copyOf(params, params.length));
    }

    /* Event name for the given mode; any other mode means entering an amount. */
    private static String actionFor(int mode) {
        // Modes 2, 3, 4 and 11 map to the confirmation modal, result screen, send screen and
        // currency tap; for example, mode 3 gives the result-screen action and mode 1 gives
        // enter_amount.
        switch (mode) {
            case 2  : return "sendout_screen_open_send_confirmation_modal";
            case 3  : return "sendout_screen_open_send_result_screen";
            case 4  : return "sendout_screen_open_send_screen";
            case 11 : return "sendout_screen_tap_currency";
            default : return "sendout_screen_enter_amount";
        }
    }
}
