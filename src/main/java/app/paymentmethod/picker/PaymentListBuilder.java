/*
 * One class serves two unrelated callbacks, chosen by variant, and its five untyped slots mean
 * different things in each. Variant 0 fills a LazyListScope for the payment method picker: an
 * optional list section built from first, then a groups header, then one row for each group in
 * second, with third as the chosen method and fourth and callback as selection handlers. Any other
 * variant takes an amount string and pushes it, together with the wallet item in second, into the
 * SendoutViewModel held in first, then runs the callback.
 */
package app.paymentmethod.picker;

import app.lambdas2.DispatchLambda;


import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import compose2.IndexedItemAccessor;
import compose2.ListItemRenderer;

import f0.x_2;

import sendout4.SendoutViewModel;

import app.domain.model.WalletItemDomainModel;

public final class PaymentListBuilder implements Function1 {
    /**
     * Each slot is cast on use to the type its branch expects, so an instance built for one
     * variant throws ClassCastException if it is given another.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object callback;

    public PaymentListBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object callbackOwner, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.callback = callbackOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    LazyListScope contentScope = (LazyListScope) obj;
                    List items = (List) this.first;
                    // The leading header and its list are only shown when there are entries.
                    if (!((Collection) items).isEmpty()) {
                        x_2.t(contentScope, PreviewComposables.LIST_HEADER);
                        // The list content captures the items, the chosen method from third, and
                        // the fourth slot cast to a one-argument callback.
                        PickerContentLambda pickerContentLambda = new PickerContentLambda(items, (PaymentMethodData) this.third, (Function1) this.fourth, 0);
                        x_2.t(contentScope, new ComposableLambdaImpl(-1058473819, true, pickerContentLambda));
                    }
                    // The groups header is added on every invoke, even when the items list is
                    // empty and no leading section was drawn.
                    x_2.t(contentScope, PreviewComposables.GROUPS_HEADER);
                    List groups = (List) this.second;
                    // One row for each group. The null key keys rows by position, and both the
                    // content-type accessor and the row renderer read the same groups list.
                    contentScope.items(
                            groups.size(),
                            null,
                            new IndexedItemAccessor(4, groups),
                            (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true,
                                    new ListItemRenderer(groups, groups, (Function1) this.callback, 4))
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In this branch the argument is the amount text, not a list scope.
                    String amount = (String) obj;
                    SendoutViewModel viewModel = (SendoutViewModel) this.first;
                    WalletItemDomainModel item = (WalletItemDomainModel) this.second;
                    // The market price currency code becomes the source and the item's own
                    // currency code the target; each is passed twice in the argument list.
                    String sourceCurrency = item.getMarketPriceCurrencyCode();
                    String targetCurrency = item.getCurrencyCode();
                    SendoutViewModel.updateAmount(viewModel, sourceCurrency, targetCurrency, amount, sourceCurrency, targetCurrency, null, null, null, 480);
                    // The balance update comes after the amount update, and the callback runs
                    // last, once both updates have been issued.
                    viewModel.updateBalance((String) this.third, item, (String) this.fourth);
                    ((DispatchLambda) this.callback).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
