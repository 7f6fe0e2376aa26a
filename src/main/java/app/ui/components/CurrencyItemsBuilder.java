/*
 * Fills a lazy list with one row per MarketPriceItem, in list order, each row drawn by its own
 * CurrencyItemContent.
 */
package app.ui.components;

import currency.CurrencyResources;
import androidx.compose.runtime.internal.ComposableLambda;
import app.market.MarketPriceItem;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds one list item per market price entry.
 */
public final class CurrencyItemsBuilder
implements Function1<LazyListScope, Unit> {
    public final List items;
    public final CurrencyResources resources;
    public final float padding;

    public CurrencyItemsBuilder(List items, CurrencyResources resources, float padding) {
        this.items = items;
        this.resources = resources;
        this.padding = padding;
    }

    @Override
    public final Unit invoke(LazyListScope contentScope) {
        // An empty list adds no items.
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            MarketPriceItem marketPriceItem = (MarketPriceItem)iterator.next();
            CurrencyItemContent currencyItemContent = new CurrencyItemContent(marketPriceItem, this.resources, this.padding);
            // Items get no key and no content type, so the list identifies them by position. Each
            // row's content is wrapped in a ComposableLambdaImpl created with tracking on.
            contentScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1168868934, true, currencyItemContent));
        }
        return Unit.INSTANCE;
    }
}
