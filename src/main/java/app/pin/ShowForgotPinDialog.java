/*
 * Pin UI action that carries one show flag and is compared and hashed by that flag.
 */
package app.pin;

import app.draw.ToStringFormatter;

public final class ShowForgotPinDialog implements PinUiEvent {
    public final boolean show;

    public ShowForgotPinDialog(boolean show) {
        this.show = show;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowForgotPinDialog) && this.show == ((ShowForgotPinDialog) obj).show;
    }

    @Override
    public int hashCode() {
        // Uses Boolean.hashCode's values, 1231 for true and 1237 for false.
        return this.show ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendField(new StringBuilder("ShowForgotPinDialog(show="), this.show, ')');
    }
}
