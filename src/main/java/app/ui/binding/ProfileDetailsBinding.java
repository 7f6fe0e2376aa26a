package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import uiBinding.BindingHolder;

/**
 * The user information section of the public profile; built by PublicProfileBindingInflater.
 */
public final class ProfileDetailsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialButton editButton;
    public final MaterialButton followButton;
    public final MaterialButton shareButton;
    public final FrameLayout actionUserSpecificButtons;
    public final ChipGroup badgeChipContainer;
    public final ChipGroup badgeSecondChipContainer;
    public final ConstraintLayout followButtonsContainer;
    public final ConstraintLayout joinButtonsContainer;
    public final ConstraintLayout notJoinedProfileButtons;
    public final AppCompatImageView profileAvatarView;
    public final LinearLayout profileSuccessBadgeDate;
    public final AppCompatTextView[] detailsTexts;
    public final View footerView;
    public final View trust;
    public final View block;
    public final View message;
    public final View menu;
    public final View trustTab;
    public final View activeOffersTab;
    /** The views under the names that the screen's observers bind them by. */
    public final MaterialButton primary;
    public final MaterialButton secondary;
    public final View lock;
    public final View badge;
    public final AppCompatImageView avatar;
    public final View statusView;
    public final AppCompatTextView lastSeenText;
    public final AppCompatTextView usernameText;
    public final AppCompatTextView countryText;
    public final AppCompatTextView feedbackPositive;
    public final AppCompatTextView feedbackNegative;
    public final AppCompatTextView tradesWithYou;
    public final AppCompatTextView trustedBy;
    public final AppCompatTextView blockedBy;
    public final AppCompatTextView hasBlocked;
    public final ChipGroup badges;
    public final ChipGroup tagContainer;
    public final LinearLayout badgeSection;

    public ProfileDetailsBinding(ConstraintLayout rootView, MaterialButton editButton, MaterialButton followButton, MaterialButton shareButton, FrameLayout actionUserSpecificButtons, ChipGroup badgeChipContainer, ChipGroup badgeSecondChipContainer, ConstraintLayout followButtonsContainer, ConstraintLayout joinButtonsContainer, ConstraintLayout notJoinedProfileButtons, AppCompatImageView profileAvatarView, LinearLayout profileSuccessBadgeDate, AppCompatTextView detailsText1, AppCompatTextView detailsText2, AppCompatTextView detailsText3, AppCompatTextView detailsText4, AppCompatTextView detailsText5, AppCompatTextView detailsText6, AppCompatTextView detailsText7, AppCompatTextView detailsText8, AppCompatTextView detailsText9, View footerView) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.followButton = followButton;
        this.shareButton = shareButton;
        this.actionUserSpecificButtons = actionUserSpecificButtons;
        this.badgeChipContainer = badgeChipContainer;
        this.badgeSecondChipContainer = badgeSecondChipContainer;
        this.followButtonsContainer = followButtonsContainer;
        this.joinButtonsContainer = joinButtonsContainer;
        this.notJoinedProfileButtons = notJoinedProfileButtons;
        this.profileAvatarView = profileAvatarView;
        this.profileSuccessBadgeDate = profileSuccessBadgeDate;
        this.detailsTexts = new AppCompatTextView[] {detailsText1, detailsText2, detailsText3, detailsText4, detailsText5, detailsText6, detailsText7, detailsText8, detailsText9};
        this.footerView = footerView;
        this.trust = required(rootView, com.velravik.wallet.R.id.trust);
        this.block = required(rootView, com.velravik.wallet.R.id.block);
        this.message = required(rootView, com.velravik.wallet.R.id.message);
        this.menu = required(rootView, com.velravik.wallet.R.id.menu);
        this.trustTab = required(rootView, com.velravik.wallet.R.id.trustTab);
        this.activeOffersTab = required(rootView, com.velravik.wallet.R.id.activeOffersTab);
        this.primary = (MaterialButton) trust;
        this.secondary = (MaterialButton) block;
        this.lock = joinButtonsContainer;
        this.badge = notJoinedProfileButtons;
        this.avatar = profileAvatarView;
        this.statusView = footerView;
        this.lastSeenText = detailsText1;
        this.usernameText = detailsText2;
        this.countryText = detailsText3;
        this.feedbackPositive = detailsText4;
        this.feedbackNegative = detailsText5;
        this.tradesWithYou = detailsText6;
        this.trustedBy = detailsText7;
        this.blockedBy = detailsText8;
        this.hasBlocked = detailsText9;
        this.badges = badgeChipContainer;
        this.tagContainer = badgeSecondChipContainer;
        this.badgeSection = profileSuccessBadgeDate;
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
