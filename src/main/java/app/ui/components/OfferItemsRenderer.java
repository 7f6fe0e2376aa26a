/*
 * Supplies the content of a lazy grid. For each action in the list, it builds a per-item content
 * object carrying that action plus all the shared callbacks and flags. It then wraps that object
 * in a tracked composable lambda and adds it as a grid item, so items appear in list order.
 */
package app.ui.components;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

public final class OfferItemsRenderer implements Function1<LazyGridScope, Unit> {
   /**
    * Each element must be a TransactionAction; the loop's cast fails with ClassCastException on
    * any other type, and a null list throws NullPointerException.
    */
   public final List items;
   public final Function0 buy;
   public final Function0 sell;
   public final Function0 newOffer;
   public final boolean isAgent;
   public final Function0 send;
   public final Function0 receive;
   public final Function0 convert;
   public final boolean isLoggedIn;
   public final View isOffline;
   public final Function0 hasIncompleteOffer;

   public OfferItemsRenderer(List items, Function0 buy, Function0 sell, Function0 newOffer, boolean isAgent, Function0 send, Function0 receive, Function0 convert, boolean isLoggedIn, View isOffline, Function0 hasIncompleteOffer) {
      this.items = items;
      this.buy = buy;
      this.sell = sell;
      this.newOffer = newOffer;
      this.isAgent = isAgent;
      this.send = send;
      this.receive = receive;
      this.convert = convert;
      this.isLoggedIn = isLoggedIn;
      this.isOffline = isOffline;
      this.hasIncompleteOffer = hasIncompleteOffer;
   }

   @Override
   public final Unit invoke(LazyGridScope scope) {
      // Adds one list item per action.
      for (TransactionAction item : (List<TransactionAction>) items) {
         ActionButtonsContent itemContent = new ActionButtonsContent(item, buy, sell, newOffer, isAgent, send, receive, convert, isLoggedIn, isOffline, hasIncompleteOffer);
         // Every item shares this key; true makes the lambda tracked.
         androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1491093766, true, itemContent);
         // Each entry adds one grid item, with no key or content type; an empty list adds
         // nothing.
         scope.item(null, null, null, (kotlin.jvm.functions.Function3) content);
      }
      // The scope is only added to here, and the same callbacks go to every item.
      return Unit.INSTANCE;
   }
}
