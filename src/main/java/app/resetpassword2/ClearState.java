/*
 * Two shared clear events: instance on code reset, resetState on 2FA.
 */
package app.resetpassword2;

public final class ClearState extends ClearStateBase {

    public static final ClearState instance = new ClearState();
    public static final ClearState resetState = new ClearState();
}
