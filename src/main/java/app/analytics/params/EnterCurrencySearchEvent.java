/*
 * Offers-search event with a shared, parameterless INSTANCE named enter_currency_search_offers;
 * the public constructor still accepts other names.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class EnterCurrencySearchEvent extends OffersSearchEvent {
    public static final EnterCurrencySearchEvent INSTANCE = new EnterCurrencySearchEvent("enter_currency_search_offers", new NamedValue[0]);

    public EnterCurrencySearchEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
