/*
 * Three stateless instances of one class; with the default equals, INSTANCE, MEDIUM and STRONG are
 * told apart only by identity.
 */
package app.createaccount;

public final class PasswordStrength implements PasswordStrengthEvent {
    public static final PasswordStrength INSTANCE = new PasswordStrength();
    public static final PasswordStrength MEDIUM = new PasswordStrength();
    public static final PasswordStrength STRONG = new PasswordStrength();

    public PasswordStrength() {
    }
}
