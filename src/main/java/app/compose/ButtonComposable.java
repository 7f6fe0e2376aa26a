/*
 * Holds every argument of one call to DialogContent.showDialogButtons so that call can be made
 * again later: the constructor captures the label, flags, shape, callbacks, modifier and changed
 * bits, and invoke repeats the call with the Composer it is given.
 */
package app.compose;

import androidx.compose.ui.Modifier;

import app.feedback.polarity.FeedbackPolarity;

import app.ui4.DialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
   public final boolean enabled;
   public final String label;
   public final Function1 onValueChange;
   public final boolean selected;
   public final int changed;
   public final FeedbackPolarity shape;
   public final Modifier modifier;
   public final Function0 onClick;

   public ButtonComposable(String label, boolean enabled, boolean selected, FeedbackPolarity shape, Function0 onClick, Function1 onValueChange, Modifier modifier, int changed) {
      this.label = label;
      this.enabled = enabled;
      this.selected = selected;
      this.shape = shape;
      this.onClick = onClick;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // The changedObject argument is ignored. Instead, the stored changed bits, with the lowest
      // bit set, go through updateChangedFlags, so each replay uses the flags captured at
      // construction.
      DialogContent.showDialogButtons(this.label, this.enabled, this.selected, this.shape, this.onClick, this.onValueChange, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
