/*
 * Event for closing the KYC verification modal, built on BaseUiEvent; INSTANCE is a shared,
 * ready-made event with no parameters.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class CloseKycModalEvent extends BaseUiEvent {
    public static final CloseKycModalEvent INSTANCE =
            new CloseKycModalEvent("close_KYC_verification_modal", new NamedValue[0]);

    public CloseKycModalEvent(String action, NamedValue... params) {
        super(action, params);
    }
}
