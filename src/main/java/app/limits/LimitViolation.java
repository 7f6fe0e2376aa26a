/*
 * Three limit-check failures: INSUFFICIENT_FUNDS, MIN_EXCEEDED and MAX_EXCEEDED.
 */
package app.limits;

public enum LimitViolation {
    INSUFFICIENT_FUNDS,
    MIN_EXCEEDED,
    MAX_EXCEEDED
}
