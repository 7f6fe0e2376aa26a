/*
 * Acts as a two-argument function that calls one of four shimmer or placeholder composables with a
 * captured Shimmer and Modifier. The variant number fixed by the constructor picks the composable.
 * On each invoke the composer arrives as the first argument, the stored change flags are
 * recomputed, and the captured values are passed on in the order the target expects.
 */
package app.ui.components;

import app.ui4.ShimmerLayouts;
import app.ui4.PlaceholderComponents;
import app.ui4.ShimmerPlaceholders;

import app.ui.components2.ShimmerPlaceholdersKt;

import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionScope implements Function2 {
   /**
    * 0 selects shimmerRow, 1 SkeletonBox, 2 shimmerItem; any other value, negative ones included,
    * selects ShimmerPlaceholderColumn.
    */
   public final int variant;
   public final Shimmer htmlContent;
   public final androidx.compose.ui.Modifier cardHorizontal;
   public final int changedFlags;

   public ComposableActionScope(Shimmer htmlContent, androidx.compose.ui.Modifier cardHorizontal, int changedFlags, int variant) {
      this.variant = variant;
      this.htmlContent = htmlContent;
      this.cardHorizontal = cardHorizontal;
      this.changedFlags = changedFlags;
   }

   /**
    * The second argument is never read; the flags come only from changedFlags. Each branch returns
    * Unit.INSTANCE after its composable returns.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed;
      switch (variant) {
         case 0:
            // Bit 0 is ORed in before updateChangedFlags in every branch; for example changedFlags
            // 4 becomes 5 before the call.
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            Shimmer content = htmlContent;
            androidx.compose.ui.Modifier state = cardHorizontal;
            // These targets take the flags first and the Shimmer last, the reverse of the
            // constructor's order.
            ShimmerLayouts.shimmerRow(changed, composer, state, content);
            return Unit.INSTANCE;
         case 1:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            content = htmlContent;
            state = cardHorizontal;
            PlaceholderComponents.SkeletonBox(changed, composer, state, content);
            return Unit.INSTANCE;
         case 2:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            content = htmlContent;
            state = cardHorizontal;
            ShimmerPlaceholders.shimmerItem(changed, composer, state, content);
            return Unit.INSTANCE;
         default:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            content = htmlContent;
            state = cardHorizontal;
            ShimmerPlaceholdersKt.ShimmerPlaceholderColumn(changed, composer, state, content);
            return Unit.INSTANCE;
      }
   }
}
