/*
 * Two constants, TRADE and BLOCKCHAIN, with ordinals 0 and 1.
 */
package app.copy;

public enum CopyTarget {
    TRADE,
    BLOCKCHAIN
}
