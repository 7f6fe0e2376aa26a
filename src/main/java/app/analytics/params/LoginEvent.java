/*
 * Login-flow event whose action name is either given directly or chosen from a mode code;
 * actionFor is package-private, so other classes here can call it.
 */
package app.analytics.params;

import app.receiver.NamedValue;

import java.util.Arrays;

public final class LoginEvent extends AbstractEvent {

    public LoginEvent(String action, NamedValue... params) {
        super(action, params);
    }

    public LoginEvent(NamedValue[] params, int mode) {
        super(actionFor(mode), Arrays.copyOf(params, params.length));
    }

    /* Event name for the given mode; any other mode means email verification. */
    static String actionFor(int mode) {
        // Modes 1, 2 and 3 map to 2FA, plain and captcha login; any other code, for example 0 or
        // 4, yields email_verify.
        switch (mode) {
            case 1  : return "login_2fa";
            case 2  : return "login";
            case 3  : return "login_captcha";
            default : return "email_verify";
        }
    }
}
