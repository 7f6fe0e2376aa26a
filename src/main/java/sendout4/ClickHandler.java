package sendout4;

import android.view.View;

import navigation.NavBackEntry;
import navigation.NavClearEntry;
import navigation.NavController;

/**
 * Both ids run the same navigation call, so the id only tells instances apart; any id other than 0
 * takes the default branch.
 */
public final class ClickHandler implements View.OnClickListener {
   public final int id;
   public final SendoutFragment owner;

   public ClickHandler(SendoutFragment owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      SendoutFragment owner = this.owner;
      switch (this.id) {
         case 0: {
            // The view model is fetched at click time, not when the handler is built.
            NavController navController = owner.getViewModel().currencyFormatter.navController;
            navController.a(new NavBackEntry(null), new NavClearEntry());
            return;
         }
         default: {
            NavController navController = owner.getViewModel().currencyFormatter.navController;
            navController.a(new NavBackEntry(null), new NavClearEntry());
            return;
         }
      }
   }
}
