/*
 * Two input states, DEFAULT and ERROR, that carry no further data.
 */
package app.status2;

public enum InputStatus {
    DEFAULT,
    ERROR
}
