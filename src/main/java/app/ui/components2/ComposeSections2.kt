/*
 * Renders a transactions card: a titled card whose body stacks a scrollable row of filter chips
 * over either a tappable transaction list or an empty-state message. showActionButton is the entry
 * point. It reads the filter and load state from a FilterPair and routes every user action through
 * one (Any) -> Unit callback, wrapping chip choices as SetSelectedFilter and row taps as
 * OpenDetailsAction. The other composables get all their data as arguments. findDescendantView is
 * a separate View-tree lookup.
 */
package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.filter.TransactionFilter
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import app.lightning.FilterPair
import app.lambdas.ObjectDispatcher
import theme.LocalAppColors
import androidx.compose.foundation.clickable
import app.convert.state.DownloadLoading
import app.convert.state.SuccessResult
import app.domain.filter.LightningTransactionItem
import app.lightning.OpenDetailsAction
import app.lightning.SetSelectedFilter
import lightning.Entity

/**
 * Every row gets the same click callback, so the callback receives the original model of whichever
 * item was tapped.
 */
@Composable
fun showItemList(
    list: List<Any>,
    function: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // Each element must be a LightningTransactionItem, because the cast below throws
        // ClassCastException for anything else.
        items(list) { item ->
            val transaction = item as LightningTransactionItem
            // The whole row is the tap target. clickable comes before padding, so the 16dp inset
            // is part of the clickable area.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { function(transaction.originalModel) }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The left label is the raw enum names of type and status separated by a space,
                // and the right label is the amount followed by its code.
                Text(text = "${transaction.type.name} ${transaction.status.name}", color = LocalAppColors.current.text.primary)
                Text(text = "${transaction.cryptoAmount} ${transaction.cryptoCode}", color = LocalAppColors.current.text.primary)
            }
        }
    }
}

@Composable
fun showTitleAndSubtitle(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(36.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = StringResolver.resolve(2132018085),
            modifier = Modifier.padding(8.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            )
        )

        Text(
            text = StringResolver.resolve(2132018084),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = LocalAppColors.current.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp,
                platformStyle = AppPlatformTextStyle
            )
        )
    }
}

@Composable
fun showEnumOptions(
    selectedFilter: TransactionFilter,
    onFilterSelected: (TransactionFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    // The chips sit on one line that scrolls sideways when they are wider than the row. The scroll
    // position is remembered across recompositions.
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // There is one chip per TransactionFilter constant, in declaration order, labelled with
        // the constant's name. Exactly one chip is selected: the one equal to selectedFilter.
        TransactionFilter.values().forEach { filter ->
            SelectableChipContent(
                label = filter.name,
                selected = selectedFilter == filter,
                onClick = { onFilterSelected(filter) }
            )
        }
    }
}

@Composable
fun showActionButton(pair: FilterPair, function: (Any) -> Unit) {
    // The card shows its loading flag while the pair's state is DownloadLoading, and its back
    // arrow passes the back event to the callback. The body is the filter chips over the loaded transactions.
    val title = StringResolver.resolve(2132018092)
    TitledCard(
        title = title,
        onClick = ObjectDispatcher(19, function),
        index = pair.state == DownloadLoading,
    ) {
        Column {
            // A chip tap does not change the selection here. It emits SetSelectedFilter, and the
            // highlight moves only when a FilterPair with the new filter comes back.
            showEnumOptions(pair.filter, { function(SetSelectedFilter(it)) })
            val result = pair.state
            // There are three outcomes. A successful non-empty list shows the rows, a successful
            // empty list shows the empty-state text, and any other state, loading included, shows
            // only the chips.
            if (result is SuccessResult && (result.data as List<*>).isNotEmpty()) {
                // A row tap hands over originalModel cast to Entity, so a model of another type
                // throws on tap.
                @Suppress("UNCHECKED_CAST")
                showItemList(result.data as List<Any>, { function(OpenDetailsAction(it as Entity)) })
            } else if (result is SuccessResult) {
                showTitleAndSubtitle()
            }
        }
    }
}

/**
 * Searches only below view. Each child is asked in index order through findViewById, which checks
 * the child and its subtree, and the first hit wins. A null view, a non-ViewGroup view or no match
 * returns null.
 */
fun findDescendantView(view: View?, id: Int): View? {
    if (view !is ViewGroup) {
        return null
    }
    val vg = view
    for (j in 0 until vg.childCount) {
        val findResId = vg.getChildAt(j).findViewById<View>(id)
        if (findResId != null) {
            return findResId
        }
    }
    return null
}
