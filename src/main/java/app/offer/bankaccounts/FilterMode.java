/*
 * Three filter modes, whose ordinals run 0 to 2 in declaration order.
 */
package app.offer.bankaccounts;

public enum FilterMode {
    ALL,
    POSITIVE,
    NEGATIVE
}
