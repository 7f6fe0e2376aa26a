/*
 * Picks between converting and receiving; CONVERT has ordinal 0 and RECEIVE has ordinal 1.
 */
package app.lambdas2;

public enum ConvertMode {
    CONVERT,
    RECEIVE
}
