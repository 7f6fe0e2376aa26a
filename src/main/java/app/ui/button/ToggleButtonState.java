/*
 * Four toggle states: positive and negative, each either default or selected.
 */
package app.ui.button;

public enum ToggleButtonState {
    POSITIVE_DEFAULT,
    POSITIVE_SELECTED,
    NEGATIVE_DEFAULT,
    NEGATIVE_SELECTED;

    ToggleButtonState() {
    }
}
