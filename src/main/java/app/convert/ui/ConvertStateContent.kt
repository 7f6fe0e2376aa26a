/*
 * Renders the convert screen body for one ConvertState, in one of two layouts chosen by kind. In
 * each layout, loading shows a placeholder, an error shows a panel whose click sends an action,
 * success shows the form and idle shows nothing. The state argument only picks the branch, while
 * every value on the form is read from convertState. Each user interaction becomes a ConvertAction
 * passed to onAction. The class implements Function3 so it can be handed where that shape is
 * expected; that invoke casts the argument to ConvertState and calls the composable operator
 * invoke.
 */
package app.convert.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velravik.features.convert.convert.ConvertAction
import com.velravik.features.convert.convert.ConvertCryptoState
import com.velravik.features.convert.convert.currency
import com.velravik.features.convert.convert.fields
import app.ui4.ConvertAmountRow
import app.convert.ui.ConvertContentWidgets as ConvertButtons
import app.convert.ui.ConvertContentWidgets as ConvertComposables
import app.ui4.ConvertFromSection
import app.ui4.ConvertFromSections
import components.CurrencyPairIcons
import app.convert.ui.ConvertContentWidgets as KeyboardHeightUtils
import app.ui4.LoadingPlaceholder
import app.ui4.PageLayoutProvider
import app.ui4.RateDisplay
import app.ui4.AsyncHelpers.ShimmerPlaceholder
import widgets.contentScroll
import widgets.rememberContentScrollState
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle as IdleState
import app.convert.state.SuccessResult
import theme.DefaultPageLayout
import app.convert.ui.ConvertContentWidgets as ComposeWidgets
import app.ui.components2.EmptyStatePanel

/**
 * kind picks the layout: 0 gives a fixed column with the convert message at the bottom, and any
 * other value gives a scrollable form with a Continue button pinned over it.
 */
class ConvertStateContent(
    val kind: Int,
    val convertState: ConvertCryptoState,
    val onAction: (ConvertAction) -> Unit,
) : Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> {
    /** The compiled form that the crossfade's content lambda calls: the state, the Composer and its flags. */
    override fun invoke(state: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { this(state as ConvertState) }

    @Composable
    operator fun invoke(state: ConvertState) {
        // Only 0 is tested, so any other kind, such as 1 or -5, takes the else layout.
        when (kind) {
            0 -> {
                when (state) {
                    // DownloadLoading and IdleState are matched as single objects, while
                    // ErrorResult and SuccessResult are matched by type.
                    DownloadLoading -> LoadingPlaceholder(Modifier)
                    is ErrorResult -> {
                        // In this layout the error panel sends Reload, whereas the other layout's
                        // panel sends Retry.
                        EmptyStatePanel(
                            onClick = {
                                onAction(ConvertAction.Reload)
                            },
                        )
                    }
                    is SuccessResult -> {
                        Column(
                            modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            CurrencyPairIcons(
                                fromCurrency = convertState.fromData.currency,
                                toCurrency = convertState.toData.currency,
                            )

                            // The amount row's loading flag follows rateResult, not the state
                            // branch, so the row can be on screen while the rate is still loading.
                            ConvertAmountRow.AmountInput(
                                fromData = convertState.fromData,
                                toData = convertState.toData,
                                rate = convertState.rate,
                                isLoading = convertState.rateResult == DownloadLoading,
                                modifier = Modifier.padding(top = 40.dp),
                            )

                            // The weighted spacer takes all free height in the Column and pushes
                            // the convert message to the bottom; without it the message would sit
                            // right under the amount row.
                            Spacer(modifier = Modifier.weight(1f))

                            // hasFields is true only when fromData has at least one field.
                            // isLoading follows convertResult, which is separate from rateResult,
                            // so a running conversion and a running rate fetch are shown apart.
                            ConvertComposables.showConvertMessage(
                                canContinue = convertState.canContinue,
                                rate = convertState.rate,
                                isLoading = convertState.convertResult == DownloadLoading,
                                hasFields = convertState.fromData.fields.isNotEmpty(),
                                modifier = Modifier.fillMaxWidth(1f).padding(
                                    horizontal = 8.dp,
                                    vertical = 16.dp,
                                ),
                                onClick = {
                                    onAction(ConvertAction.Convert)
                                },
                            )
                        }
                    }
                    // Idle draws nothing and leaves the slot empty until another state arrives.
                    IdleState -> {}
                }
            }
            else -> {
                when (state) {
                    // Loading in this layout uses a shimmer instead of the loading placeholder
                    // that the other layout uses.
                    DownloadLoading -> ShimmerPlaceholder()
                    is ErrorResult -> {
                        EmptyStatePanel(
                            onClick = {
                                onAction(ConvertAction.Retry)
                            },
                        )
                    }
                    is SuccessResult -> {
                        val view = LocalView.current
                        // The focus manager is held so that a tap on the background clears focus
                        // from the amount inputs.
                        val focusManager = LocalFocusManager.current
                        // One remembered layout is passed to both the rate display and the from
                        // section, so the two read the same value.
                        val customTheme = PageLayoutProvider.rememberPageLayout(DefaultPageLayout)
                        // Both remembered values are read through .value as Dp padding. This first
                        // one pads the bottom of the Continue button, and the second one pads the
                        // bottom of the scrolling column.
                        val headerHeight = KeyboardHeightUtils.rememberKeyboardHeight(16f, 8f)
                        val footerHeight = KeyboardHeightUtils.rememberKeyboardHeight(0f, 96f)

                        // With a null interaction source and no indication, the whole area is a
                        // tap target that shows no ripple, and its only effect is clearing focus.
                        Box(
                            modifier = Modifier.clickable(
                                interactionSource = null,
                                indication = null,
                                onClick = { focusManager.clearFocus() },
                            ),
                        ) {
                            // The column scrolls and keeps footerHeight of bottom padding, so its
                            // last item can scroll clear of the Continue button that is laid over
                            // the bottom of the Box.
                            Column(
                                modifier = Modifier.fillMaxSize()
                                    .contentScroll(rememberContentScrollState())
                                    .padding(
                                        start = 8.dp,
                                        end = 8.dp,
                                        top = 8.dp,
                                        bottom = footerHeight.value,
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The rate line shows its loading state while rateResult is
                                // DownloadLoading, whichever branch the state is in.
                                RateDisplay(
                                    rate = convertState.rate,
                                    isLoading = convertState.rateResult == DownloadLoading,
                                    from = convertState.fromData.currency,
                                    to = convertState.toData.currency,
                                    slot = customTheme,
                                )

                                // Amount edits and percentage taps are sent with their value, so a
                                // percentage tap becomes AmountPercentageClicked(it) and a typed
                                // amount becomes FromAmountChanged(it).
                                ConvertFromSection.ConvertFromSectionContent(
                                    fromData = convertState.fromData,
                                    isEnabled = convertState.rateResult == DownloadLoading,
                                    customTheme = customTheme,
                                    onCurrencyClick = {
                                        onAction(ConvertAction.FromCurrencyClicked)
                                    },
                                    onAmountChanged = {
                                        onAction(ConvertAction.FromAmountChanged(it))
                                    },
                                    onPercentageClicked = {
                                        onAction(ConvertAction.AmountPercentageClicked(it))
                                    },
                                    modifier = Modifier.padding(top = 12.dp),
                                )

                                // The to-section and the swap button share this Box so the button
                                // can be aligned against the section.
                                Box(modifier = Modifier.padding(top = 8.dp)) {
                                    ConvertFromSections.ConvertFromSection(
                                        toData = convertState.toData,
                                        onClick = {
                                            onAction(ConvertAction.ToCurrencyClicked)
                                        },
                                        onChange = {
                                            onAction(ConvertAction.ToAmountChanged(it))
                                        },
                                    )

                                    // The 24dp upward offset lifts the swap button above the top
                                    // edge of the to-section, into the 8dp gap under the from
                                    // section.
                                    ConvertButtons.showIconButton(
                                        modifier = Modifier.align(Alignment.TopCenter).offset(y = (-24).dp),
                                        onClick = {
                                            onAction(ConvertAction.SwapClicked)
                                        },
                                    )
                                }
                            }

                            val buttonText = stringResource(R.string.continue_)

                            // The label is drawn after the Column, so it sits on top of the
                            // scrolling content at BottomCenter. Its enabled flag comes from
                            // canContinue.
                            ComposeWidgets.renderLabel(
                                text = buttonText,
                                onClick = {
                                    onAction(ConvertAction.Continue)
                                },
                                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(1f).padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = headerHeight.value,
                                ),
                                enabled = convertState.canContinue,
                            )
                        }
                    }
                    // Idle draws nothing here as well.
                    IdleState -> {}
                }
            }
        }
    }
}
