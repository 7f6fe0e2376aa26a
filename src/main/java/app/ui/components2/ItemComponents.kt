/*
 * Builds the email entry screen in Compose, plus a row of pager dots. ItemCard reads the email
 * field and button state from the item, and turns each user event into an EmailInput or
 * EmailInputClick passed to onAction, so the caller owns all screen state. The only local state is
 * the measured height of the bottom label, which feeds the button's bottom padding on the next
 * composition. While the button state is Loading, the field, the button and the header link are
 * disabled. The two overloads at the end take a Composer and run a composable through composeIn,
 * and the JvmName annotation gives Java callers the class name ItemComponents.
 */
@file:JvmName("ItemComponents")

package app.ui.components2

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as DefaultPlatformStyle
import app.emailinput.EmailInputUiState as AppItem
import app.emailinput.EmailInputAction as ItemAction
import app.emailinput.EmailInput
import app.emailinput.EmailInputClick
import app.convert.state.EmailStatusUiState
import theme.LocalAppColors as LocalAppTheme
import app.ui4.AppTextField
import app.ui4.rememberKeyboardPadding as animateKeyboardPadding
import app.ui4.bodyTextStyle as bodyStyle

/**
 * Centered text in the hint color whose links use the primary text color; the String handed to
 * onClick lets the caller tell which link was tapped, as ItemCard does.
 */
@Composable
fun ActionLabel(onClick: (String) -> Unit, modifier: Modifier) {
    LinkText(
        text = stringResource(2132018965),
        modifier = modifier,
        style = bodyStyle().copy(
            color = LocalAppTheme.current.textColors.hint,
            textAlign = TextAlign.Center
        ),
        onClick = onClick,
        linkColor = bodyStyle().copy(color = LocalAppTheme.current.textColors.primary).color
    )
}

@Composable
fun ItemCard(
    item: AppItem,
    onAction: (ItemAction) -> Unit
) {
    // Density converts the label's measured pixel height to dp below.
    val density = LocalDensity.current
    // Measured height of the label at the bottom, so the button stays above it
    val labelHeight = remember { mutableIntStateOf(0) }
    // Reading the state here recomposes the card on each new measured height; it is 0 on the first
    // composition, before the label is measured. For example, a 40 px label at density 2 gives
    // 20.dp, so the button padding input becomes 52.dp.
    val labelHeightDp = with(density) { labelHeight.intValue.toDp() }
    // The label height plus a 32.dp gap is passed together with 8.dp to keep the button clear of
    // the label, and the delegate re-reads the returned state whenever it changes.
    val buttonPadding by animateKeyboardPadding(labelHeightDp + 32.dp, 8.dp)
    // Bottom padding for the scrolling column, given 96.dp as its imeVisible value and applied
    // below the column's content.
    val contentPadding by animateKeyboardPadding(imeVisible = 96.dp)
    // Shared by the box's start and end padding and the label's bottom padding.
    val p = 16.dp
    // Only the Loading state disables input; any other button state leaves the field, the button
    // and the header link enabled.
    val isLoading = item.buttonState is EmailStatusUiState.Loading

    // The box stacks its children: the column fills it, and the button and label are drawn over
    // its bottom, with the label drawn last and so on top.
    Box(
        Modifier
            .fillMaxSize()
            .background(LocalAppTheme.current.colors.surface)
            .padding(start = p, top = 32.dp, end = p)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header link always sends Back, whatever the item holds.
            ItemDetails(
                onAction = { onAction(EmailInputClick.Back) },
                isLoading = isLoading
            )

            val placeholder = stringResource(2132017504)
            val label = stringResource(2132017499)

            // Done sends Next like the button below; the view model validates the email on Next.
            AppTextField(
                value = item.emailField,
                onValueChange = { onAction(EmailInput(it.value)) },
                modifier = Modifier.padding(top = 32.dp),
                label = { Text(label) },
                placeholder = { Text(placeholder) },
                enabled = !isLoading,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { onAction(EmailInputClick.Next) })
            )
        }

        // Aligned to the bottom over the scrolling column. It is enabled only when not loading.
        PrimaryTextButton(
            value = stringResource(2132017705),
            onClick = { onAction(EmailInputClick.Next) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = buttonPadding),
            enabled = !isLoading
        )

        // Any tapped link string other than the terms one is reported as PrivacyNotice.
        // onSizeChanged stores the label's pixel height, which sets the button's padding on the
        // next composition.
        ActionLabel(
            onClick = { onAction(if (it == "exampleapp://terms") EmailInputClick.TermsOfService else EmailInputClick.PrivacyNotice) },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = p)
                .onSizeChanged { labelHeight.intValue = it.height }
        )
    }
}

/**
 * Draws one 6.dp circle per pager page, spaced 5.dp apart and centered. For example, with three
 * pages and currentPage 1, the middle dot takes the accent color and the other two take the muted
 * color.
 */
@Composable
fun PageIndicator(pagerState: PagerState, modifier: Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
        modifier = modifier.fillMaxWidth()
    ) {
        repeat(pagerState.pageCount) { iteration ->
            val isSelected = pagerState.currentPage == iteration
            // Animates the color when the current page moves instead of switching at once; each
            // dot keeps its own animation state by its position in repeat.
            val itemColor by animateColorAsState(
                targetValue = if (isSelected) LocalAppTheme.current.colors.accent
                else LocalAppTheme.current.colors.muted,
                label = "IndicatorColor"
            )

            Box(
                modifier = Modifier
                    .size(6.dp)
                    .background(itemColor, CircleShape)
            )
        }
    }
}

/**
 * Header of the email screen: a bold title, then a row of secondary text followed by a link that
 * calls onAction and is disabled while isLoading.
 */
@Composable
fun ItemDetails(
    onAction: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(2132017508),
            style = TextStyle(
                color = LocalAppTheme.current.textColors.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 32.sp,
                platformStyle = DefaultPlatformStyle
            )
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In material3 Text, the explicit color argument takes precedence over the style's
            // color, so this text shows in the secondary color.
            Text(
                text = stringResource(2132017507),
                color = LocalAppTheme.current.textColors.secondary,
                style = TextStyle(
                    color = LocalAppTheme.current.textColors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = DefaultPlatformStyle
                )
            )
            TextLink(
                text = stringResource(2132017519),
                onClick = onAction,
                style = TextStyle(
                    color = LocalAppTheme.current.textColors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 24.sp,
                    platformStyle = DefaultPlatformStyle
                ),
                enabled = !isLoading
            )
        }
    }
}

/**
 * The row that StateActionLambda kind 0 restarts, in the compiled form that Java calls with the
 * Composer in hand: a full-width row that calls [onClick] on a tap while [enabled].
 */
@Suppress("UNUSED_PARAMETER")
fun ItemRow(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) =
    composeIn(composer) {
        // With enabled false, the row stays laid out but clickable ignores taps.
        Row(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick)) {}
    }

/**
 * ItemCard in the compiled form that ValueSetterLambda kind 0 restarts it by, with the Composer in
 * hand: the merged lambda keeps the item in a field it shares with its other kind, so it comes in
 * untyped and is the screen's state here.
 */
@Suppress("UNUSED_PARAMETER")
fun ItemCard(changed: Int, composer: androidx.compose.runtime.Composer, item: Any, onAction: (ItemAction) -> Unit) =
    composeIn(composer) { ItemCard(item as AppItem, onAction) }
