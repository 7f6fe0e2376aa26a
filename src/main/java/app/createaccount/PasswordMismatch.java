/*
 * Three instances of one stateless class; equals is not overridden, so INSTANCE, MISMATCH and
 * TOO_SHORT differ only by reference identity.
 */
package app.createaccount;

public final class PasswordMismatch implements PasswordUiEvent {
    public static final PasswordMismatch INSTANCE = new PasswordMismatch();
    public static final PasswordMismatch MISMATCH = new PasswordMismatch();
    public static final PasswordMismatch TOO_SHORT = new PasswordMismatch();

    public PasswordMismatch() {
    }
}
