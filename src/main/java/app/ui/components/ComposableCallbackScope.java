/*
 * Wraps a captured callback and Modifier in a two-argument function. When invoked with a composer,
 * it calls one of five composables chosen by the variant set at construction. Every branch
 * computes fresh change flags from the stored value and hands the callback, Modifier, composer and
 * flags to its target in that order.
 */
package app.ui.components;

import app.ui4.ActionButtons2;
import app.ui4.AmountField;
import app.ui4.RetryErrorScreen;
import app.ui4.TelteRexComposablesKt;
import app.ui4.ConvertButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackScope implements Function2 {
   /**
    * 0 selects ActionButtons2.textButton, 1 AmountField.show, 2 RetryErrorScreen.retryErrorView
    * and 3 EmptyPaymentMethods; any other value selects ConvertButtons.showIconButton.
    */
   public final int variant;
   /**
    * Passed through unchanged to whichever composable the variant selects; this class never calls
    * it itself.
    */
   public final Function0 onRetry;
   public final androidx.compose.ui.Modifier state;
   public final int changedFlags;

   public ComposableCallbackScope(Function0 onRetry, androidx.compose.ui.Modifier state, int changedFlags, int variant) {
      this.variant = variant;
      this.onRetry = onRetry;
      this.state = state;
      this.changedFlags = changedFlags;
   }

   /**
    * composerArg must be a Composer or the cast throws ClassCastException; flagsArg is ignored.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed;
      switch (variant) {
         case 0:
            // ORing in 1 sets bit 0 before updateChangedFlags, so a stored value of 2 is sent in
            // as 3.
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Function0 onRetry = this.onRetry;
            androidx.compose.ui.Modifier state = this.state;
            ActionButtons2.textButton(onRetry, state, composer, changed);
            return Unit.INSTANCE;
         case 1:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            onRetry = this.onRetry;
            state = this.state;
            AmountField.show(onRetry, state, composer, changed);
            return Unit.INSTANCE;
         case 2:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            onRetry = this.onRetry;
            state = this.state;
            RetryErrorScreen.retryErrorView(onRetry, state, composer, changed);
            return Unit.INSTANCE;
         case 3:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            onRetry = this.onRetry;
            state = this.state;
            TelteRexComposablesKt.EmptyPaymentMethods(onRetry, state, composer, changed);
            return Unit.INSTANCE;
         default:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            onRetry = this.onRetry;
            state = this.state;
            ConvertButtons.showIconButton(onRetry, state, composer, changed);
            return Unit.INSTANCE;
      }
   }
}
