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
import theme.LocalAppColors
import app.ui4.OptionGroupComponent
import app.convert.state.DownloadLoading

/**
 * Every element goes to OptionGroupComponent with the same click callback, so the callback
 * receives whichever item was tapped.
 */
@Composable
fun showItemList(
    list: List<Any>,
    function: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 24dp bottom content padding scrolls with the list and leaves space below the last row.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        items(list) { item ->
            OptionGroupComponent(item = item, onItemClick = function)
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
    // Padding comes after horizontalScroll, so it belongs to the scrolled content and moves with
    // the chips.
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One chip per enum constant, in declaration order, labelled with the raw constant name.
        TransactionFilter.values().forEach { filter ->
            OptionChip(
                text = filter.name,
                selected = selectedFilter == filter,
                onClick = { onFilterSelected(filter) }
            )
        }
    }
}

@Composable
fun showActionButton(pair: FilterPair, function: (Any) -> Unit) {
    // The card is enabled only while the pair's state is DownloadLoading, and its click passes
    // Unit to the callback.
    val title = StringResolver.resolve(2132018092)
    TitledCard(
        title = title,
        onClick = { function(Unit) },
        enabled = pair.state == DownloadLoading,
        content = { renderTitledCard(pair, function) }
    )
}

/**
 * Returns null when the view is not a ViewGroup. Only its children's subtrees are searched, so the
 * view's own id never matches. The first child in index order whose subtree holds the id wins.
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
