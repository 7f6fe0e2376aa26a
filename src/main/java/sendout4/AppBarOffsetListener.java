/*
 * Turns the app bar's vertical offset into a collapse fraction, a header fade and an AppBarState
 * on the owning SendoutFragment.
 */
package sendout4;

import app.ui.components2.KeyboardUtils;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding2.CollapsingHeaderBinding;


public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final SendoutFragment owner;

   public AppBarOffsetListener(SendoutFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      SendoutFragment owner = this.owner;
      float range = ((CollapsingHeaderBinding)owner.binding).appBarLayout.getTotalScrollRange();
      // Offset runs from 0 down to minus the scroll range, so offset -150 with range 300 gives
      // fraction 0.5 and alpha -0.5 × 1.2 + 1 = 0.4; the content is fully faded from about
      // fraction 0.83.
      owner.collapseFraction = Math.abs(offset) / range;
      // Fade the expanded header out faster than the bar collapses
      ((CollapsingHeaderBinding)owner.binding).expandedContent.setAlpha(offset / range * 1.2F + 1);
      AppBarState state = owner.appBarState;
      // LOCKED freezes the state: fraction and alpha still update but no transition runs.
      if (state != AppBarState.LOCKED) {
         float fraction = owner.collapseFraction;
         if (fraction >= 1.0F) {
            AppBarState collapsed = AppBarState.COLLAPSED;
            // Transitions fire only on entry, so the header updates run once per collapse or
            // expand, not on every offset.
            if (state != collapsed) {
               owner.appBarState = collapsed;
               owner.updateHeader();
               owner.showCollapsedHeader();
            }
         } else if (fraction <= 0.0F) {
            AppBarState expanded = AppBarState.EXPANDED;
            if (state != expanded) {
               owner.appBarState = expanded;
               owner.showExpandedHeader();
               owner.updateHeader();
               AppBarLayout appBarLayout = ((CollapsingHeaderBinding)owner.binding).appBarLayout;
               appBarLayout.invalidate();
               appBarLayout.addOnOffsetChangedListener(owner.offsetListener);
               ((CollapsingHeaderBinding)owner.binding).bodyContent.invalidate();
               KeyboardUtils.hideKeyboard(owner);
            }
         } else {
            // Any partial position sets IDLE, so the next full collapse or expand counts as a new
            // entry.
            owner.appBarState = AppBarState.IDLE;
         }
      }
   }
}
