/*
 * Inflates the public profile screen layout and wraps its views in a FragmentPublicProfileBinding.
 * invoke inflates the layout, optionally attaches it to the parent, then hands the root to bind.
 * bind finds six section views and the toolbar under the root, looks up each section's required
 * children under that section, and groups the found views into per-section binding objects. It
 * then builds the screen binding from those objects. A missing child, or a section root of an
 * unexpected type, stops binding with an exception, so the layout and this code must change
 * together.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardButtonBinding
import app.ui.binding.CardLayoutBinding
import app.ui.binding.FragmentPublicProfileBinding
import app.ui.binding.ProfileDetailsBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.velravik.designsystem.widget.message.BadgeView

/**
 * An object implementing Function3, so callers can pass it as a function value. It keeps no state,
 * so the single instance serves every call.
 */
object PublicProfileBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPublicProfileBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPublicProfileBinding {
        // Inflates without attaching, so the parent only supplies layout params, and attaching is
        // done by hand below.
        val root: View = inflater.inflate(R.layout.fragment_public_profile, parent, false)
        // When attachToParent is true the parent must be non-null, otherwise the !! throws before
        // bind runs.
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Binding runs after any attach, so if a view is missing, the exception comes with the
        // root already added to the parent.
        return bind(root)
    }

    // Looks up a required child view; a missing one fails with its resource name.
    private fun <T : View> requireChild(parent: View, id: Int): T =
        ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Works section by section in a fixed order. Each section root is found under rootView, then
     * that section's children are found under the section view, not under the root. Lookups whose
     * result is dropped still throw when the view is absent, so they act as presence checks on the
     * layout.
     */
    private fun bind(rootView: View): FragmentPublicProfileBinding {
        // The app bar is only checked for presence and is not kept in the binding.
        requireChild<AppBarLayout>(rootView, 2131361832)
        val cardRow1: View = requireChild(rootView, 2131362622)
        val businessTradeButton: AppCompatButton = requireChild(cardRow1, 2131362087)
        // The section root is itself the card, so this cast throws ClassCastException if the
        // layout changes that view's type. The exchange section and the second card row use the
        // same cast.
        val businessTradeCard: CardView = cardRow1 as CardView
        val businessTradeCardBody: LinearLayout = requireChild(cardRow1, 2131362795)
        val businessTradeCardTitle: AppCompatTextView = requireChild(cardRow1, 2131363891)
        requireChild<AppCompatTextView>(cardRow1, 2131363892)
        // The card view goes in as both the first and third argument. The last argument is a fixed
        // number that differs per section: 0 here, 1 for the second card row and 2 for the
        // exchange section.
        val cardRow1Binding = CardButtonBinding(
            businessTradeCard,
            businessTradeButton,
            businessTradeCard,
            businessTradeCardBody,
            businessTradeCardTitle,
            0
        )
        val cardChartLayout: View = requireChild(rootView, 2131362623)
        val badgeToggle: BadgeView = requireChild(cardChartLayout, 2131362152)
        val badgeToggleCard: CardView = requireChild(cardChartLayout, 2131362337)
        val statsText1: AppCompatTextView = requireChild(cardChartLayout, 2131363797)
        requireChild<AppCompatTextView>(cardChartLayout, 2131363798)
        val statsText2: AppCompatTextView = requireChild(cardChartLayout, 2131363799)
        requireChild<AppCompatTextView>(cardChartLayout, 2131363800)
        val statsText3: AppCompatTextView = requireChild(cardChartLayout, 2131363801)
        requireChild<AppCompatTextView>(cardChartLayout, 2131363802)
        val statsText4: AppCompatTextView = requireChild(cardChartLayout, 2131363803)
        val statsText5: AppCompatTextView = requireChild(cardChartLayout, 2131363856)
        requireChild<AppCompatTextView>(cardChartLayout, 2131363867)
        // Unlike the card rows, this section's root is cast to LinearLayout. Of the nine text
        // views found, only five are kept, after the badge and its card.
        val cardChartBinding = CardLayoutBinding(
            cardChartLayout as LinearLayout,
            badgeToggle,
            badgeToggleCard,
            statsText1,
            statsText2,
            statsText3,
            statsText4,
            statsText5
        )
        val userInformationPortlet: View = requireChild(rootView, 2131362624)
        val editButton: MaterialButton = requireChild(userInformationPortlet, 2131362088)
        val followButton: MaterialButton = requireChild(userInformationPortlet, 2131362089)
        val shareButton: MaterialButton = requireChild(userInformationPortlet, 2131362090)
        val actionUserSpecificButtons: FrameLayout = requireChild(userInformationPortlet, 2131362171)
        val badgeChipContainer: ChipGroup = requireChild(userInformationPortlet, 2131362172)
        val badgeSecondChipContainer: ChipGroup = requireChild(userInformationPortlet, 2131362173)
        val followButtonsContainer: ConstraintLayout = requireChild(userInformationPortlet, 2131362252)
        val joinButtonsContainer: ConstraintLayout = requireChild(userInformationPortlet, 2131362253)
        val notJoinedProfileButtons: ConstraintLayout = requireChild(userInformationPortlet, 2131362254)
        requireChild<CardView>(userInformationPortlet, 2131362339)
        val profileAvatarView: AppCompatImageView = requireChild(userInformationPortlet, 2131362688)
        requireChild<AppCompatImageView>(userInformationPortlet, 2131362689)
        requireChild<AppCompatImageView>(userInformationPortlet, 2131362690)
        requireChild<AppCompatImageView>(userInformationPortlet, 2131362691)
        val profileSuccessBadgeDate: LinearLayout = requireChild(userInformationPortlet, 2131362797)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363893)
        val detailsText1: AppCompatTextView = requireChild(userInformationPortlet, 2131363894)
        val detailsText2: AppCompatTextView = requireChild(userInformationPortlet, 2131363895)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363896)
        val detailsText3: AppCompatTextView = requireChild(userInformationPortlet, 2131363897)
        val detailsText4: AppCompatTextView = requireChild(userInformationPortlet, 2131363898)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363899)
        val detailsText5: AppCompatTextView = requireChild(userInformationPortlet, 2131363900)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363901)
        val detailsText6: AppCompatTextView = requireChild(userInformationPortlet, 2131363902)
        val detailsText7: AppCompatTextView = requireChild(userInformationPortlet, 2131363903)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363904)
        requireChild<AppCompatTextView>(userInformationPortlet, 2131363905)
        val detailsText8: AppCompatTextView = requireChild(userInformationPortlet, 2131363906)
        val detailsText9: AppCompatTextView = requireChild(userInformationPortlet, 2131363907)
        // Of the two plain views found here, only the second is kept, as the footer passed last to
        // the binding.
        requireChild<View>(userInformationPortlet, 2131364115)
        val footerView: View = requireChild(userInformationPortlet, 2131364116)
        // The section root must be a ConstraintLayout. It is followed by three buttons, six
        // containers, the avatar, a LinearLayout, nine detail texts and the footer, in exactly
        // this order.
        val userInformationBinding = ProfileDetailsBinding(
            userInformationPortlet as ConstraintLayout,
            editButton,
            followButton,
            shareButton,
            actionUserSpecificButtons,
            badgeChipContainer,
            badgeSecondChipContainer,
            followButtonsContainer,
            joinButtonsContainer,
            notJoinedProfileButtons,
            profileAvatarView,
            profileSuccessBadgeDate,
            detailsText1,
            detailsText2,
            detailsText3,
            detailsText4,
            detailsText5,
            detailsText6,
            detailsText7,
            detailsText8,
            detailsText9,
            footerView
        )
        val cardRow2: View = requireChild(rootView, 2131362625)
        val referButtonForUncompletedProfile: AppCompatButton = requireChild(cardRow2, 2131362141)
        val referralCard: CardView = cardRow2 as CardView
        val referralCardBody: LinearLayout = requireChild(cardRow2, 2131362798)
        val referralCardTitle: AppCompatTextView = requireChild(cardRow2, 2131363908)
        requireChild<AppCompatTextView>(cardRow2, 2131363912)
        // Same shape as the first card row, with its own IDs and 1 as the last argument.
        val cardRow2Binding = CardButtonBinding(
            referralCard,
            referButtonForUncompletedProfile,
            referralCard,
            referralCardBody,
            referralCardTitle,
            1
        )
        // In this section the nine image views and seven of the text views are only checked, and
        // six texts are kept. The card itself fills both leading slots of its CardLayoutBinding,
        // where the chart section passed its LinearLayout and a BadgeView.
        val tradeChartView: View = requireChild(rootView, 2131362626)
        val tradeChartCard: CardView = tradeChartView as CardView
        requireChild<AppCompatImageView>(tradeChartView, 2131362604)
        requireChild<AppCompatImageView>(tradeChartView, 2131362605)
        requireChild<AppCompatImageView>(tradeChartView, 2131362606)
        requireChild<AppCompatImageView>(tradeChartView, 2131362607)
        requireChild<AppCompatImageView>(tradeChartView, 2131362608)
        requireChild<AppCompatImageView>(tradeChartView, 2131362703)
        requireChild<AppCompatImageView>(tradeChartView, 2131362705)
        requireChild<AppCompatImageView>(tradeChartView, 2131362706)
        requireChild<AppCompatImageView>(tradeChartView, 2131362707)
        requireChild<AppCompatTextView>(tradeChartView, 2131363989)
        val tradeChartText1: AppCompatTextView = requireChild(tradeChartView, 2131363990)
        requireChild<AppCompatTextView>(tradeChartView, 2131363992)
        requireChild<AppCompatTextView>(tradeChartView, 2131363994)
        val tradeChartText2: AppCompatTextView = requireChild(tradeChartView, 2131363995)
        requireChild<AppCompatTextView>(tradeChartView, 2131363998)
        val tradeChartText3: AppCompatTextView = requireChild(tradeChartView, 2131363999)
        requireChild<AppCompatTextView>(tradeChartView, 2131364000)
        val tradeChartText4: AppCompatTextView = requireChild(tradeChartView, 2131364001)
        requireChild<AppCompatTextView>(tradeChartView, 2131364002)
        val tradeChartText5: AppCompatTextView = requireChild(tradeChartView, 2131364003)
        requireChild<AppCompatTextView>(tradeChartView, 2131364004)
        val tradeChartText6: AppCompatTextView = requireChild(tradeChartView, 2131364005)
        val tradeChartBinding = CardLayoutBinding(
            tradeChartCard,
            tradeChartCard,
            tradeChartText1,
            tradeChartText2,
            tradeChartText3,
            tradeChartText4,
            tradeChartText5,
            tradeChartText6
        )
        // Unlike the two other card rows, this section has no extra text check, and it passes 2 as
        // the last argument.
        val exchangeSection: View = requireChild(rootView, 2131362628)
        val exchangeButton: AppCompatButton = requireChild(exchangeSection, 2131362091)
        val exchangeCard: CardView = exchangeSection as CardView
        val exchangeCardBody: LinearLayout = requireChild(exchangeSection, 2131362796)
        val exchangeCardTitle: AppCompatTextView = requireChild(exchangeSection, 2131363909)
        val exchangeBinding = CardButtonBinding(
            exchangeCard,
            exchangeButton,
            exchangeCard,
            exchangeCardBody,
            exchangeCardTitle,
            2
        )
        // The toolbar is found directly under the root, not inside a section. Apart from the root,
        // it is the only view kept outside a section binding.
        val tradeToolbar: MaterialToolbar = requireChild(rootView, 2131363573)
        // The root must be a ConstraintLayout. The section bindings follow in the order they were
        // built, with the toolbar last.
        return FragmentPublicProfileBinding(
            rootView as ConstraintLayout,
            cardRow1Binding,
            cardChartBinding,
            userInformationBinding,
            cardRow2Binding,
            tradeChartBinding,
            exchangeBinding,
            tradeToolbar
        )
    }
}
