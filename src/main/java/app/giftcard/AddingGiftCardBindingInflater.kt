/*
 * Inflates the add-gift-card layout and resolves its child views into a
 * FragmentAddingGiftCardBinding, which includes a nested GiftCardBinding for the included gift
 * card layout. Lookups run in a fixed order, and the id being sought is stored before each one.
 * When a lookup returns null, the stored id is turned into a resource name for the
 * NullPointerException. The nested layout has its own id variable and its own exception, so its
 * errors name ids from that layout.
 */
package app.giftcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.message.MessageAlertView
import com.velravik.designsystem.widget.textfield.EditTextField
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.addgiftcard.views.GiftCardItemView
import com.velravik.featuremarketplace.databinding.FragmentAddingGiftCardBinding
import app.ui.binding.GiftCardBinding
import com.velravik.featuremarketplace.offerview.views.OfferOwnerView

internal object AddingGiftCardBindingInflater : (
        LayoutInflater,
        ViewGroup?,
        Boolean
        ) -> FragmentAddingGiftCardBinding {
    /**
     * The layout is always inflated without attaching and is added by hand only when
     * attachToParent is set. A true flag with a null parent fails at the !! before any lookup
     * runs.
     */
    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): FragmentAddingGiftCardBinding {
        val root = inflater.inflate(R.layout.add_gift_card, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Holds the id currently looked up, so a missing view can be reported by name.
        var missingId = 2131361825
        // Each failed lookup leaves this block through return@run and lands at the throw below,
        // with missingId still naming the view that was not found. Only full success returns the
        // binding from inside the block.
        run {
            // Lookups whose result is not kept still require the view to exist, so taking such a
            // view out of the layout makes inflation fail.
            ViewBindings.findChildViewById<AppBarLayout>(root, missingId) ?: return@run
            missingId = 2131362015
            val firstButton = ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@run
            missingId = 2131362016
            val secondButton = ViewBindings.findChildViewById<AppCompatButton>(root, missingId) ?: return@run
            missingId = 2131362330
            ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@run
            missingId = 2131362336
            ViewBindings.findChildViewById<CardView>(root, missingId) ?: return@run
            missingId = 2131362466
            val containerView = ViewBindings.findChildViewById<FragmentContainerView>(root, missingId) ?: return@run
            missingId = 2131362630
            // This view is found as a plain View here. Its children are searched next, and it is
            // cast to FrameLayout when the nested binding is built.
            val giftCardLayout = ViewBindings.findChildViewById<View>(root, missingId) ?: return@run

            // Views of the included gift card layout are reported against that layout.
            var cardMissingId = 2131362047
            // The labelled block yields null at the first missing child. The elvis below turns
            // that into an exception resolved through giftCardLayout's resources with
            // cardMissingId, so the error names the nested view rather than one from root.
            val giftCardBinding = run card@{
                val cardButton = ViewBindings.findChildViewById<AppCompatButton>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131362233
                ViewBindings.findChildViewById<RelativeLayout>(giftCardLayout, cardMissingId) ?: return@card null
                cardMissingId = 2131362333
                val firstCard = ViewBindings.findChildViewById<CardView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131362343
                val secondCard = ViewBindings.findChildViewById<CardView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131362451
                val editText = ViewBindings.findChildViewById<AppCompatEditText>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131362461
                val textField = ViewBindings.findChildViewById<EditTextField>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131362538
                val giftCardItemView = ViewBindings.findChildViewById<GiftCardItemView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131363767
                val titleText = ViewBindings.findChildViewById<TextView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131363768
                ViewBindings.findChildViewById<AppCompatTextView>(giftCardLayout, cardMissingId) ?: return@card null
                cardMissingId = 2131363769
                ViewBindings.findChildViewById<AppCompatTextView>(giftCardLayout, cardMissingId) ?: return@card null
                cardMissingId = 2131363770
                ViewBindings.findChildViewById<AppCompatTextView>(giftCardLayout, cardMissingId) ?: return@card null
                cardMissingId = 2131363920
                ViewBindings.findChildViewById<AppCompatTextView>(giftCardLayout, cardMissingId) ?: return@card null
                cardMissingId = 2131363921
                val captionText = ViewBindings.findChildViewById<AppCompatTextView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131363922
                val messageAlert = ViewBindings.findChildViewById<MessageAlertView>(giftCardLayout, cardMissingId)
                        ?: return@card null
                cardMissingId = 2131364107
                ViewBindings.findChildViewById<View>(giftCardLayout, cardMissingId) ?: return@card null
                // This throws ClassCastException if the root of the included layout is not a
                // FrameLayout.
                GiftCardBinding(giftCardLayout as FrameLayout, cardButton, firstCard, secondCard, editText,
                        textField, giftCardItemView, titleText, captionText, messageAlert)
            } ?: throw NullPointerException("Missing required view with ID: "
                    + giftCardLayout.resources.getResourceName(cardMissingId))

            // Root lookups resume only after the nested binding is built, so a nested failure is
            // reported before any later root view is checked.
            missingId = 2131362778
            val contentLayout = ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@run
            missingId = 2131363028
            val offerOwnerView = ViewBindings.findChildViewById<OfferOwnerView>(root, missingId) ?: return@run
            missingId = 2131363519
            ViewBindings.findChildViewById<ScrollView>(root, missingId) ?: return@run
            missingId = 2131363564
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, missingId) ?: return@run
            missingId = 2131363688
            val firstLabel = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = 2131363689
            val secondLabel = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = 2131363690
            ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = 2131363691
            val thirdLabel = ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            missingId = 2131363692
            ViewBindings.findChildViewById<AppCompatTextView>(root, missingId) ?: return@run
            // Reached only when every lookup succeeded; root must be a ConstraintLayout or the
            // cast throws.
            return FragmentAddingGiftCardBinding(root as ConstraintLayout, firstButton, secondButton,
                    containerView, giftCardBinding, contentLayout, offerOwnerView, toolbar, firstLabel,
                    secondLabel, thirdLabel)
        }
        // Reached only through return@run, so missingId here is the first id whose lookup returned
        // null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
