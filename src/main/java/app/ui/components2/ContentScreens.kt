/*
 * Renders a password-setting screen and helpers that lay out a list of owner entries as cards or
 * text. SettingsScreen only reads CreatePasswordState and reports typing and the button press to
 * the caller through onEvent as PasswordEffect values, so the caller's state holder decides what
 * changes. ItemList walks its items and picks, per item, between a ClickableRow card and plain
 * text. ClickableRow draws a bordered card with a caption above a full-width button.
 */
@file:JvmMultifileClass
@file:JvmName("ContentScreens")

package app.ui.components2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.createaccount.CreatePasswordState
import app.offer.model.ShowFullName
import app.offer.model.TextDisplay
import app.offer.model.OwnerDisplay as TextFieldItem
import app.ui.components.ContentRenderer
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.ui4.AmountInput
import app.ui4.rememberKeyboardPadding
import app.createaccount.PasswordEffect
import app.createaccount.PasswordInput
import app.createaccount.PasswordNoOp
import theme.LocalAppColors as ThemeDefaults

@Composable
fun SettingsScreen(
    password: CreatePasswordState,
    onEvent: (PasswordEffect) -> Unit
) {
    // Used by the keyboard's Done action to drop focus from the password field, which ends
    // editing.
    val focusManager = LocalFocusManager.current
    // Both requesters are remembered so the same instance survives recomposition and stays
    // attached to its field between requestFocus calls.
    val passwordFocusRequester = remember { FocusRequester() }
    val repeatedPasswordFocusRequester = remember { FocusRequester() }
    // Bottom paddings that change while the software keyboard is shown
    val buttonBottomPadding by rememberKeyboardPadding(imeHidden = 16.dp, imeVisible = 8.dp)
    // Extra bottom space is added while the keyboard is up so the last content can scroll clear of
    // the button pinned over it, for example 96dp of room against the button's 8dp.
    val contentBottomPadding by rememberKeyboardPadding(imeVisible = 96.dp)
    val theme = ThemeDefaults.current

    // A Box lets the button overlay the scrolling column and stay aligned to the bottom edge
    // instead of scrolling with the content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.colors.surface)
            .padding(start = 16.dp, end = 16.dp)
    ) {
        // The padding comes after verticalScroll, so the bottom space is inside the scrollable
        // content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = contentBottomPadding)
        ) {
            Text(
                text = string(R.string.summary_login_page),
                modifier = Modifier.padding(top = 32.dp),
                style = TextStyle(
                    color = theme.textColors.primary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 32.sp,
                    platformStyle = AppPlatformTextStyle
                )
            )

            // Each edit is wrapped in PasswordInput and sent to onEvent. When showRepeatedPassword
            // is true, the IME shows Next, which moves focus to the repeated field. Otherwise it
            // shows Done, which clears focus.
            AmountInput(
                state = password.passwordFieldState,
                onValueChange = { onEvent(PasswordInput(it)) },
                modifier = Modifier.padding(top = 32.dp),
                label = string(R.string.label_password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = if (password.showRepeatedPassword) ImeAction.Next else ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                    onNext = { repeatedPasswordFocusRequester.requestFocus() }
                ),
                singleLine = true,
                focusRequester = passwordFocusRequester
            )

            // The two AnimatedVisibility blocks use opposite conditions, so once their animations
            // settle only one of them is shown. While the state flips, both can be present and
            // overlap inside this Box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp)
            ) {

                androidx.compose.animation.AnimatedVisibility(
                    visible = password.showRepeatedPassword,
                ) {
                    // Receives repeatedPasswordFocusRequester, so the password field's Next action
                    // can reach whatever field it attaches the requester to.
                    renderSurface(
                        password,
                        onEvent,
                        repeatedPasswordFocusRequester
                    )
                }

                androidx.compose.animation.AnimatedVisibility(
                    visible = !password.showRepeatedPassword
                ) {
                    ContentRenderer(
                        password
                    )
                }

            }
        }

        // The button sits outside the scrolling Column, so it stays pinned to the bottom. Its
        // disabled state keeps the primary text color at 38% alpha. A click sends
        // PasswordNoOp.INSTANCE, and what that does is up to the onEvent handler.
        OutlinedTextButton(
            text = string(R.string.action_change_pw),
            onClick = {
                onEvent(PasswordNoOp.INSTANCE)
            },
            enabled = password.buttonEnabled,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = theme.textColors.primary, disabledContentColor = theme.textColors.primary.copy(alpha = 0.38f)),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(
                    bottom = buttonBottomPadding
                )
        )
    }

    // Focus the password field when the screen is first shown
    LaunchedEffect(Unit) {
        // With the Unit key, this runs once when the screen enters composition, not on every
        // recomposition.
        passwordFocusRequester.requestFocus()
    }
}

@Composable
fun ItemList(
    items: List<TextFieldItem>,
    onBrowseClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws nothing. Between items there is an 8dp spacer but none after the
        // last, so three items get two spacers.
        items.forEachIndexed { index, item ->

            Column(
                modifier = Modifier
            ) {
            // The when is used as a statement, so an item matching neither branch draws nothing
            // but still gets its following spacer unless it is last.
            when (item) {
                is ShowFullName -> {
                    // The owner's username is formatted into the caption. Every card shares the
                    // same onBrowseClick, so a click does not tell the caller which item was
                    // pressed.
                    ClickableRow(
                        text = string(R.string.format_profile_other_user_username, item.offerOwnerUsername),
                        onClick = onBrowseClick,
                        label = string(R.string.text_need_to_have_access_id_verification)
                    )
                }

                is TextDisplay -> renderText(item.text)
            }
            if(index != items.lastIndex)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

    }
}

@Composable
fun ClickableRow(
    text: String,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    val theme = ThemeDefaults.current

    // The border is applied before the padding, so it traces the card's outer edge and the 12dp
    // sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, theme.colors.border, RoundedCornerShape(16.dp))
            .padding(12.dp)
    ) {
        // The base style is built with the primary color and then copied with the secondary color,
        // so the caption is drawn in the secondary color.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = theme.textColors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp,
                platformStyle = AppPlatformTextStyle
            ).copy(color = theme.textColors.secondary)
        )
        // The minimum size keeps the button at least 74dp wide and 32dp tall even with a short
        // label. The small vertical padding keeps it close to that height.
        LabeledButton(
            text = label,
            onClick = onClick,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            minHeight = 32.dp,
            minWidth = 74.dp,
            contentPadding = PaddingValues(
                horizontal = 24.dp,
                vertical = 2.dp
            )
        )
    }
}

/**
 * ClickableRow in the compiled call form that app.offer.ui.OfferActionLambda uses: [label] is the
 * text shown and [subtitle] the button's label; a null modifier takes the default.
 */
@Suppress("UNUSED_PARAMETER")
fun ClickableRow(
    changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier?, label: String, subtitle: String,
    onClick: Function0<*>,
) = composeIn(composer) { ClickableRow(label, { onClick() }, subtitle, modifier ?: Modifier) }
