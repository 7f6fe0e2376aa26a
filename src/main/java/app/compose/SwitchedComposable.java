/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. The kind field picks the target: 0 calls DialogContent.showTitledMessage, 1 calls
 * SettingsItemComposables.SettingsItemRow, 2 calls ListComposablesKt.FilteredTabList, and any
 * other value calls ConvertFromSection.showTitledMessage. The four Object fields are untyped
 * slots, and the casts in invoke must match the constructor that filled them.
 */
package app.compose;

import androidx.compose.ui.Modifier;

import app.offer.model.FeedbackFilter;

import app.ui.components2.ListComposablesKt;
import app.ui.components2.SettingsItemComposables;

import app.ui4.ConvertFromSection;
import app.ui4.DialogContent;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.convert.Limits;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import shimmer.ContentSlot;

public final class SwitchedComposable implements Function2 {
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object fourth;
   public final Object third;
   public final int changed;
   public final Modifier modifier;
   public final int kind;

   /**
    * Used for kinds 0 and 1, with kind chosen by the caller. For kind 0, third and fourth must be
    * Function0 callbacks; for kind 1, they must be Strings. Any other type throws
    * ClassCastException in invoke.
    */
   public SwitchedComposable(String first, String second, boolean flag, Object third, Object fourth, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * Fixes kind at 2 and stores the list, the filter and two Function1 callbacks in the slots that
    * FilteredTabList reads back.
    */
   public SwitchedComposable(List first, FeedbackFilter second, Function1 third, Function1 fourth, Modifier modifier, boolean flag, int changed) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.modifier = modifier;
      this.flag = flag;
      this.changed = changed;
   }

   /**
    * Fixes kind at 3, which invoke handles in its default branch.
    */
   public SwitchedComposable(Limits first, CryptoCurrency second, Set third, boolean flag, ContentSlot fourth, Modifier modifier, int changed) {
      this.kind = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      Unit result;
      // Every branch ignores changedObject and passes the stored changed bits, with the lowest bit
      // set, through updateChangedFlags.
      switch (this.kind) {
         case 0:
            DialogContent.showTitledMessage((String)this.first, (String)this.second, this.flag, (Function0)this.third, (Function0)this.fourth, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            result = Unit.INSTANCE;
            break;
         case 1:
            SettingsItemComposables.SettingsItemRow((String)this.first, (String)this.second, this.flag, (String)this.third, (String)this.fourth, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            result = Unit.INSTANCE;
            break;
         case 2:
            ListComposablesKt.FilteredTabList((List)this.first, (FeedbackFilter)this.second, (Function1)this.third, (Function1)this.fourth, this.modifier, this.flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            result = Unit.INSTANCE;
            break;
         // Kind 3 and every value not matched above land here, and the slots are cast to Limits,
         // CryptoCurrency, Set and ContentSlot.
         default:
            ConvertFromSection.showTitledMessage((Limits)this.first, (CryptoCurrency)this.second, (Set)this.third, this.flag, (ContentSlot)this.fourth, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            result = Unit.INSTANCE;
      }

      return result;
   }
}
