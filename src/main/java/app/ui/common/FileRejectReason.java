/*
 * Four plain constants, MESSAGE, GENERIC, SIZE and EXTENSION, with no fields.
 */
package app.ui.common;

public enum FileRejectReason {
    MESSAGE,
    GENERIC,
    SIZE,
    EXTENSION
}
