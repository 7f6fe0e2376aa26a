package app.limits;

/**
 * The preset amounts the convert screen can fill in: the minimum or the maximum of its limits.
 */
public enum PredefinedAmount {
    MIN,
    MAX
}
