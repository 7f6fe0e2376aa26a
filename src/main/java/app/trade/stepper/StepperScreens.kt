/*
 * Turns an escrow status and the viewer's role into a StepperState and draws it as a step
 * indicator, a title row that may carry a countdown, and a subtitle. StepperContent first maps
 * escrowStatus and isBuyer to a step list, an active flag, a current step index and two string
 * resources, and remembers the result per status and role. It then lays out a column from only
 * that state and timerState, so the timer can change without redoing the mapping. The two step
 * lists differ only in their middle label.
 */
package app.trade.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.StepIndicatorRow
import components.TradeChatTimer
import app.style.ButtonIdMap.styles as appFontFamily
import app.style.SharedInstances.sharedInstance as appPlatformTextStyle
import app.previews.StepItem
import theme.LocalAppColors
import app.elredex.ExpiringTimerState
import app.elredex.RunningTimerState
import app.elredex.TimerState
import app.solronix.domain.EscrowStatus

/**
 * This is the step list for every status except REOPENED, PAID and UNKNOWN, including the
 * catch-all branch.
 */
private val defaultSteps = listOf(
    StepItem(R.string.ce_trade_progress_offer_sent_or_received),
    StepItem(R.string.ce_trade_progress_payment_sent_or_received),
    StepItem(R.string.ce_trade_progress_trade_completed)
)

/**
 * Used only by REOPENED, PAID and UNKNOWN, where the middle step reads as the
 * buyer confirming payment.
 */
private val alternateSteps = listOf(
    StepItem(R.string.ce_trade_progress_offer_sent_or_received),
    StepItem(R.string.ce_trade_progress_buyer_confirmed_payment),
    StepItem(R.string.ce_trade_progress_trade_completed)
)

@Composable
fun StepperContent(
    escrowStatus: EscrowStatus,
    isBuyer: Boolean,
    timerState: TimerState,
    modifier: Modifier
) {
    // The state is keyed on escrowStatus and isBuyer only, so the mapping reruns when either of
    // them changes but not on timer updates. Each branch sets currentStep between 0 and 3 against
    // lists of three items. For example, ACTIVE_FUNDED gives 2 for both roles, and the two roles
    // differ only in title and subtitle.
    val state = remember(escrowStatus, isBuyer) {
        when (escrowStatus) {
            // Dispute is the only status at step 0, and its indicator is inactive.
            EscrowStatus.DISPUTE_OPEN -> StepperState(
                steps = defaultSteps,
                stepsEnabled = false,
                currentStep = 0,
                titleRes = R.string.d_trade_dispute_opened,
                subtitleRes = R.string.d_trade_dispute_opened
            )
            // Both roles sit at step 2 with active steps. The buyer gets the pay texts and the
            // seller gets the waiting-for-buyer texts.
            EscrowStatus.ACTIVE_FUNDED -> {
                if (isBuyer) StepperState(
                    steps = defaultSteps,
                    stepsEnabled = true,
                    currentStep = 2,
                    titleRes = R.string.ce_trade_progress_pay_buyer_header,
                    subtitleRes = R.string.ce_trade_progress_pay_buyer_body
                ) else StepperState(
                    steps = defaultSteps,
                    stepsEnabled = true,
                    currentStep = 2,
                    titleRes = R.string.ce_trade_progress_waiting_for_buyer_header,
                    subtitleRes = R.string.ce_trade_progress_waiting_for_buyer_body
                )
            }
            // NOT_FUNDED, FUNDS_PROCESSING and FUNDS_PROCESSED share step 1, inactive steps and
            // the same title, so only the subtitle tells them apart.
            EscrowStatus.NOT_FUNDED -> StepperState(
                steps = defaultSteps,
                stepsEnabled = false,
                currentStep = 1,
                titleRes = R.string.ce_trade_progress_payment_pending,
                subtitleRes = R.string.ce_trade_progress_waiting_for_buyer_confirmation
            )
            EscrowStatus.FUNDS_PROCESSING -> StepperState(
                steps = defaultSteps,
                stepsEnabled = false,
                currentStep = 1,
                titleRes = R.string.ce_trade_progress_payment_pending,
                subtitleRes = R.string.ce_trade_progress_payment_stuck_pending_desc
            )
            EscrowStatus.FUNDS_PROCESSED -> StepperState(
                steps = defaultSteps,
                stepsEnabled = false,
                currentStep = 1,
                titleRes = R.string.ce_trade_progress_payment_pending,
                subtitleRes = R.string.ce_trade_progress_payment_not_found_in_system_desc
            )
            // Only the subtitle depends on the role here; the title, step 3 and the active flag
            // are shared.
            EscrowStatus.RELEASED -> {
                val subTitle = if (isBuyer) {
                    R.string.ce_trade_progress_trade_completed_buyer_body
                } else {
                    R.string.ce_trade_progress_trade_completed_seller_body
                }
                StepperState(
                    steps = defaultSteps,
                    stepsEnabled = true,
                    currentStep = 3,
                    titleRes = R.string.ce_trade_progress_trade_completed_header,
                    subtitleRes = subTitle
                )
            }
            // The same texts for both roles, unlike PAID and UNKNOWN.
            EscrowStatus.REOPENED -> StepperState(
                steps = alternateSteps,
                stepsEnabled = true,
                currentStep = 2,
                titleRes = R.string.ce_trade_progress_payment_matched,
                subtitleRes = R.string.ce_trade_progress_payment_matched_desc
            )
            // This branch and UNKNOWN mirror each other. The buyer here gets
            // exactly the seller's texts there, and the reverse, so edit both together.
            EscrowStatus.PAID -> {
                // For both roles PAID moves to step 3 on alternateSteps with the steps active,
                // which is the same index RELEASED and UNKNOWN use.
                if (isBuyer) StepperState(
                    steps = alternateSteps,
                    stepsEnabled = true,
                    currentStep = 3,
                    titleRes = R.string.ce_trade_progress_confirm_crypto_received_header,
                    subtitleRes = R.string.ce_trade_progress_confirm_crypto_received_buyer_body
                ) else StepperState(
                    steps = alternateSteps,
                    stepsEnabled = true,
                    currentStep = 3,
                    titleRes = R.string.ce_trade_progress_confirm_payment_received_header,
                    subtitleRes = R.string.ce_trade_progress_confirm_payment_received_seller_body
                )
            }
            EscrowStatus.UNKNOWN -> {
                if (isBuyer) StepperState(
                    steps = alternateSteps,
                    stepsEnabled = true,
                    currentStep = 3,
                    titleRes = R.string.ce_trade_progress_confirm_payment_received_header,
                    subtitleRes = R.string.ce_trade_progress_confirm_payment_received_seller_body
                ) else StepperState(
                    steps = alternateSteps,
                    stepsEnabled = true,
                    currentStep = 3,
                    titleRes = R.string.ce_trade_progress_confirm_crypto_received_header,
                    subtitleRes = R.string.ce_trade_progress_confirm_crypto_received_buyer_body
                )
            }
            else -> {
                // This catch-all handles any status not named above. It uses step 1 with active
                // steps: the buyer gets the send-payment texts and the seller gets the
                // received-offer texts.
                if (isBuyer) StepperState(
                    steps = defaultSteps,
                    stepsEnabled = true,
                    currentStep = 1,
                    titleRes = R.string.ce_trade_progress_send_payment_header,
                    subtitleRes = R.string.ce_trade_progress_send_payment_body
                ) else StepperState(
                    steps = defaultSteps,
                    stepsEnabled = true,
                    currentStep = 1,
                    titleRes = R.string.ce_trade_progress_received_offer_header,
                    subtitleRes = R.string.ce_trade_progress_received_offer_body
                )
            }
        }
    }

    // The caller's modifier applies to the whole column, whose children stack from the top and
    // align to the start.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // state.stepsEnabled reaches StepIndicatorRow as isActive, so the dispute status and the
        // three payment-pending statuses draw it with isActive false.
        StepIndicatorRow(steps = state.steps, isActive = state.stepsEnabled, currentStep = state.currentStep)

        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the timer leaves and pushes the timer to
            // the end of the row. With no timer, the title fills the row.
            Text(
                text = stringResource(state.titleRes),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = LocalAppColors.current.text.primary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    lineHeight = 32.sp,
                    platformStyle = appPlatformTextStyle
                )
            )

            // Running and expiring timers render the same TradeChatTimer from their timer value,
            // and any other TimerState adds nothing to the row.
            when(timerState) {
                is RunningTimerState -> {
                    TradeChatTimer(countDownInMillis = timerState.timer)
                }
                is ExpiringTimerState -> TradeChatTimer(countDownInMillis = timerState.timer)
                else -> {}
            }

        }

        // Material3 Text uses the explicit color argument over style.color when it is specified,
        // so the subtitle renders in the secondary colour even though the style names primary.
        Text(
            text = stringResource(state.subtitleRes),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(1f),
            color = LocalAppColors.current.text.secondary,
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 20.sp,
                platformStyle = appPlatformTextStyle
            )
        )
    }
}
