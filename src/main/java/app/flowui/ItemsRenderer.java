/*
 * Lays out the content of a lazy list: given a LazyListScope, it adds in order an optional leading
 * item for items, one row per notification, and an always-present trailing item. onRemove goes to
 * both the leading block and each row, while isEmpty is shared by the rows and the trailer.
 */
package app.flowui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;
import app.ui.components.ComposeContentLambda;
import app.ui.components.ListRowRenderer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsRenderer implements Function1 {

    public final boolean $animateItemChanges;
    public final List $items;
    public final boolean $loadingMore;
    public final Function0 $loadMore;
    public final List $notifications;
    public final kotlin.jvm.functions.Function3 $onRemove;
    public final Function0 $onUndoRemove;
    public final State $isEmpty;

    public ItemsRenderer(List items, List notifications, kotlin.jvm.functions.Function3 onRemove, Function0 onUndoRemove, State isEmpty, boolean animateItemChanges, boolean loadingMore, Function0 loadMore) {
        this.$items = items;
        this.$notifications = notifications;
        this.$onRemove = onRemove;
        this.$onUndoRemove = onUndoRemove;
        this.$isEmpty = isEmpty;
        this.$animateItemChanges = animateItemChanges;
        this.$loadingMore = loadingMore;
        this.$loadMore = loadMore;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope contentScope = (LazyListScope) obj;

        List list = this.$items;
        // The leading item is added only when items has at least one entry; with an empty list the
        // notification rows come first.
        if (!((Collection) list).isEmpty()) {
            // Each ComposableLambdaImpl wraps its content lambda under a fixed integer key with
            // tracking on; the three keys here are distinct.
            contentScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(409966078, true,
                    new ComposeContentLambda(13, list, this.$onRemove)));
        }

        List list2 = this.$notifications;
        // The count is read from notifications.size() at this call. No key is given and the
        // content-type lambda returns null for every index, so rows are identified by position.
        contentScope.items(list2.size(), null, (Function1<Integer, Object>) index -> null,
                (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-311388464, true,
                        new ListRowRenderer(list2, this.$onRemove, this.$onUndoRemove, this.$isEmpty)));

        // Added unconditionally, even when both lists are empty, so the loading content always
        // ends the list; it gets the animation flag, the loadingMore flag, loadMore and isEmpty.
        contentScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-318692615, true,
                new LoadingIndicatorContent(this.$animateItemChanges, this.$loadingMore,
                        this.$loadMore, this.$isEmpty)));

        return Unit.INSTANCE;
    }
}
