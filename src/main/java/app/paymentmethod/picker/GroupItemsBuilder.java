/*
 * When invoked with a LazyListScope, adds one lazy-list row for each payment method in a section.
 * Both the row count and the item lookup come from group.methods. Each row's content is drawn by a
 * PaymentMethodItemLambda, which captures that list, the chosen method, the section, the selection
 * callback and stableKey.
 */
package app.paymentmethod.picker;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import compose2.IndexedItemAccessor;

import app.paymentmethod.model.PaymentMethodSection;

public final class GroupItemsBuilder implements Function1 {

    public final PaymentMethodSection group;
    public final PaymentMethodData method;
    public final Function1 onSelect;
    public final long stableKey;

    public GroupItemsBuilder(PaymentMethodSection group, PaymentMethodData method, Function1 onSelect, long stableKey) {
        this.group = group;
        this.method = method;
        this.onSelect = onSelect;
        this.stableKey = stableKey;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope contentScope = (LazyListScope) obj;
        int itemCount = group.methods.size();

        // The accessor reads from the same list whose size gave itemCount, so every index the list
        // asks for lies inside it.
        IndexedItemAccessor indexedItemAccessor = new IndexedItemAccessor(5, group.methods);

        PaymentMethodItemLambda paymentMethodItemLambda = new PaymentMethodItemLambda(
                group.methods,
                method,
                group,
                onSelect,
                stableKey
        );

        kotlin.jvm.functions.Function4 composableBlock = new ComposableLambdaImpl(-1091073711, true, paymentMethodItemLambda);

        // A null key makes Compose key the rows by position; the third argument supplies each
        // row's content type.
        contentScope.items(itemCount, null, indexedItemAccessor, composableBlock);
        return Unit.INSTANCE;
    }
}
