/*
 * Turns a one-argument callback into a no-argument action that sends one fixed value. The variant
 * chosen at construction picks a singleton object or enum constant. Each invoke hands that value
 * to the callback and returns Unit.INSTANCE, dropping the callback's own return value. Several
 * variants send the same value, so variant numbers do not map one-to-one to values.
 */
package app.ui.components;

import app.features.crypto.ScreenSettings;

import app.solronix.FeedbackChoice;
import app.feedback.polarity.FeedbackPolarity;
import app.receive.WalletTab;
import app.receive.WalletBalance;
import app.receive.WalletAddress;
import app.receive.ShareAddress2;
import app.login.ChatMessageType;
import app.convert.flow.ChatInput;
import app.convert.flow.ChatSend;
import app.elredex.OfferDetails;
import app.elredex.OfferBanner;
import app.elredex.OfferFooter;
import app.elredex.OfferStatus;
import app.elredex.OfferTitle;
import app.elredex.OfferDivider;
import app.elredex.OfferHeader;
import app.factory.PricingCallbackKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnumSelectCallback implements Function0<Unit> {
   /**
    * Explicit cases run 0 to 28; any other number, including negatives, sends
    * PricingCallbackKind.first through the default branch.
    */
   public final int variant;
   /**
    * Never null-checked, so constructing with null makes every invoke throw NullPointerException.
    * An exception the callback throws passes straight out of invoke.
    */
   public final Function1 callback;

   /**
    * Takes the variant first, unlike the other variant-based classes in this package, which take
    * it last.
    */
   public EnumSelectCallback(int variant, Function1 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   /**
    * Values are read at call time, not stored in the instance; nothing here holds state between
    * calls.
    */
   @Override
   public final Unit invoke() {
      switch (this.variant) {
         case 0: {
            // Variants 0, 8 to 10 and 17 to 26 read an INSTANCE field, while variant 11 reads
            // ShareAddress2.instance.
            ScreenSettings screenSettings = ScreenSettings.INSTANCE;
            this.callback.invoke(screenSettings);
            return Unit.INSTANCE;
         }
         case 1: {
            // Variants 1 and 4 both send FeedbackChoice.second. The other FeedbackChoice cases are
            // 5 for third, 6 for first and 7 for fourth.
            FeedbackChoice feedbackChoice = FeedbackChoice.second;
            this.callback.invoke(feedbackChoice);
            return Unit.INSTANCE;
         }
         case 2: {
            // Variants 2 and 3 are the only FeedbackPolarity senders, POSITIVE and NEGATIVE
            // respectively.
            FeedbackPolarity feedbackPolarity = FeedbackPolarity.POSITIVE;
            this.callback.invoke(feedbackPolarity);
            return Unit.INSTANCE;
         }
         case 3: {
            FeedbackPolarity feedbackPolarity = FeedbackPolarity.NEGATIVE;
            this.callback.invoke(feedbackPolarity);
            return Unit.INSTANCE;
         }
         case 4: {
            FeedbackChoice feedbackChoice = FeedbackChoice.second;
            this.callback.invoke(feedbackChoice);
            return Unit.INSTANCE;
         }
         case 5: {
            FeedbackChoice feedbackChoice = FeedbackChoice.third;
            this.callback.invoke(feedbackChoice);
            return Unit.INSTANCE;
         }
         case 6: {
            FeedbackChoice feedbackChoice = FeedbackChoice.first;
            this.callback.invoke(feedbackChoice);
            return Unit.INSTANCE;
         }
         case 7: {
            FeedbackChoice feedbackChoice = FeedbackChoice.fourth;
            this.callback.invoke(feedbackChoice);
            return Unit.INSTANCE;
         }
         case 8: {
            // Variants 8 to 11 send the app.receive objects in the order WalletTab, WalletBalance,
            // WalletAddress, ShareAddress2.
            WalletTab walletTab = WalletTab.INSTANCE;
            this.callback.invoke(walletTab);
            return Unit.INSTANCE;
         }
         case 9: {
            WalletBalance walletBalance = WalletBalance.INSTANCE;
            this.callback.invoke(walletBalance);
            return Unit.INSTANCE;
         }
         case 10: {
            WalletAddress walletAddress = WalletAddress.INSTANCE;
            this.callback.invoke(walletAddress);
            return Unit.INSTANCE;
         }
         case 11: {
            ShareAddress2 shareAddress2 = ShareAddress2.instance;
            this.callback.invoke(shareAddress2);
            return Unit.INSTANCE;
         }
         case 12: {
            // Variants 12 and 13 both pass ChatMessageType.DONE. Variants 14 to 16 pass
            // TIMER_EXPIRED, RESTORE_INPUT and RESEND_EMAIL in that order.
            ChatMessageType chatMessageType = ChatMessageType.DONE;
            this.callback.invoke(chatMessageType);
            return Unit.INSTANCE;
         }
         case 13: {
            ChatMessageType chatMessageType = ChatMessageType.DONE;
            this.callback.invoke(chatMessageType);
            return Unit.INSTANCE;
         }
         case 14: {
            ChatMessageType chatMessageType = ChatMessageType.TIMER_EXPIRED;
            this.callback.invoke(chatMessageType);
            return Unit.INSTANCE;
         }
         case 15: {
            ChatMessageType chatMessageType = ChatMessageType.RESTORE_INPUT;
            this.callback.invoke(chatMessageType);
            return Unit.INSTANCE;
         }
         case 16: {
            ChatMessageType chatMessageType = ChatMessageType.RESEND_EMAIL;
            this.callback.invoke(chatMessageType);
            return Unit.INSTANCE;
         }
         case 17: {
            // Variants 17 and 18 send ChatInput and ChatSend from app.convert.flow.
            ChatInput chatInput = ChatInput.INSTANCE;
            this.callback.invoke(chatInput);
            return Unit.INSTANCE;
         }
         case 18: {
            ChatSend chatSend = ChatSend.INSTANCE;
            this.callback.invoke(chatSend);
            return Unit.INSTANCE;
         }
         case 19: {
            // Variants 19 and 20 both send OfferDetails.INSTANCE. Variants 21 to 26 send
            // OfferHeader, OfferBanner, OfferFooter, OfferTitle, OfferDivider and OfferStatus.
            OfferDetails offerDetails = OfferDetails.INSTANCE;
            this.callback.invoke(offerDetails);
            return Unit.INSTANCE;
         }
         case 20: {
            OfferDetails offerDetails = OfferDetails.INSTANCE;
            this.callback.invoke(offerDetails);
            return Unit.INSTANCE;
         }
         case 21: {
            OfferHeader offerHeader = OfferHeader.INSTANCE;
            this.callback.invoke(offerHeader);
            return Unit.INSTANCE;
         }
         case 22: {
            OfferBanner offerBanner = OfferBanner.INSTANCE;
            this.callback.invoke(offerBanner);
            return Unit.INSTANCE;
         }
         case 23: {
            OfferFooter offerFooter = OfferFooter.INSTANCE;
            this.callback.invoke(offerFooter);
            return Unit.INSTANCE;
         }
         case 24: {
            OfferTitle offerTitle = OfferTitle.INSTANCE;
            this.callback.invoke(offerTitle);
            return Unit.INSTANCE;
         }
         case 25: {
            OfferDivider offerDivider = OfferDivider.INSTANCE;
            this.callback.invoke(offerDivider);
            return Unit.INSTANCE;
         }
         case 26: {
            OfferStatus offerStatus = OfferStatus.INSTANCE;
            this.callback.invoke(offerStatus);
            return Unit.INSTANCE;
         }
         case 27: {
            // Variants 27 and 28 both send PricingCallbackKind.second, while the default branch
            // sends first, so only 27 and 28 produce second.
            PricingCallbackKind pricingCallbackKind = PricingCallbackKind.second;
            this.callback.invoke(pricingCallbackKind);
            return Unit.INSTANCE;
         }
         case 28: {
            PricingCallbackKind pricingCallbackKind = PricingCallbackKind.second;
            this.callback.invoke(pricingCallbackKind);
            return Unit.INSTANCE;
         }
         // For example, a variant of 29 or -1 lands here and passes PricingCallbackKind.first.
         default: {
            PricingCallbackKind pricingCallbackKind = PricingCallbackKind.first;
            this.callback.invoke(pricingCallbackKind);
            return Unit.INSTANCE;
         }
      }
   }
}
