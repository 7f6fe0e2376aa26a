/*
 * Calls one of twenty-two composables that each take only a Modifier. An instance captures a
 * Modifier, a stored change mask and a variant number, and each invoke with a composer routes to
 * the composable that variant names. Every target takes the same three arguments: Modifier,
 * composer and recomputed flags. Adding a target means adding a case with the same three steps.
 * Each branch returns Unit.INSTANCE.
 */
package app.ui.components;

import app.ui4.ShimmerLayouts;
import app.ui4.ShimmerPlaceholders;
import app.ui4.DisputeComposables;
import app.ui4.PlaceholderComponents;
import app.ui4.FileInputTracing;
import app.ui4.ProgressRow;
import app.ui4.ImageRow;
import app.ui4.DialogContent;
import app.ui4.PdfPreviewUtils;
import app.ui4.AsyncHelpers;
import app.ui4.FeedbackUtils;
import app.ui4.ThemeUtils;
import app.ui4.HomeListScreen;
import app.ui4.TextRow;

import app.ui.components2.TimelineItem;
import app.ui.components2.EmptyStates;
import app.ui.components2.AvatarItem;
import app.ui.components2.MarkerItem;
import app.ui.components2.TooltipItem;
import app.ui.components2.ComposeSections2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateScope implements Function2 {
   /**
    * Cases 0 to 20 each name one target; every other value, whether 21, a larger number or a
    * negative one, reaches TimelineItem.show.
    */
   public final int variant;
   /**
    * The only Modifier this class holds; every branch passes it as the first argument, unchanged.
    */
   public final androidx.compose.ui.Modifier cardHeight;
   /**
    * Kept as given at construction and read in every branch, never written afterwards.
    */
   public final int changedFlags;

   /**
    * Arguments arrive in a different order than the fields are declared; variant comes last here.
    */
   public ComposableUpdateScope(androidx.compose.ui.Modifier cardHeight, int changedFlags, int variant) {
      this.variant = variant;
      this.cardHeight = cardHeight;
      this.changedFlags = changedFlags;
   }

   /**
    * Matches a (Composer, Int) -> Unit function shape. flagsArg is accepted but never read, so the
    * flags always come from changedFlags.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      // The first argument must be a androidx.compose.runtime.Composer. Any other type fails with ClassCastException before a
      // branch runs.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Declared once and assigned inside each case, since every branch computes it the same way
      // before calling its own target.
      int changed;
      switch (variant) {
         case 0:
            // Bit 0 is set first and the result goes through updateChangedFlags; a stored mask of
            // 8 is handed in as 9.
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ShimmerLayouts.shimmerCard(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 1:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            TextRow.render(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 2:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            DisputeComposables.Separator(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 3:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Both this variant and variant 1 of ComposableActionScope call into
            // PlaceholderComponents, with different methods and argument lists.
            PlaceholderComponents.ProfilePlaceholder(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 4:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            FileInputTracing.ShimmerSkeleton(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 5:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ProgressRow.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 6:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ImageRow.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 7:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Variant 7 calls the shimmerCard in app.ui4.ShimmerPlaceholders, not the
            // ShimmerLayouts one used by variant 0.
            ShimmerPlaceholders.shimmerCard(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 8:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Variants 8, 9, 10, 18, 19, 20 and the default call classes from app.ui.components2;
            // all other variants call app.ui4 classes.
            ComposeSections2.showTitleAndSubtitle(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 9:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Variants 9 and 10 both go to MarkerItem, through show and showBadge respectively,
            // with identical arguments.
            MarkerItem.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 10:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            MarkerItem.showBadge(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 11:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            HomeListScreen.LoadingPlaceholder(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 12:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            DialogContent.showSkeleton(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 13:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            PdfPreviewUtils.showPlaceholder(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 14:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            AsyncHelpers.ShimmerPlaceholder(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 15:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            // Variants 15 and 16 share FeedbackUtils as owner: 15 calls bulletList and 16 calls
            // emptyState.
            FeedbackUtils.bulletList(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 16:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            FeedbackUtils.emptyState(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 17:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            ThemeUtils.showSettingsSection(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 18:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            EmptyStates.EmptyStateContent(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 19:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            AvatarItem.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
         case 20:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            TooltipItem.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
         // Reached by any variant not listed above, so a caller passing an out-of-range number
         // gets TimelineItem.show rather than an error.
         default:
            changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
            TimelineItem.show(cardHeight, composer, changed);
            return Unit.INSTANCE;
      }
   }
}
