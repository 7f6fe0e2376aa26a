/*
 * Three VerificationEvent singletons without fields, retry, dismiss and finish, are created once
 * at class load; callers tell them apart by reference.
 */
package app.callbacks3;

public final class VerificationAction extends VerificationEvent {
    public static final VerificationAction retry;
    public static final VerificationAction dismiss;
    public static final VerificationAction finish;

    static {
        retry = new VerificationAction();
        dismiss = new VerificationAction();
        finish = new VerificationAction();
    }
}
