/*
 * Stores a selector, up to four arguments and a flags value. When Compose calls it as a Function2
 * with a Composer, it forwards those arguments to one composable picked by the selector. Each of
 * the four constructors puts its arguments into different slots, so a selector only works with a
 * constructor whose slot layout matches the casts in its case. Every branch passes the received
 * Composer on and hands flags, with its lowest bit set, through updateChangedFlags. The second
 * invoke argument is never read.
 */
package callbacks;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.lightning.sendout.LightningSendoutAmountState;

import app.lightning.deposit.LightningDepositState;

import androidx.compose.ui.Modifier;

import app.ui.feedback.ResultListComposables;

import androidx.compose.ui.focus.FocusRequester;

import W0.w_2;

import app.ui4.ActionItemComposables;
import app.ui4.TwoFactorAuthComponents;
import app.ui4.ProgressRow;
import app.ui4.LabelValueComposables;
import app.ui4.ConstraintUtils;
import app.ui4.CryptoBalanceComponents;
import app.ui4.FeedbackUtils;
import app.ui4.DisputeComposables;
import app.ui4.OfferComposables;
import app.ui4.TelteRexComposablesKt;
import app.ui4.ConvertFromSections;
import app.trade2.CountdownComposables;

import app.ui.components2.DialogContent;
import app.ui.components2.PaymentMethodComposables;
import app.ui.components2.PaymentMethodComposables3;
import app.ui.components2.SettingsItemComposables;
import app.ui.components2.ChipComponents;
import app.ui.components2.TooltipItem;

import app.solronix.domain.SolroNixInfoDomainModel;

import constants.AppConstants;


import app.paymentmethod.model.PaymentMethodSection;

import app.currency.domain.CurrencyItemDomainModel;

import offers.domain.OfferDomainModel;

import amountfilter.AmountPickerState;

import countdown.CountdownState;

import sendout.SendoutBalanceState;

import app.blockchain.BlockchainType;

import com.velravik.domain.features.wallet.CryptoCurrency;
import com.velravik.features.convert.convert.ToData;
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Calls one of several composables with the stored arguments, chosen by selector.
public final class ComposeBlockInvoker implements Function2 {
   /**
    * Chooses the branch in invoke: 0 to 17 each name one composable, and every other value,
    * including negatives, falls through to tooltipItem.
    */
   public final int selector;
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   /**
    * Changed-flags value taken from the constructor. Every branch ORs it with 1 before calling
    * updateChangedFlags, so for flags 6 the call receives updateChangedFlags(7).
    */
   public final int flags;

   /**
    * Fixes selector at 12 and swaps the first two arguments into second and first. This matches
    * case 12, which passes second (the TextFieldValue) before first (the String) to
    * convertFromSection.
    */
   public ComposeBlockInvoker(TextFieldValue var1, String var2, Function1 var3, Modifier var4, int var5) {
      this.selector = 12;
      this.second = var1;
      this.first = var2;
      this.third = var3;
      this.fourth = var4;
      this.flags = var5;
   }

   /**
    * Places the Modifier in fourth and the fourth argument in third. This layout fits cases such
    * as 15, where first is the label, second the callback, fourth the Modifier and third an
    * Integer.
    */
   public ComposeBlockInvoker(Object var1, Object var2, Modifier var3, Object var4, int var5, int var6) {
      this.selector = var6;
      this.first = var1;
      this.second = var2;
      this.fourth = var3;
      this.third = var4;
      this.flags = var5;
   }

   /**
    * Keeps the arguments in order, first to fourth, with the Modifier last; most cases read this
    * layout, e.g. case 5 with three Strings followed by the Modifier.
    */
   public ComposeBlockInvoker(Object var1, Object var2, Object var3, Modifier var4, int var5, int var6) {
      this.selector = var6;
      this.first = var1;
      this.second = var2;
      this.third = var3;
      this.fourth = var4;
      this.flags = var5;
   }

   /**
    * Puts the Function1 in third and the third argument in second, and takes an untyped fourth.
    * This matches cases 3, 4 and 14, where fourth is a callback rather than a Modifier.
    */
   public ComposeBlockInvoker(Object var1, Function1 var2, Object var3, Object var4, int var5, int var6) {
      this.selector = var6;
      this.first = var1;
      this.third = var2;
      this.second = var3;
      this.fourth = var4;
      this.flags = var5;
   }

   /**
    * Casts var1 to Composer and each slot to the type the selected case expects. A slot holding
    * the wrong type throws ClassCastException, while a null slot passes its cast and reaches the
    * composable as null.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      switch(this.selector) {
      case 0:
         // Reads the plain layout: a String, a BlockchainType, a Function1 callback and then the
         // Modifier.
         CryptoBalanceComponents.cryptoBalance((String)this.first, (BlockchainType)this.second, (Function1)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 1:
         CountdownComposables.countdown((CountdownState)this.first, (Function0)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 2:
         // telteRex takes the Modifier third and the currency model fourth, so fourth is passed
         // before third here.
         TelteRexComposablesKt.telteRex((BigDecimal)this.first, (CryptoCurrency)this.second, (Modifier)this.fourth, (CurrencyItemDomainModel)this.third, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 3:
         // Both third and fourth are cast to Function1 here, and second holds the
         // LightningSendoutAmountState.
         ActionItemComposables.actionItem((FocusRequester)this.first, (Function1)this.third, (LightningSendoutAmountState)this.second, (Function1)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 4:
         // After the state in first, three callbacks are read in the order third, second, fourth.
         ConstraintUtils.constrainedContent((LightningDepositState)this.first, (Function1)this.third, (Function1)this.second, (Function1)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 5:
         FeedbackUtils.feedbackSection((String)this.first, (String)this.second, (String)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 6:
         DialogContent.dialogContent((String)this.first, (Function0)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 7:
         SettingsItemComposables.settingsItem((androidx.compose.ui.graphics.painter.Painter)this.first, (androidx.compose.ui.graphics.painter.Painter)this.second, (w_2)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 8:
         // The ComposableLambdaImpl in third is passed last, after the Modifier in fourth.
         ResultListComposables.resultList((AppConstants)this.first, (Function0)this.second, (Modifier)this.fourth, (ComposableLambdaImpl)this.third, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 9:
         OfferComposables.offerCard((OfferDomainModel)this.first, (Function0)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 10:
         TwoFactorAuthComponents.twoFactorAuthSection((SendoutBalanceState)this.first, (Function0)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 11:
         ProgressRow.progressRow((String)this.first, (SolroNixInfoDomainModel)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 12:
         // Reads second before first, undoing the swap made by the first constructor.
         ConvertFromSections.convertFromSection((TextFieldValue)this.second, (String)this.first, (Function1)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 13:
         LabelValueComposables.labelValue((ToData)this.first, (Function0)this.second, (Function1)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 14:
         // Here fourth is cast to Function0, not to the Modifier that most cases expect, so it must
         // hold a callback.
         DisputeComposables.disputeContent((AmountPickerState)this.first, (Function1)this.third, (FocusRequester)this.second, (Function0)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 15:
         // third is cast to a boxed Integer, so it may hold null, and it is passed after the
         // Modifier.
         ChipComponents.chip((String)this.first, (Function0)this.second, (Modifier)this.fourth, (Integer)this.third, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 16:
         PaymentMethodComposables.paymentMethodList((List)this.first, (PaymentMethodData)this.second, (Function1)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      case 17:
         PaymentMethodComposables3.paymentMethodSection((PaymentMethodSection)this.first, (PaymentMethodData)this.second, (Function1)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      // Reached for any selector outside 0 to 17; every slot except fourth is cast to Function0.
      default:
         TooltipItem.tooltipItem((Function0)this.first, (Function0)this.second, (Function0)this.third, (Modifier)this.fourth, (androidx.compose.runtime.Composer)var1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
         return Unit.INSTANCE;
      }
   }
}
