/*
 * Defers a card composable until a composer calls it. The captured list, flag, callback and
 * Modifier are forwarded, with recomputed change flags, to SummaryCard.show when variant is 0 and
 * to OfferCard.show for every other variant. Both targets take the same six arguments in the same
 * order.
 */
package app.ui.components;

import app.ui4.OfferCard;
import app.ui4.SummaryCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentScope implements Function2 {
   /**
    * Only 0 picks SummaryCard.
    */
   public final int variant;
   /**
    * Passed as is; neither branch reads or inspects it here, so null or empty handling is left to
    * the card.
    */
   public final List requestsState;
   public final boolean forceLowMemoryMode;
   public final Function1 requestsViewModel;
   public final androidx.compose.ui.Modifier modifier;
   public final int changedFlags;

   public ComposableContentScope(List requestsState, boolean forceLowMemoryMode, Function1 requestsViewModel, androidx.compose.ui.Modifier modifier, int changedFlags, int variant) {
      this.variant = variant;
      this.requestsState = requestsState;
      this.forceLowMemoryMode = forceLowMemoryMode;
      this.requestsViewModel = requestsViewModel;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Each branch casts composerArg to Composer; flagsArg is never read.
      switch (this.variant) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // For example, changedFlags 0 enters updateChangedFlags as 1.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Function1 viewModel = requestsViewModel;
            androidx.compose.ui.Modifier modifier = this.modifier;
            SummaryCard.show(requestsState, forceLowMemoryMode, viewModel, modifier, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Function1 viewModel = requestsViewModel;
            androidx.compose.ui.Modifier modifier = this.modifier;
            OfferCard.show(requestsState, forceLowMemoryMode, viewModel, modifier, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
