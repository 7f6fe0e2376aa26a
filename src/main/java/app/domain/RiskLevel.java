/*
 * Four risk grades in ordinal order LOW, MEDIUM, HIGH, then UNKNOWN.
 */
package app.domain;

public enum RiskLevel {
    LOW,
    MEDIUM,
    HIGH,
    UNKNOWN
}
