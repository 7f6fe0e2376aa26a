/*
 * Immutable UiState holding a CryptoAddress request, a boolean flag and a BaseParcelable region.
 * All three fields are final and are set only by the constructor.
 */
package app.emailinput;

import mvi.UiState;

import app.convert.state.BaseParcelable;
import app.uistate.CryptoAddress;

public final class EmailRequestParams implements UiState {
    public final CryptoAddress request;
    public final boolean flag;
    public final BaseParcelable region;

    public EmailRequestParams(CryptoAddress request, boolean flag, BaseParcelable region) {
        this.request = request;
        this.flag = flag;
        this.region = region;
    }
}
