/*
 * Two outcomes a callback can report: success or cancel.
 */
package app.convert.result;

public enum CallbackResult {
    SUCCESS,
    CANCEL
}
