/*
 * Immutable UI state holding the amount field, the selected currency, a code, a name, an enabled
 * flag and two ConvertState rates. It has no behaviour beyond its public final fields.
 */
package app.factory;

import androidx.compose.ui.text.input.TextFieldValue;

import app.convert.state.ConvertState;

import lightning.CurrencyCode;

import mvi.UiState;

public final class QuoteResult implements UiState {
    public final TextFieldValue asset;
    public final CurrencyCode currency;
    public final String code;
    public final String name;
    public final boolean enabled;
    public final ConvertState rateFrom;
    public final ConvertState rateTo;

    /**
     * Argument order puts name before enabled and rateFrom before rateTo, unlike
     * QuoteResultCoroutine.invoke.
     */
    public QuoteResult(TextFieldValue asset, CurrencyCode currency, String code, String name, boolean enabled, ConvertState rateFrom, ConvertState rateTo) {
        this.asset = asset;
        this.currency = currency;
        this.code = code;
        this.name = name;
        this.enabled = enabled;
        this.rateFrom = rateFrom;
        this.rateTo = rateTo;
    }
}
