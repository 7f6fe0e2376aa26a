package app.ui.components;

import currency.CurrencyResources;
import androidx.compose.runtime.internal.ComposableLambda;
import lazylist.BoolFormatter;
import app.market.MarketPriceItem;
import app.tiles.ContentScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds one list item per market price entry.
 */
public final class CurrencyItemsBuilder
implements Function1 {
    /**
     * One item is added per entry, in list order. An empty list adds nothing.
     */
    public final List items;
    public final CurrencyResources resources;
    public final float padding;

    public CurrencyItemsBuilder(List items, CurrencyResources resources, float padding) {
        this.items = items;
        this.resources = resources;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object) {
        ContentScope contentScope = (ContentScope)object;
        Iterator iterator = this.items.iterator();
        while (iterator.hasNext()) {
            MarketPriceItem marketPriceItem = (MarketPriceItem)iterator.next();
            CurrencyItemContent currencyItemContent = new CurrencyItemContent(marketPriceItem, this.resources, this.padding);
            // Every item uses the same lambda key, and each one gets its own content object
            // holding its entry.
            BoolFormatter.item(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(1168868934, true, currencyItemContent));
        }
        return Unit.INSTANCE;
    }
}
