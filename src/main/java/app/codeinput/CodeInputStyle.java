/*
 * Lists the two visual styles of a code input: normal and success.
 */
package app.codeinput;

public enum CodeInputStyle {
    NORMAL,
    SUCCESS;
}
