/*
 * Lists the three highlight states of a code input: default, active and success.
 */
package app.codeinput;

public enum CodeInputHighlight {
    DEFAULT,
    HIGHLIGHTED_ACTIVE,
    HIGHLIGHTED_SUCCESS;
}
