/*
 * One shared submit event; it is a PhoneEvent but not a PhoneAction, which sets it apart from
 * SubmitAction.
 */
package app.phone.signup;

public final class SubmitEvent implements PhoneEvent {
    public static final SubmitEvent INSTANCE = new SubmitEvent();
}
