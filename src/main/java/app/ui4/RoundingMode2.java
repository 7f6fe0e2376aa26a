/*
 * Three constants with no fields or behavior; their ordinals 0, 1 and 2 follow declaration order.
 */
package app.ui4;

public enum RoundingMode2 {
    DEFAULT,
    SIGNED,
    FIXED
}
