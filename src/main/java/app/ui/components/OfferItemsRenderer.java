package app.ui.components;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adds one lazy-list item per TransactionAction in items. Every item shares the same callbacks and
 * flags.
 */
public final class OfferItemsRenderer implements Function1 {
   public final List items;
   public final Function0 buy;
   public final Function0 sell;
   public final Function0 newOffer;
   public final boolean isAgent;
   public final Function0 send;
   public final Function0 receive;
   public final Function0 convert;
   public final boolean isLoggedIn;
   /**
    * Holds a View rather than a boolean. It is handed unchanged to every item.
    */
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
   public final Object invoke(Object scopeArg) {
      // The scope must be both an m0.y_2 and an m0.i_2. Any other scope type fails with
      // ClassCastException.
      m0.y_2 scope = (m0.y_2) scopeArg;
      // Adds one list item per action.
      for (TransactionAction item : (List<TransactionAction>) items) {
         // Built fresh for each entry, so every item carries its own action plus all shared
         // callbacks. Duplicate entries produce duplicate items.
         OfferItemContent itemContent = new OfferItemContent(item, buy, sell, newOffer, isAgent, send, receive, convert, isLoggedIn, isOffline, hasIncompleteOffer);
         androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1491093766, true, itemContent);
         m0.i_2 listScope = (m0.i_2) scope;
         m0.g_2 keyLambda = m0.i_2.d;
         N0.a_2 typeLambda = new N0.a_2(3, null);
         l0.g_2 wrappedContent = new l0.g_2(content, 1);
         androidx.compose.runtime.internal.ComposableLambdaImpl itemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-34608120, true, wrappedContent);
         m0.f_2 interval = new m0.f_2(null, keyLambda, typeLambda, itemLambda);
         // Each entry registers an interval of size 1, so n entries give n intervals. An empty
         // list adds nothing.
         listScope.c.c(1, interval);
      }
      return Unit.INSTANCE;
   }
}
