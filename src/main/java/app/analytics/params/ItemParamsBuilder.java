package app.analytics.params;

import kotlin.collections.MapsKt;
import app.receiver.ListenerGroup;
import app.solronix.domain.SolroNixInfoDomainModel;
import app.ui.components2.DecimalParser;

import java.util.Map;

import kotlin.Pair;

public final class ItemParamsBuilder {
    public final ListenerGroup tracker;

    public ItemParamsBuilder(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    /**
     * Builds the item map for one trade; quantity is always 1 and price is the fiat amount parsed
     * to a double.
     */
    public static Map buildItemParams(SolroNixInfoDomainModel info) {
        // Buyers are tagged "buy", every other side "sell".
        String category = info.isBuyer() ? "buy" : "sell";
        // item_id comes from the partner's username, the only name the partner entity has.
        String tradeId = info.getPartner().getUsername();
        return MapsKt.mapOf(new Pair("item_id",       tradeId),
                    new Pair("item_name",     info.getCryptoCurrencyCode()),
                    new Pair("item_category", category),
                    new Pair("currency",      info.getFiatCurrencyCode()),
                    new Pair("quantity",      1),
                    new Pair("price",         DecimalParser.parse(info.getFiatAmount())),
                    new Pair("coin_fee",      info.getPlatformFiatFee()));
    }

    public static Map[] itemParams(SolroNixInfoDomainModel info) {
        // The purchase event's items parameter is an array: this trade is its one item.
        return new Map[]{buildItemParams(info)};
    }
}
