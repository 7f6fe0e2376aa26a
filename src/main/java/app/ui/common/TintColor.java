/*
 * Three tint choices, with ordinals 0 RED, 1 GREEN and 2 GREY.
 */
package app.ui.common;

public enum TintColor {
    RED,
    GREEN,
    GREY
}
