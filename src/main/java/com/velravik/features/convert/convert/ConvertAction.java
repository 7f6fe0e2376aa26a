/*
 * Defines the convert screen's action set. Fixed actions are shared constants, and static
 * factories wrap an amount or a predefined amount, adding the transfer direction where one
 * applies.
 */
package com.velravik.features.convert.convert;

import androidx.compose.ui.text.input.TextFieldValue;
import app.limits.PredefinedAmount;
import app.limits.TransferDirection;
import mvi.MviAction;

/**
 * Marker for actions of the convert screen.
 */
public interface ConvertAction extends MviAction {
    // The screens' own names for the actions, as their content sends them.
    ConvertAction Reload = Download.INSTANCE;
    ConvertAction Retry = RetryClicked.INSTANCE;
    ConvertAction Convert = ConvertClicked.INSTANCE;
    ConvertAction Continue = ContinueClick.INSTANCE;
    /**
     * The fully qualified name is needed because this constant is also named SwapClicked, and
     * inside the interface a variable name shadows a type name.
     */
    ConvertAction SwapClicked = com.velravik.features.convert.convert.SwapClicked.INSTANCE;
    /**
     * Both currency pickers use OpenCryptoSelection and differ only by direction, so the FROM and
     * TO constants are unequal.
     */
    ConvertAction FromCurrencyClicked = new OpenCryptoSelection(TransferDirection.FROM);
    ConvertAction ToCurrencyClicked = new OpenCryptoSelection(TransferDirection.TO);

    /**
     * Each call builds a new action carrying the FROM direction with the given field value.
     */
    static ConvertAction FromAmountChanged(TextFieldValue amount) {
        return new AmountChanged(TransferDirection.FROM, amount);
    }

    static ConvertAction ToAmountChanged(TextFieldValue amount) {
        return new AmountChanged(TransferDirection.TO, amount);
    }

    /**
     * A percentage click maps to SetPredefinedAmount, which equals another for the same
     * PredefinedAmount instance.
     */
    static ConvertAction AmountPercentageClicked(PredefinedAmount amount) {
        return new SetPredefinedAmount(amount);
    }
}
