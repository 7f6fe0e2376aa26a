/*
 * Enumerates five fixed values, from NORMAL to WARNING, whose ordinals follow the declared order.
 */
package app.textfield;

public enum EditTextState {
    NORMAL,
    FOCUSED,
    ERROR,
    DISABLED,
    WARNING;
}
