/*
 * Draws one of two composables from a stored text, BlockchainType and Modifier when invoked as a
 * Function2 with a Composer and an Integer.
 */
package callbacks;

import androidx.compose.ui.Modifier;

import app.ui4.CurrencyLabelComposables;
import app.ui4.ButtonLayout;

import app.blockchain.BlockchainType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedComposeInvoker implements Function2 {
   public final String text;
   public final BlockchainType mode;
   public final Modifier modifier;
   public final int flags;
   public final int selector;

   public ScopedComposeInvoker(String var1, BlockchainType var2, Modifier var3, int var4, int var5) {
      this.selector = var5;
      this.text = var1;
      this.mode = var2;
      this.modifier = var3;
      this.flags = var4;
   }

   /**
    * Selector 0 shows the currency label; any other value, such as 1 or -1, shows the button row.
    * The int argument is unused, and flags gets its lowest bit set before updateChangedFlags.
    */
   private void invoke(androidx.compose.runtime.Composer var1, int var2) {
      switch(this.selector) {
      case 0:
         CurrencyLabelComposables.showCurrencyLabel(this.text, this.mode, this.modifier, var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return;
      default:
         ButtonLayout.showButtonRow(this.text, this.mode, this.modifier, var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return;
      }
   }

   /**
    * Unboxes var2 through an Integer cast, so a null or non-Integer second argument throws before
    * anything is drawn.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      this.invoke((androidx.compose.runtime.Composer)var1, ((Integer)var2).intValue());
      return Unit.INSTANCE;
   }
}
