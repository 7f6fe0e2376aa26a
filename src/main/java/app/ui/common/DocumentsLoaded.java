/*
 * Three plain states, NORMAL, FOCUSED and ERROR, with no fields or behaviour.
 */
package app.ui.common;

public enum DocumentsLoaded {
    NORMAL,
    FOCUSED,
    ERROR
}
