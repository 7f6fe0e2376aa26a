/*
 * Immutable UI state for the phone entry screen: the typed input, the chosen country code, whether
 * the flag shows, an error state and whether input is enabled.
 */
package app.phone.signup;

import app.convert.state.BaseParcelable;

import app.uistate.CryptoAddress;

import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel;

import mvi.UiState;

public final class CountryCodeState implements UiState {
    public final CryptoAddress phoneInput;
    public final CountryCodeDomainModel countryCode;
    public final boolean showFlag;
    public final BaseParcelable errorState;
    public final boolean enabled;

    public CountryCodeState(CryptoAddress cryptoAddress, CountryCodeDomainModel countryCode, boolean showFlag, BaseParcelable errorState, boolean enabled) {
        // The phoneInput field takes the cryptoAddress argument, so callers pass the input there.
        this.phoneInput = cryptoAddress;
        this.countryCode = countryCode;
        this.showFlag = showFlag;
        this.errorState = errorState;
        this.enabled = enabled;
    }
}
