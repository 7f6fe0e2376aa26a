/*
 * Enumerates three kinds of change: create, alter, or none at all.
 */
package app.batch;

public enum ChangeType {
    CREATE,
    ALTER,
    NONE
}
