/*
 * Three severity levels, with ordinals 0 to 2 in declared order.
 */
package app.util2;

public enum ErrorSeverity {
    WARNING,
    ERROR,
    HIDDEN
}
