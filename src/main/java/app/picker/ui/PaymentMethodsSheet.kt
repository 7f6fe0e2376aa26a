package app.picker.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paymentmethod.model.PaymentMethodOption
import app.paymentmethod.model.PaymentMethodSection
import app.paymentmethod.picker.paymentMethodItems
import app.telterex.AllGroups
import app.telterex.DataState
import app.telterex.ErrorState
import app.telterex.GroupMethods
import app.telterex.Loading
import app.telterex.MarketplaceColors
import app.telterex.OpenGroup
import app.telterex.PaymentMethodPickerState
import app.telterex.PickerAction
import app.telterex.PickerClick
import app.telterex.QueryInput
import app.telterex.SearchResult
import app.telterex.SelectMethod
import app.ui.components2.CrossfadeContent
import app.ui.components2.EmptyStatePanel
import app.ui.components2.PaymentMethodContent
import app.ui.components2.StepHeader
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import theme.LocalAppColors

/**
 * The payment method picker's sheet under its title: the search, selection and method pages while
 * the methods load or are loaded, or the load error with a retry. Every tap goes to [onAction] as
 * the picker view model's intent.
 */
@Composable
fun PaymentMethodsSheetBody(
    state: PaymentMethodPickerState,
    onAction: (PickerAction) -> Unit,
    focusRequester: FocusRequester,
) {
    // Keyed on loaded versus failed only, so typing or opening a group keeps the same content
    // (and the search field's focus); PaymentMethodContent crossfades its own pages.
    CrossfadeContent(
        targetState = state.contentState,
        modifier = Modifier.fillMaxSize(),
        label = "PaymentMethodsCrossFade",
        contentKey = { it is DataState },
    ) { contentState ->
        when (contentState) {
            is DataState -> PaymentMethodContent(
                contentState,
                state.query,
                state.selectedMethod,
                state.canReset,
                remember(onAction) { { query: String -> onAction(QueryInput(query)) } },
                remember(onAction) { { group: PaymentMethodSection -> onAction(OpenGroup(group)) } },
                remember(onAction) { { method: PaymentMethodOption -> onAction(SelectMethod(method)) } },
                remember(onAction) { { onAction(PickerClick.ConfirmMethod) } },
                remember(onAction) { { onAction(PickerClick.ClearMethod) } },
                remember(onAction) { { onAction(PickerClick.Done) } },
                focusRequester,
            )

            ErrorState -> EmptyStatePanel(onClick = remember(onAction) { { onAction(PickerClick.Retry) } })
        }
    }
}

/**
 * One page of payment methods: a spinner while loading; the popular methods and the groups (a tap
 * on a group opens it with [onOpenGroup]); an opened group's methods; or a search's matches, under
 * their groups. A tap on a method goes to [onSelect]; the [selected] one is ticked.
 */
@Composable
fun PaymentMethodsList(
    state: DataState,
    selected: PaymentMethodData?,
    listState: LazyListState,
    onSelect: (PaymentMethodOption) -> Unit,
    onOpenGroup: (PaymentMethodSection) -> Unit,
    groupListState: LazyListState,
) {
    val padding = PaddingValues(horizontal = 8.dp, vertical = 24.dp)
    when (state) {
        Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }

        is AllGroups -> {
            val popularTitle = stringResource(2132018308)
            val groupsTitle = stringResource(2132018304)
            LazyColumn(Modifier.fillMaxSize(), listState, padding) {
                if (state.popularMethods.isNotEmpty()) {
                    item { ListTitle(popularTitle) }
                    methodRows(state.popularMethods, selected, onSelect)
                }
                item { ListTitle(groupsTitle) }
                items(state.groups.size) { index ->
                    val group = state.groups[index]
                    StepHeader(
                        group.name,
                        stepColor(group.id),
                        false,
                        Modifier.fillMaxWidth().clickable { onOpenGroup(group) },
                        index != state.groups.lastIndex,
                    )
                }
            }
        }

        is GroupMethods -> LazyColumn(Modifier.fillMaxSize(), groupListState, padding) {
            paymentMethodItems(state.group, selected, stepColor(state.group.id)) { onSelect(it as PaymentMethodOption) }
        }

        is SearchResult -> {
            val count = state.popularMethods.size + state.groups.sumOf { it.methods.size }
            val popularTitle = stringResource(2132018308)
            val countTitle = stringResource(2132018310, count)
            LazyColumn(Modifier.fillMaxSize(), rememberLazyListState(), padding) {
                if (state.popularMethods.isNotEmpty()) {
                    item { ListTitle(popularTitle) }
                    methodRows(state.popularMethods, selected, onSelect)
                }
                item { ListTitle(countTitle) }
                state.groups.forEach { group ->
                    item { ListTitle(group.name) }
                    paymentMethodItems(group, selected, stepColor(group.id)) { onSelect(it as PaymentMethodOption) }
                }
            }
        }
    }
}

/** Rows of methods from several groups, each marked in its own group's colour. */
private fun LazyListScope.methodRows(
    methods: List<PaymentMethodOption>,
    selected: PaymentMethodData?,
    onSelect: (PaymentMethodOption) -> Unit,
) {
    items(methods.size) { index ->
        val method = methods[index]
        StepHeader(
            method.name,
            stepColor(method.groupId),
            selected != null && method.id == selected.id,
            Modifier.fillMaxWidth().clickable { onSelect(method) },
            index != methods.lastIndex,
        )
    }
}

@Composable
private fun ListTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 8.dp, top = 12.dp, bottom = 8.dp),
        color = LocalAppColors.current.text.secondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

private fun stepColor(groupId: Long) = Color(MarketplaceColors.colorForStep(groupId).toULong())
