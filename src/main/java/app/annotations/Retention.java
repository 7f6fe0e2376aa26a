/*
 * Three retention levels, listed from RUNTIME through BINARY to SOURCE.
 */
package app.annotations;

public enum Retention {
    RUNTIME,
    BINARY,
    SOURCE
}
