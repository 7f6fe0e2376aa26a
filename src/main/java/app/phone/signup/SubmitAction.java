/*
 * One shared action for submitting, compared by identity.
 */
package app.phone.signup;

public final class SubmitAction implements PhoneAction {
    public static final SubmitAction INSTANCE = new SubmitAction();
}
