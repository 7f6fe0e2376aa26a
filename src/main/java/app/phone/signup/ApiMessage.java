/*
 * Holds an int message code as a phone signup error value, and its equality and hash depend only
 * on that code.
 */
package app.phone.signup;

import app.ui.components2.BindingUtils;

public final class ApiMessage implements PhoneError {
    public final int message;

    public ApiMessage(int message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiMessage)) {
            return false;
        }
        return this.message == ((ApiMessage) obj).message;
    }

    @Override
    public int hashCode() {
        // The hash is the code itself, so two instances built with 5 are equal and both hash to 5.
        return this.message;
    }

    @Override
    public String toString() {
        return BindingUtils.appendInt(new StringBuilder("Api(message="), this.message, ')');
    }
}
