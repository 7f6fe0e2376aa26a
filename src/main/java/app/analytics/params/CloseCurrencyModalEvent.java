/*
 * Offers-search event named close_currency_modal_search_offers by default; the String constructor
 * lets callers such as OfferTracker reuse it under other names.
 */
package app.analytics.params;

import app.receiver.NamedValue;

import java.util.Arrays;

public final class CloseCurrencyModalEvent extends OffersSearchEvent {
    public CloseCurrencyModalEvent(NamedValue... namedValueArr) {
        this("close_currency_modal_search_offers", (NamedValue[]) Arrays.copyOf(namedValueArr, namedValueArr.length));
    }

    public CloseCurrencyModalEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
