/*
 * Re-invokes a ProgressRow composable with the label, modifier and callback captured at
 * construction: variant 0 calls ProgressRow.show, and any other variant calls
 * ProgressRow.showSecondary. The Composer arrives as the first argument, and the second argument
 * is not read; the stored flags are used instead.
 */
package countdown;

import D0.d_2;

import androidx.compose.ui.Modifier;

import app.ui4.ProgressRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
   public final int variant;
   public final String label;
   public final Modifier modifier;
   public final Function1 onAction;
   public final int flags;

   public ComposableWrapper(int flags, int variant, Modifier modifier, String label, Function1 onAction) {
      this.variant = variant;
      this.label = label;
      this.modifier = modifier;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
      switch (variant) {
         case 0:
            {
               // The stored flags get bit 0 set before updateChangedFlags, so flags 6 become 7 and
               // flags 7 stay 7.
               int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               Modifier modifier = this.modifier;
               Function1 onAction = this.onAction;
               ProgressRow.show(label, modifier, onAction, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
               Modifier modifier = this.modifier;
               Function1 onAction = this.onAction;
               ProgressRow.showSecondary(label, modifier, onAction, composer, changed);
               return Unit.INSTANCE;
            }
      }
   }
}
