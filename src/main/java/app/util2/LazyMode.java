/*
 * The declared order gives the ordinals 0, 1 and 2 that createLazy maps to classes.
 */
package app.util2;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
