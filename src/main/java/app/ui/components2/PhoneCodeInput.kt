/*
 * Renders the phone entry screen purely from a CountryCodeState and turns every tap, keystroke and
 * dialog choice into a PhoneSection event passed to onEvent. The caller owns all state, so the
 * screen changes only when it recomposes with a new state. The number field and both buttons turn
 * off while the status is a StepStatus.Verifying. The object also keeps a lazily created
 * NetworkFetcher in a volatile field guarded by double-checked locking.
 */
package app.ui.components2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.phone.signup.CountryCodeState
import app.phone.signup.PhoneSection as FlowState
import app.phone.signup.PhoneOptionSet
import app.phone.signup.PhoneNumberInput
import app.ui.support.InputDecorations
import app.convert.state.StepStatus.Verifying as ErrorState
import app.ui4.AmountField
import theme.ThemeLocals as ThemeDefaults
import app.phone.codeinput.KeyboardPadding as KeyboardHeightUtils
import app.phone.codeinput.ScreenInsets as WindowInsetsUtils
import app.phone.codeinput.FlagBadge as ImageBadge
import app.phone.codeinput.MainButton as ComposeWidgets
import app.phone.codeinput.TextOnlyButton as LabeledButton
import app.phone.codeinput.QuestionDialog as ConfirmDialog
import com.airbnb.lottie.L
import com.airbnb.lottie.network.NetworkCache
import com.airbnb.lottie.network.NetworkFetcher
import app.style.AppFonts
import app.typography.AppTextStyles

/**
 * Phone number entry screen: a clickable country code row next to the phone input,
 * two buttons at the bottom and a dialog shown while [CountryCodeState.showFlag] is set.
 */
object PhoneCodeInput {

    /**
     * Volatile so that a fetcher stored inside the synchronized block is seen by threads that read
     * this field without taking the lock.
     */
    @Volatile
    var database: NetworkFetcher? = null
    @Volatile
    var dao: NetworkCache? = null

    /**
     * Returns the cached fetcher or builds it once. The unlocked check serves the common path, and
     * the second check inside the lock stops two threads that both saw null from each creating and
     * storing a fetcher. Only the application context is handed on, since the result lives in a
     * process-wide field.
     */
    fun getDatabase(context: Context): NetworkFetcher {
        val applicationContext = context.applicationContext
        return database ?: synchronized(NetworkFetcher::class.java) {
            database ?: L.networkFetcher(applicationContext).also { database = it }
        }
    }

    /**
     * Sends optionThree for the country row and optionFive for both keyboard Done and the primary
     * button. It sends optionTwo for the secondary button, optionFour and optionOne for the
     * dialog's confirm and dismiss, and PhoneNumberInput for each edit.
     */
    @Composable
    fun Content(
        state: CountryCodeState,
        onEvent: (FlowState) -> Unit
    ) {
        // innerPadding lifts the primary button off the bottom edge, and contentBottomPadding
        // shortens the column from below, since the buttons share the Box with it. Both are read
        // through value in the modifiers below.
        val innerPadding = KeyboardHeightUtils.rememberKeyboardHeight(
            minHeight = 56.dp,
            percent = 8.dp
        )
        val contentBottomPadding = KeyboardHeightUtils.rememberKeyboardHeight(
            percent = 96.dp
        )

        // Box stacks its children, so the two bottom-aligned buttons are drawn over the column's
        // area. The Box has no bottom padding, so each button's distance from the bottom comes
        // only from its own padding.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(ThemeDefaults.defaultShapes.current.background.primary)
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp
                ),
        ) {
            // Window insets are applied first and the keyboard-dependent bottom padding on top of
            // them.
            Column(
                modifier = WindowInsetsUtils.insetsPadding(Modifier.fillMaxSize(), WindowInsetsUtils.currentInsets())
                    .padding(bottom = contentBottomPadding.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title
                Text(
                    text = StringResources.resolve(2132017512),
                    modifier = Modifier.align(Alignment.Start),
                    style = TextStyle(
                        color = ThemeDefaults.defaultShapes.current.text.primary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        lineHeight = 32.sp,
                        platformStyle = AppTextStyles.platformStyle,
                    ),
                )

                // IntrinsicSize.Max sizes the row to its tallest child's intrinsic height, so the
                // 56 dp country row and the number field are laid out against one shared height.
                Row(
                    modifier = Modifier.padding(top = 32.dp).height(IntrinsicSize.Max)
                ) {
                    // Country flag and phone code
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(ThemeDefaults.defaultShapes.current.background.secondary)
                            .clickable { onEvent(PhoneOptionSet.optionThree) }
                            .height(56.dp)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Flag and dial code both come from state.countryCode, so they change only
                        // when a new state arrives.
                        ImageBadge.BadgeIconContent(drawableRes = state.countryCode.flagRes)
                        Text(
                            text = state.countryCode.phoneCode,
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = ThemeDefaults.defaultShapes.current.text.primary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppFonts.fontFamily,
                                lineHeight = 24.sp,
                                platformStyle = AppTextStyles.platformStyle,
                            ),
                        )
                    }

                    // Phone number input
                    val isErrorState = state.errorState is ErrorState
                    // The field shows state.phoneInput and reports each edit as PhoneNumberInput,
                    // so typed text appears only once the caller feeds it back in state. Done on
                    // the keyboard sends the same optionFive event as the primary button.
                    AmountField(
                        value = state.phoneInput,
                        placeholder = StringResources.resolve(R.string.phone_number_placeholder),
                        isEnabled = !isErrorState,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { onEvent(PhoneOptionSet.optionFive) }),
                        modifier = Modifier.padding(start = 8.dp),
                        onValueChanged = { onEvent(PhoneNumberInput(it)) },
                        leadingIcon = InputDecorations.leadingIcon,
                    )
                }
            }

            // Primary button, also disabled while the state does not allow it
            val isErrorState = state.errorState is ErrorState
            // Enabled only when both checks pass. A Verifying status turns it off whatever
            // state.enabled says, and otherwise it follows state.enabled.
            ComposeWidgets.renderLabel(
                text = StringResources.resolve(R.string.country),
                onEvent = { onEvent(PhoneOptionSet.optionFive) },
                modifier = Modifier.padding(bottom = innerPadding.value).fillMaxWidth().align(Alignment.BottomCenter),
                enabled = !isErrorState && state.enabled,
            )

            // Secondary button
            LabeledButton.LabeledButtonContent(
                text = StringResources.resolve(R.string.back),
                onEvent = { onEvent(PhoneOptionSet.optionTwo) },
                modifier = Modifier.padding(bottom = 16.dp).align(Alignment.BottomCenter),
                enabled = !isErrorState
            )
        }

        // Dialog
        if (state.showFlag) {
            // Drawn outside the Box, so the screen's padding does not apply to it. It stays up
            // until the caller clears showFlag in response to optionFour or optionOne.
            ConfirmDialog.ConfirmDialogContent(
                title = StringResources.resolve(R.string.select_country),
                message = StringResources.resolve(R.string.phone_number_rejected),
                confirmText = StringResources.resolve(R.string.back),
                dismissText = StringResources.resolve(2132017674),
                onConfirm = { onEvent(PhoneOptionSet.optionFour) },
                onDismiss = { onEvent(PhoneOptionSet.optionOne) }
            )
        }
    }
}
