/*
 * Renders the error state of the lightning amount flow. It shows a state message with an amount
 * input, a row of selectable chips, and a done button pushed to the bottom. Each user interaction
 * becomes a LightningFactoryViewEvent passed to onAction: amount and retry events carry isDeposit,
 * while option and done events do not. Focus is requested on the input only while the caller-owned
 * isFocusRequested flag is false, so that flag must outlive recomposition.
 */
package app.lightning.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.lightning.state.LightningFactoryState
import com.velravik.features.lightning.receive.models.LightningDepositExceededInFiatAndBitcoinException
import components.LightningStateMessage
import components.PrimaryButton
import validation.InvalidAmount
import widgets.SelectableChips

@Composable
internal fun LightningErrorContent(
    focusRequester: FocusRequester,
    state: LightningFactoryState.Error,
    error: Throwable?,
    isDeposit: Boolean,
    onAction: (LightningFactoryViewEvent) -> Unit,
    isFocusRequested: MutableState<Boolean>,
    additionalContentBottomHeight: State<Dp>,
) {
    Box(
        Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Requests focus on the input once it has been laid out.
            val inputModifier = Modifier
                .focusRequester(focusRequester)
                .onGloballyPositioned {
                    // onGloballyPositioned runs after every layout pass, so this guard limits the
                    // focus request to the first pass, until the caller resets the flag to false.
                    if (!isFocusRequested.value) {
                        focusRequester.requestFocus()
                        isFocusRequested.value = true
                    }
                }

            // Only an exact match with InvalidAmount marks the input invalid; any other validation
            // value leaves it valid.
            val isInvalid = state.validation == InvalidAmount

            // The text comes from error, not from state. A limit exception with amountFiat null
            // and amountBitcoin set shows a dash in the fiat slot. A null error yields an empty
            // string, and any other throwable falls back to the generic deposit error title.
            val errorMessage = when (error) {
                is LightningDepositExceededInFiatAndBitcoinException -> {
                    stringResource(
                        R.string.deposit_cannot_exceed_w_currency_w_bitcoin_amount_error,
                        error.amountFiat ?: "-",
                        error.amountBitcoin ?: "-"
                    )
                }

                null -> ""
                else -> {
                    stringResource(id = R.string.deposit_error_title)
                }
            }

            // Arguments are positional: the fourth is a constant true, and inputModifier carries
            // the one-time focus logic into the input.
            LightningStateMessage(
                state.image,
                state.title,
                state.message,
                true,
                { value -> onAction(LightningFactoryViewEvent.AmountChanged(value, isDeposit)) },
                { onAction(LightningFactoryViewEvent.RetryAction(isDeposit)) },
                inputModifier,
                isInvalid,
                errorMessage
            )

            SelectableChips(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                state.options,
                0,
                { option -> onAction(LightningFactoryViewEvent.OptionSelected(option)) },
            )

            // Weight 1 takes all leftover height of the full-size column, which keeps the button
            // at the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Reading additionalContentBottomHeight.value here recomposes the button whenever that
            // height changes, so its bottom padding follows it.
            PrimaryButton(
                stringResource(R.string.footer_done),
                { onAction(LightningFactoryViewEvent.NavigationAction.DoneAction) },
                Modifier.padding(bottom = additionalContentBottomHeight.value),
                enabled = state.isButtonEnabled,
            )
        }
    }
}
