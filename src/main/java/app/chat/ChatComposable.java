/*
 * Dispatches one of eight composable calls from a single Function2 class. kind, fixed at
 * construction, picks the target, and the three Object fields are cast to that target's parameter
 * types. invoke passes along the received composer and the stored flags with the force bit set.
 * Both constructors fill the same fields and differ only in which argument lands in owner and
 * which in second.
 */
package app.chat;

import app.feedback.polarity.FeedbackPolarity;

import app.status3.ExpiryStatus;

import app.ui.button.ToggleButtonState;

import app.ui.components2.ChipComposables;
import app.ui.components2.ComposeSections;
import app.ui.components2.EmailVerificationKt;
import app.ui.components2.FeedbackButtonUi;
import app.ui.components2.FeedbackComponents;
import app.ui.components2.ModeDialogKt;

import app.ui4.HtmlTextComposables;

import auth.phone.verification.PhoneVerificationState;

import chips.ChipOption;

import androidx.compose.ui.Modifier;

import events.OpenUrlEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import offer.sort.OfferSortOrder;

import password.ChangePasswordCoroutine;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.text.TextStyle;

public final class ChatComposable implements Function2 {

   public final int kind;
   public final Object first, second, owner;
   public final int flags;

   /**
    * Argument order is (first, second, owner), and owner is typed as a Modifier, which suits the
    * cases that read owner as a Modifier.
    */
   public ChatComposable(Object a, Object b, Modifier modifier, int i, int kind) {
      this.kind = kind;
      this.first = a;
      this.second = b;
      this.owner = modifier;
      this.flags = i;
   }

   /**
    * Argument order is (first, owner, second), and the middle argument may be of any type. Cases
    * 4, 5 and the default need this, since they read owner as a Function0, an OpenUrlEvent or a
    * PhoneVerificationState.
    */
   public ChatComposable(Object a, Object owner, Object b, int flags, int kind) {
      this.kind = kind;
      this.first = a;
      this.owner = owner;
      this.second = b;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Kinds 0 to 6 each pick one call. Any other value, negative ones included, falls to the
      // default and goes to ChangePasswordCoroutine.render, so an unexpected kind either renders
      // that or fails in its casts.
      switch (this.kind) {
         case 0:
            // In case 0, second holds the TextStyle and owner the Modifier, so the order of
            // renderHtmlText's arguments differs from the order of the fields.
            HtmlTextComposables.renderHtmlText((String) this.first, (Modifier) this.owner, (TextStyle) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 1:
            ComposeSections.SectionHeader((OfferSortOrder) this.first, (Function1) this.second, (Modifier) this.owner, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 2:
            FeedbackButtonUi.FeedbackButton((ToggleButtonState) this.first, (Function0) this.second, (Modifier) this.owner, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 3:
            ChipComposables.ChipRow((ChipOption) this.first, (List) this.second, (Modifier) this.owner, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 4:
            // ModeDialog receives owner before second, both as Function0, so swapping those two
            // constructor arguments swaps which callback lands in each slot.
            ModeDialogKt.ModeDialog((ExpiryStatus) this.first, (Function0) this.owner, (Function0) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 5:
            EmailVerificationKt.showEmailVerification((ScrollState) this.first, (OpenUrlEvent) this.owner, (Function1) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 6:
            FeedbackComponents.FeedbackButtons((FeedbackPolarity) this.first, (Function1) this.second, (Modifier) this.owner, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            ChangePasswordCoroutine.render((ScrollState) this.first, (PhoneVerificationState) this.owner, (Function1) this.second, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
      }
   }
}
