package app.compose;

import P0.o_2;

import app.feedback.polarity.FeedbackPolarity;

import app.ui4.DialogContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so showDialogButtons can be re-invoked with the same values; the changed
 * argument passed to invoke is ignored.
 */
public final class ButtonComposable implements Function2 {
   public final boolean enabled;
   public final String label;
   public final Function1 onValueChange;
   public final boolean selected;
   public final int changed;
   public final FeedbackPolarity shape;
   public final o_2 modifier;
   public final Function0 onClick;

   public ButtonComposable(String label, boolean enabled, boolean selected, FeedbackPolarity shape, Function0 onClick, Function1 onValueChange, o_2 modifier, int changed) {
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
      D0.o_2 composer = (D0.o_2)composerObject;
      // The low bit is forced on before D0.d_2.S; e.g. changed 6 becomes 7.
      DialogContent.showDialogButtons(this.label, this.enabled, this.selected, this.shape, this.onClick, this.onValueChange, this.modifier, composer, D0.d_2.S(this.changed | 1));
      return Unit.INSTANCE;
   }
}
