/*
 * Fills a LazyListScope with transaction groups, followed by an optional status row. Any nonzero
 * $r8$classId handles wallet groups and 0 handles lightning groups. Each group adds a header row
 * from ContentRenderer, its transactions as one items block rendered by ItemListRenderer, and a
 * SpacerContent. The ItemListRenderer gets an EventMapper that forwards clicks to $onItemClick.
 * After the groups, DownloadLoading adds a loading row and ErrorResult adds a retry row wired to
 * $onRetry.
 */
package app.features.events;

import kotlin.collections.CollectionsKt;
import app.compose.content.ComposableStubs;
import app.convert.state.ConvertState;
import app.convert.state.DownloadLoading;
import app.convert.state.ErrorResult;
import motion.ItemKeyLambda;
import app.lightning2.LightningTransactionGroupItem;
import app.lists.ContentTypeLambda;
import app.selectors.TransactionKeySelector;
import app.ui.components.ActionContentRenderer;
import app.ui.components.ContentRenderer;
import app.wallet.transactions.WalletTransactionGroupItem;

import compose2.IndexedItemAccessor;

import f0.x_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionListContent implements Function1 {
    public final List $items;
    public final Function1 $onItemClick;
    public final Function0 $onRetry;
    public final ConvertState $state;
    public final boolean $compact;
    /**
     * A nonzero value casts every element to WalletTransactionGroupItem and 0 casts to
     * LightningTransactionGroupItem. A list holding the other type fails with ClassCastException
     * on its first element.
     */
    public final int $r8$classId;

    public TransactionListContent(List list, ConvertState state, boolean z, Function1 function1, Function0 function0, int i) {
        this.$r8$classId = i;
        this.$items = list;
        this.$state = state;
        this.$compact = z;
        this.$onItemClick = function1;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object p) {
        float spacerHeightDp;
        if (this.$r8$classId != 0) {
            androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) p;
            int groupIndex = 0;
            // per group: a sticky header, its transactions, then a spacer (none after the last group)
            for (Object group : this.$items) {
                int groupIdx2 = groupIndex + 1;
                // groupIndex goes negative only after Int overflow past Int.MAX_VALUE groups.
                // throwIndexOverflow then throws, so the throw null after it is not reached.
                if (groupIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                WalletTransactionGroupItem g = (WalletTransactionGroupItem) group;
                // Spacer height is 24 between groups and 0 after the last one. For example, with 3
                // groups the indexes 0 and 1 get 24 and index 2 gets 0. A single group gets only a
                // 0 spacer.
                if (groupIndex == CollectionsKt.getLastIndex(this.$items)) {
                    spacerHeightDp = 0;
                } else {
                    spacerHeightDp = 24;
                }
                List list = g.transactions;
                // A new EventMapper (variant 9 here, 0 in the lightning branch) wraps $onItemClick
                // for each group.
                EventMapper eventMapper = new EventMapper(9, this.$onItemClick);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaHeader = new androidx.compose.runtime.internal.ComposableLambdaImpl(869658127, true, new ContentRenderer(5, g));
                x_2.H(lazyListScope, composableLambdaHeader);
                int itemCount = list.size();
                IndexedItemAccessor contentType = new IndexedItemAccessor(1, list);
                ItemListRenderer itemContent = new ItemListRenderer(list, this.$compact, g, eventMapper, 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent);
                // Wallet items pass a null key, so Compose identifies them by position. Their
                // content type comes from IndexedItemAccessor variant 1 over the group's list.
                lazyListScope.items(itemCount, null, contentType, (kotlin.jvm.functions.Function4) composableLambdaItem);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaSpacer = new androidx.compose.runtime.internal.ComposableLambdaImpl(-863178676, true, new SpacerContent(spacerHeightDp, 1));
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambdaSpacer);
                groupIndex = groupIdx2;
            }
            ConvertState convertState = this.$state;
            // Checked only after the loop, so the loading or retry row always comes after every
            // group. SuccessResult and any other state add nothing here.
            if (convertState instanceof DownloadLoading) {
                // The wallet branch uses ComposableStubs.CachedComposable as its loading row,
                // while the lightning branch uses PreviewComposables.contentLambda.
                x_2.t(lazyListScope, ComposableStubs.CachedComposable);
            } else if (convertState instanceof ErrorResult) {
                // ActionContentRenderer variant 3 here and variant 2 in the lightning branch both
                // take $onRetry as their action.
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaRetry = new androidx.compose.runtime.internal.ComposableLambdaImpl(-552870542, true, new ActionContentRenderer(this.$onRetry, 3));
                x_2.t(lazyListScope, composableLambdaRetry);
            }
            return Unit.INSTANCE;
        } else {
            androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) p;
            int groupIndex = 0;
            for (Object group : this.$items) {
                int groupIdx2 = groupIndex + 1;
                if (groupIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LightningTransactionGroupItem g = (LightningTransactionGroupItem) group;
                float spacerHeightDp2;
                if (groupIndex == CollectionsKt.getLastIndex(this.$items)) {
                    spacerHeightDp2 = 0;
                } else {
                    spacerHeightDp2 = 24;
                }
                ArrayList list3 = g.transactions;
                EventMapper eventMapper = new EventMapper(0, this.$onItemClick);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaHeader = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1573101161, true, new ContentRenderer(3, g));
                x_2.H(lazyListScope, composableLambdaHeader);
                ArrayList items2 = list3;
                // Unlike wallet items, each lightning item gets a key from ItemKeyLambda 18 with
                // TransactionKeySelector 6 over the same list. Items therefore keep their identity
                // when entries are inserted or removed.
                TransactionKeySelector keySelector = new TransactionKeySelector(6);
                int itemCount = items2.size();
                ItemKeyLambda itemKey2 = new ItemKeyLambda(18, keySelector, items2);
                // ContentTypeLambda variant 2 reads each item's content type from the same list
                // that the key and renderer use.
                ContentTypeLambda contentType2 = new ContentTypeLambda(2, items2);
                ItemListRenderer itemContent2 = new ItemListRenderer(items2, this.$compact, g, eventMapper, 0);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaItem = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent2);
                lazyListScope.items(itemCount, itemKey2, contentType2, (kotlin.jvm.functions.Function4) composableLambdaItem);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaSpacer = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1145507756, true, new SpacerContent(spacerHeightDp2, 0));
                lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) composableLambdaSpacer);
                groupIndex = groupIdx2;
            }
            ConvertState convertState = this.$state;
            if (convertState instanceof DownloadLoading) {
                x_2.t(lazyListScope, PreviewComposables.contentLambda);
            } else if (convertState instanceof ErrorResult) {
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaRetry = new androidx.compose.runtime.internal.ComposableLambdaImpl(1000511832, true, new ActionContentRenderer(this.$onRetry, 2));
                x_2.t(lazyListScope, composableLambdaRetry);
            }
            return Unit.INSTANCE;
        }
    }
}
