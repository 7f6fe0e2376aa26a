/*
 * Builds e-commerce style analytics events for one marketplace offer and sends them through the
 * injected ListenerGroup. Both methods read the same OfferDetailsDomainModel fields into a single
 * item map. They then dispatch that map as the Items parameter, next to top-level offer id, coin,
 * currency and value parameters. Each method reuses CloseCurrencyModalEvent with an explicit name,
 * view_item or add_to_cart, so that class's default name never applies. No state is kept between
 * calls beyond the tracker reference.
 */
package app.analytics.params;

import kotlin.collections.MapsKt;
import app.ui.components2.DecimalParser;
import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class OfferTracker {
    public final ListenerGroup tracker;

    public OfferTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }

    public final void trackViewItem(OfferDetailsDomainModel offerDetailsDomainModel) {
        BigDecimal bigDecimal;
        // Ranged offers are priced at their minimum fiat amount; predefined offers use the first
        // listed amount, or null when the list is null or empty.
        if (!offerDetailsDomainModel.getAmountRange().isPredefined()) {
            bigDecimal = offerDetailsDomainModel.getAmountRange().getFiatAmountRangeMin();
        } else {
            ArrayList<Object> multiAmounts = offerDetailsDomainModel.getAmountRange().getPredefinedAmount();
            bigDecimal = multiAmounts != null ? (BigDecimal) CollectionsKt.firstOrNull(multiAmounts) : null;
        }
        // Price stays 0.0 when no amount was found or when rounding throws NumberFormatException;
        // otherwise 12.345 rounds HALF_UP to 12.35 and is sent as that double.
        double d = 0.0;
        if (bigDecimal != null) {
            try {
                d = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
            } catch (NumberFormatException e) {
            }
        }
        // mapOf keeps this insertion order, and the same rounded price also becomes the top-level
        // Value.
        Pair[] pairArr = new Pair[8];
        pairArr[0] = new Pair<>("item_id", offerDetailsDomainModel.getOfferOwner().getUsername());
        pairArr[1] = new Pair<>("item_name", offerDetailsDomainModel.getCryptoCurrencyCode());
        pairArr[2] = new Pair<>("item_category", offerDetailsDomainModel.getOfferType().getType());
        pairArr[3] = new Pair<>("currency", offerDetailsDomainModel.getFiatCurrencyCode());
        pairArr[4] = new Pair<>("price", Double.valueOf(d));
        String fees = offerDetailsDomainModel.getFees();
        // A missing fee is sent as the string 0, whereas absent range bounds below are sent as
        // null.
        if (fees == null) {
            fees = "0";
        }
        pairArr[5] = new Pair<>("coin_fee", fees);
        BigDecimal minAmount = offerDetailsDomainModel.getAmountRange().getFiatAmountRangeMin();
        String str = null;
        pairArr[6] = new Pair<>("min_price", minAmount != null ? minAmount.toString() : null);
        BigDecimal maxAmount = offerDetailsDomainModel.getAmountRange().getFiatAmountRangeMax();
        if (maxAmount != null) {
            str = maxAmount.toString();
        }
        pairArr[7] = new Pair<>("max_price", str);
        // Items wraps exactly one map, so each view_item event describes a single offer.
        this.tracker.dispatch(new CloseCurrencyModalEvent("view_item", new NamedValue[]{new OfferId(offerDetailsDomainModel.getIdHashed()), new Coin(offerDetailsDomainModel.getCryptoCurrencyCode()), new Currency(offerDetailsDomainModel.getFiatCurrencyCode()), new Value(Double.valueOf(d)), new Items(new Map[]{MapsKt.mapOf(pairArr)})}));
    }

    /**
     * Unlike trackViewItem, the price comes from the caller's string rather than from the offer,
     * and quantity is fixed at 1.
     */
    public final void trackAddToCart(OfferDetailsDomainModel offerDetailsDomainModel, String price) {
        Pair[] pairArr = new Pair[9];
        pairArr[0] = new Pair<>("item_id", offerDetailsDomainModel.getOfferOwner().getUsername());
        pairArr[1] = new Pair<>("item_name", offerDetailsDomainModel.getCryptoCurrencyCode());
        pairArr[2] = new Pair<>("item_category", offerDetailsDomainModel.getOfferType().getType());
        pairArr[3] = new Pair<>("currency", offerDetailsDomainModel.getFiatCurrencyCode());
        pairArr[4] = new Pair<>("quantity", Integer.valueOf(1));
        pairArr[5] = new Pair<>("price", DecimalParser.parse(price));
        String fees = offerDetailsDomainModel.getFees();
        if (fees == null) {
            fees = "0";
        }
        pairArr[6] = new Pair<>("coin_fee", fees);
        BigDecimal minAmount = offerDetailsDomainModel.getAmountRange().getFiatAmountRangeMin();
        String str2 = null;
        pairArr[7] = new Pair<>("min_price", minAmount != null ? minAmount.toString() : null);
        BigDecimal maxAmount = offerDetailsDomainModel.getAmountRange().getFiatAmountRangeMax();
        if (maxAmount != null) {
            str2 = maxAmount.toString();
        }
        pairArr[8] = new Pair<>("max_price", str2);
        ListenerGroup listenerGroup = this.tracker;
        String fiatCurrencyCode = offerDetailsDomainModel.getFiatCurrencyCode();
        String idHashed = offerDetailsDomainModel.getIdHashed();
        String cryptoCurrencyCode = offerDetailsDomainModel.getCryptoCurrencyCode();
        // The price string is parsed a second time here to build the top-level Value parameter.
        listenerGroup.dispatch(new CloseCurrencyModalEvent("add_to_cart", new NamedValue[]{new Currency(fiatCurrencyCode), new OfferId(idHashed), new Coin(cryptoCurrencyCode), new Value(DecimalParser.parse(price)), new Items(new Map[]{MapsKt.mapOf(pairArr)})}));
    }
}
