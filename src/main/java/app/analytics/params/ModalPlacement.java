/*
 * Enum with a single constant, MODAL, which carries no data.
 */
package app.analytics.params;

public enum ModalPlacement {
    MODAL
}
