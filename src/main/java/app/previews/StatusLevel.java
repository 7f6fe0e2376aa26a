/*
 * Three status levels, whose ordinals follow the order SUCCESS, DANGER, WARNING.
 */
package app.previews;

public enum StatusLevel {
    SUCCESS,
    DANGER,
    WARNING;

    StatusLevel() {}
}
