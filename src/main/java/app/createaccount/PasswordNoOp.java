/*
 * Stateless PasswordEffect with a shared INSTANCE; it carries no data.
 */
package app.createaccount;

public final class PasswordNoOp implements PasswordEffect {
    public static final PasswordNoOp INSTANCE = new PasswordNoOp();

    public PasswordNoOp() {
    }
}
