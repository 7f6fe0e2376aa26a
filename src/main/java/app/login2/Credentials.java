/*
 * CredentialsState carrying an integer code, with equals and hashCode by that value.
 */
package app.login2;

import app.ui.components2.BindingUtils;

public final class Credentials implements CredentialsState {

    public final int code;

    public Credentials(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        // Equal when the code ints match, regardless of identity.
        return this.code == ((Credentials) obj).code;
    }

    @Override
    public final int hashCode() {
        // The hash is the code itself, so Credentials(7) hashes to 7.
        return this.code;
    }

    @Override
    public final String toString() {
        return BindingUtils.append(new StringBuilder("Credentials(message="), this.code, ')');
    }

}
