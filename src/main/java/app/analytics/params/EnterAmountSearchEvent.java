/*
 * Offers-search event with a shared, parameterless INSTANCE named enter_amount_search_offers; the
 * public constructor still accepts other names.
 */
package app.analytics.params;

import app.receiver.NamedValue;

public final class EnterAmountSearchEvent extends OffersSearchEvent {
    public static final EnterAmountSearchEvent INSTANCE = new EnterAmountSearchEvent("enter_amount_search_offers", new NamedValue[0]);

    public EnterAmountSearchEvent(String str, NamedValue... namedValueArr) {
        super(str, namedValueArr);
    }
}
