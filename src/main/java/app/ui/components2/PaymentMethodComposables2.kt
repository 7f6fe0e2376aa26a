/*
 * Builds the payment-method picker screen in Compose and leaves all data and decisions to the
 * caller. PaymentMethodContent stacks a search field, a summary of the chosen method, a thick
 * divider, a crossfading list and a row of two buttons, and hands every user action back through
 * its callback parameters. PaymentMethodInfo wraps the sheet body in InfoWidget, picking a title
 * from the screen state and giving the header either a back or a close action. Separator draws the
 * pull-to-refresh indicator in the app's colours. The JvmName makes Java see these functions on a
 * class named PaymentMethodComposables2.
 */
@file:JvmName("PaymentMethodComposables2")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.telterex.SearchResult as NestedDetailPage
import app.telterex.GroupMethods as NestedPage
import app.picker.state.PaymentMethodsAction
import app.picker.state.LocalGradient
import app.picker.state.paymentMethodType
import app.picker.state.title
import app.telterex.PickerAction
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import androidx.compose.material3.HorizontalDivider as ColoredLine
import app.ui.components2.PaymentMethodSelectedSection as PaymentMethodSummary
import app.telterex.DataState as PaymentMethodsContentState
import app.telterex.PaymentMethodPickerState as PaymentMethodsScreenState
import app.picker.ui.PaymentMethodsList
import app.picker.ui.PaymentMethodsSheetBody
import app.uistate.CryptoAddress as SearchQueryState
import app.ui.components.SearchField
import app.ui.components.rememberBottomBarCompactState
import theme.LocalAppColors
import app.ui.styles.secondaryButtonColors

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData

/**
 * The only state held here is the two list scroll positions and the bottom-bar flag, so the caller
 * must supply new values after each callback for anything on screen to change.
 */
@Composable
fun PaymentMethodContent(
    canUpdateProps: PaymentMethodsContentState,
    paymentMethods: SearchQueryState,
    paymentMethodData: PaymentMethodData?,
    isContentShown: Boolean,
    paymentMethodClick: (String) -> Unit,
    paymentMethodCheckBoxClick: (PaymentMethodSection) -> Unit,
    paymentMethodInfoClick: (PaymentMethodOption) -> Unit,
    doNotAskForFormCheckBoxClick: () -> Unit,
    localSettingsClick: () -> Unit,
    addPaymentMethodOnClick: () -> Unit,
    scrollState: FocusRequester,
) {
    // Separate states for the normal list and the search list let each keep its own scroll
    // position, and both are passed to PaymentMethodsList.
    val listState = rememberLazyListState()
    val searchListState = rememberLazyListState()
    val isBottomBarCompact = rememberBottomBarCompactState()
    Column {

        // The FocusRequester that arrives as scrollState is handed to SearchField, and
        // paymentMethodClick receives a String from it.
        SearchField(
            paymentMethods,
            paymentMethodClick,
            stringResource(2132018309),
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            scrollState,
        )

        // The summary sees only whether canUpdateProps is a NestedPage, as a Boolean, not the
        // content state itself.
        PaymentMethodSummary(
            paymentMethodData,
            canUpdateProps is NestedPage,
            localSettingsClick,
            doNotAskForFormCheckBoxClick,
            Modifier.padding(top = 24.dp),
        )

        // An 8 dp band in the primary background colour sets the summary apart from the list.
        ColoredLine(
            modifier = Modifier.padding(top = 24.dp),
            color = LocalAppColors.current.background.primary,
            thickness = 8.dp,
        )

        // weight(1f) gives the list all height left over by the header and the button row, which
        // keeps the buttons at the bottom. Keying content by the state's class means two states of
        // the same type share one key.
        CrossfadeContent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            label = "PaymentMethodsContentCrossFade",
            targetState = canUpdateProps,
            contentKey = { it::class },
        ) { state ->
            PaymentMethodsList(
                state,
                paymentMethodData,
                listState,
                paymentMethodInfoClick,
                paymentMethodCheckBoxClick,
                searchListState,
            )
        }

        // Each button takes weight(1f), so they split the row evenly with 8 dp between them.
        Row(
            modifier = Modifier
                .background(
                    color = LocalAppColors.current.background.primary,
                    shape = RectangleShape,
                )
                // The top padding is dropped while the bottom bar is compact
                .padding(
                    start = 16.dp,
                    top = if (isBottomBarCompact.value) 0.dp else 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Enabled only while isContentShown is true, whereas the second button passes no
            // enable argument.
            ButtonLayout(
                text = stringResource(2132017712),
                onClick = localSettingsClick,
                modifier = Modifier.weight(1f),
                enable = isContentShown,
                colors = secondaryButtonColors(),
            )
            ButtonLayout(
                text = stringResource(2132017681),
                onClick = addPaymentMethodOnClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * verticalSpacing is passed as isRefreshing, so with its default of false the indicator follows
 * only the pull progress in upIconOption. The opt-in is needed because the Material3
 * pull-to-refresh API is experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Separator(
    upIconOption: PullToRefreshState,
    buttonSpacing: Modifier,
    verticalSpacing: Boolean = false,
) {
    PullToRefreshDefaults.Indicator(
        state = upIconOption,
        isRefreshing = verticalSpacing,
        modifier = buttonSpacing,
        containerColor = LocalAppColors.current.background.refreshIndicator,
        color = LocalAppColors.current.content.refreshIndicator,
    )
}

/**
 * Java callers see this function as PaymentMethodPicker, and Kotlin callers use PaymentMethodInfo.
 */
@Composable
@JvmName("PaymentMethodPicker")
fun PaymentMethodInfo(
    paymentMethod: PaymentMethodsScreenState,
    paymentMethodInfoClick: (PickerAction) -> Unit,
) {
    // The context is read here because the remember calculation below is not composable and cannot
    // call stringResource.
    val context = LocalContext.current
    // Remembered so that one FocusRequester survives recomposition, and it goes only to
    // PaymentMethodsSheetBody.
    val remoteConfigRead = remember { FocusRequester() }
    // Recomputed only when LocalGradient changes: its title when present, else the fallback
    // string.
    val infoText = remember(paymentMethod.LocalGradient) {
        paymentMethod.LocalGradient?.title ?: context.getString(2132018303)
    }
    // True for exactly two state types, NestedPage and NestedDetailPage.
    val hasInfo = remember(paymentMethod.paymentMethodType) {
        paymentMethod.paymentMethodType is NestedPage ||
            paymentMethod.paymentMethodType is NestedDetailPage
    }
    // Nested pages offer a back action, all other pages a close action
    val onInfoClick: (() -> Unit)? = if (hasInfo) {
        // Remembering the lambda keyed on the callback keeps its identity stable across
        // recompositions while the callback stays the same. Exactly one of the two handlers is
        // non-null.
        remember(paymentMethodInfoClick) {
            { paymentMethodInfoClick(PaymentMethodsAction.Back) }
        }
    } else {
        null
    }
    val onIconClick: (() -> Unit)? = if (hasInfo) {
        null
    } else {
        remember(paymentMethodInfoClick) {
            { paymentMethodInfoClick(PaymentMethodsAction.Close) }
        }
    }
    InfoWidget(
        text = infoText,
        onIconClick = onIconClick,
        onInfoClick = onInfoClick,
    ) {
        // The same paymentMethodInfoClick serves the sheet body too, so header and body actions
        // reach the caller through one callback.
        PaymentMethodsSheetBody(paymentMethod, paymentMethodInfoClick, remoteConfigRead)
    }
}
