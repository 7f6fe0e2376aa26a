/*
 * Fills a LazyListScope with the rows of a payment method picker. When items is empty, only the
 * empty-state row is added. Otherwise, if selectedItems is non-empty, it adds a header and a block
 * for the selected methods. It then always adds a count label and a block for all items. Each
 * block is a composable lambda given to x_2.t. Both PickerContentLambda blocks share paymentMethod
 * and onItemClick and differ only by their list and last argument, 1 for the selected list and 2
 * for the full one.
 */
package app.paymentmethod.picker;

import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import f0.x_2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodListContent implements Function1 {
    public final List items;
    public final List selectedItems;
    public final PaymentMethodData paymentMethod;
    public final Function1 onItemClick;
    /**
     * Becomes the count formatted into the label row above the full list.
     */
    public final int selectedIndex;

    public PaymentMethodListContent(List items, List selectedItems, PaymentMethodData paymentMethod, Function1 onItemClick, int selectedIndex) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.paymentMethod = paymentMethod;
        this.onItemClick = onItemClick;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object value) {
        LazyListScope scope = (LazyListScope) value;
        List items = this.items;
        // selectedItems is not examined in this case, so a selection with no items still shows
        // only the empty state.
        if (items.isEmpty()) {
            x_2.t(scope, ButtonComposables.EMPTY_STATE);
        } else {
            List selectedItems = this.selectedItems;
            boolean notEmpty = !selectedItems.isEmpty();
            PaymentMethodData paymentMethod = this.paymentMethod;
            Function1 onItemClick = this.onItemClick;
            if (notEmpty) {
                x_2.t(scope, ButtonComposables.HEADER);
                PickerContentLambda selectedLambda = new PickerContentLambda(selectedItems, paymentMethod, onItemClick, 1);
                // Each ComposableLambdaImpl uses its own fixed key; changing a key makes Compose
                // treat that content as a different group.
                ComposableLambdaImpl composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1819129043, true, selectedLambda);
                x_2.t(scope, composable);
            }
            CountLabelContent countLabel = new CountLabelContent(selectedIndex);
            ComposableLambdaImpl composable2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-370688283, true, countLabel);
            x_2.t(scope, composable2);
            PickerContentLambda itemsLambda = new PickerContentLambda(items, paymentMethod, onItemClick, 2);
            ComposableLambdaImpl composable3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-869515058, true, itemsLambda);
            x_2.t(scope, composable3);
        }
        return Unit.INSTANCE;
    }
}
