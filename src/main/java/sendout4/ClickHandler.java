/*
 * Click listener for SendoutFragment that leaves the screen through the view model's router.
 */
package sendout4;

import android.view.View;

import navcommands.NavBackEntry;
import navcommands.NavClearEntry;
import navigation.Router;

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
      // Id 0 and every other id run the same pair of commands.
      switch (this.id) {
         case 0: {
            Router navController = owner.getViewModel().currencyFormatter.first;
            // The commands run in the given order: NavClearEntry with a null argument, then
            // NavBackEntry.
            navController.executeCommands(new NavClearEntry(null), new NavBackEntry());
            return;
         }
         default: {
            Router navController = owner.getViewModel().currencyFormatter.first;
            navController.executeCommands(new NavClearEntry(null), new NavBackEntry());
            return;
         }
      }
   }
}
