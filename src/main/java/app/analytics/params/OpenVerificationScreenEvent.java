/*
 * Verification-screen UI event whose name is either chosen from an int variant or passed in
 * directly.
 */
package app.analytics.params;

import app.receiver.NamedValue;

import java.util.Arrays;

public final class OpenVerificationScreenEvent extends BaseUiEvent {
    // The variant selects which verification screen the event is named after.
    public OpenVerificationScreenEvent(NamedValue[] namedValueArr, int variant) {
        // A variant of 5 gives the KYC modal name, 6 gives phone and 7 gives PoA; any other value,
        // such as 0, falls back to open_ID_verification_screen.
        super(variant == 5 ? "open_KYC_verification_modal" : variant == 6 ? "open_phone_verification_screen" : variant == 7 ? "open_PoA_verification_screen" : "open_ID_verification_screen", (NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length));
    }

    public OpenVerificationScreenEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
