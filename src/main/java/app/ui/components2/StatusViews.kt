/*
 * Builds the lazy-list section for one transaction group: a pinned header whose text comes from
 * the group's header spec, then the group's rows, then a footer. Also holds a check for media
 * content URIs.
 */
@file:JvmName("StatusViews")

package app.ui.components2

import app.ui.components2.StringResources as StringResolver
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.domain.filter.DateItem
import app.domain.filter.DefaultFilter
import app.domain.filter.FilterSpec as FilterItem
import app.domain.filter.TransactionGroup
import app.domain.filter.LightningTransactionItem
import theme.LocalAppColors
import app.ui4.LoadingAndDateUtils

@Composable
fun showStatusMessage(item: FilterItem) {
    val context = LocalContext.current
    // Only the default filter and DateItem are handled. Any other spec throws
    // NoWhenBranchMatchedException.
    val text = when (item) {
        DefaultFilter.INSTANCE -> StringResolver.resolve(2132018089)
        is DateItem -> LoadingAndDateUtils.formatRelativeTime(item.date, context, false)
        else -> throw NoWhenBranchMatchedException()
    }

    // The opaque background keeps rows that scroll under the pinned header from showing through.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .background(LocalAppColors.current.background.primary)
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
    )
}

/**
 * True only when the scheme is exactly "content" and the authority exactly "media". The comparison
 * is case-sensitive, and a null uri gives false.
 */
fun isMediaStoreUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun addLazyItemList(
    scope: LazyListScope,
    group: TransactionGroup,
    function: (Any) -> Unit
) {
    scope.stickyHeader {
        showStatusMessage(group.header)
    }
    // Rows are keyed by transaction id, which must be unique across every group added to the same
    // list, since LazyColumn rejects duplicate keys.
    scope.items(group.transactions, key = { (it as LightningTransactionItem).id }) { transaction ->
        ListItemRenderer(
            transaction,
            group,
            function
        )
    }
    scope.item {
        SectionFooter()
    }
}
