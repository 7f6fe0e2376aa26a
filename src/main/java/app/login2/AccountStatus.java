/*
 * AuthState carrying an integer message, with equality and hashing by that value.
 */
package app.login2;

import app.ui.components2.BindingUtils;

public final class AccountStatus implements AccountState {

    public final int message;

    public AccountStatus(int i) {
        this.message = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatus)) {
            return false;
        }
        // Two instances are equal when their message ints match, whatever their identity.
        return this.message == ((AccountStatus) obj).message;
    }

    @Override
    public final int hashCode() {
        // The hash is the message itself; AccountStatus(5) hashes to 5.
        return this.message;
    }

    @Override
    public final String toString() {
        // The text is assembled by BindingUtils.append from the prefix, the message and a closing
        // parenthesis.
        return BindingUtils.append(new StringBuilder("AccountStatus(message="), this.message, ')');
    }

}
