package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.components.CurrencyItemsBuilder
import currency.CurrencyResources

/**
 * The market prices as a row of cards that scrolls sideways with [rows]; each entry of [list] (a
 * MarketPriceItem) becomes one card of [CurrencyItemsBuilder], 104 dp tall.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CountryCodeList(list: List<Any>, rows: LazyListState) {
    LazyRow(
        state = rows,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = CurrencyItemsBuilder(list, CurrencyResources(), 104f) as LazyListScope.() -> Unit
    )
}
