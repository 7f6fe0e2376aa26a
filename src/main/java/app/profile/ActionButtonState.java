/*
 * Value object for a button's selected and enabled flags. Equality, hash and text all depend on
 * both flags together.
 */
package app.profile;

public final class ActionButtonState {

    public final boolean isSelected;

    public final boolean isEnabled;

    public ActionButtonState(boolean isSelected, boolean isEnabled) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionButtonState)) {
            return false;
        }
        ActionButtonState that = (ActionButtonState) other;
        if (isSelected != that.isSelected) {
            return false;
        }
        return isEnabled == that.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines the two flags using Boolean hash values. For example, selected true and enabled
        // false gives 1231 * 31 + 1237 = 39398.
        return (isSelected ? 1231 : 1237) * 31 + (isEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActionButtonState(isSelected=" + isSelected + ", isEnabled=" + isEnabled + ')';
    }
}
