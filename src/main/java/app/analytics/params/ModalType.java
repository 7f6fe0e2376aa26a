/*
 * Single-constant enum holding the MODAL value.
 */
package app.analytics.params;

public enum ModalType {
    MODAL;

    ModalType() {}
}
