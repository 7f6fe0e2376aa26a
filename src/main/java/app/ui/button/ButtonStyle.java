/*
 * Two button styles, TEXT and BUTTON, carried by ButtonComposable into countdownTimer.
 */
package app.ui.button;

public enum ButtonStyle {
    TEXT,
    BUTTON;

    ButtonStyle() {
    }
}
