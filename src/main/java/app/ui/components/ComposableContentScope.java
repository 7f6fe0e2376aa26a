package app.ui.components;

import app.ui4.OfferCard;
import app.ui4.SummaryCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes the same list, flag, callback and modifier to SummaryCard.show for variant 0, and to
 * OfferCard.show for any other variant.
 */
public final class ComposableContentScope implements Function2 {
   public final int variant;
   /**
    * A raw List, passed straight to the chosen composable. This class neither reads nor modifies
    * it.
    */
   public final List requestsState;
   public final boolean forceLowMemoryMode;
   public final Function1 requestsViewModel;
   public final P0.o_2 modifier;
   public final int changedFlags;

   public ComposableContentScope(List requestsState, boolean forceLowMemoryMode, Function1 requestsViewModel, P0.o_2 modifier, int changedFlags, int variant) {
      this.variant = variant;
      this.requestsState = requestsState;
      this.forceLowMemoryMode = forceLowMemoryMode;
      this.requestsViewModel = requestsViewModel;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.variant) {
         case 0: {
            D0.o_2 composer = (D0.o_2) composerArg;
            // Bit 0 of changedFlags is set before D0.d_2.S, here and in the default branch.
            int changed = D0.d_2.S(changedFlags | 1);
            Function1 viewModel = requestsViewModel;
            P0.o_2 modifier = this.modifier;
            SummaryCard.show(requestsState, forceLowMemoryMode, viewModel, modifier, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            D0.o_2 composer = (D0.o_2) composerArg;
            int changed = D0.d_2.S(changedFlags | 1);
            Function1 viewModel = requestsViewModel;
            P0.o_2 modifier = this.modifier;
            OfferCard.show(requestsState, forceLowMemoryMode, viewModel, modifier, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
