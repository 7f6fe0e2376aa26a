package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.message.BadgeView;

import com.google.android.material.appbar.MaterialToolbar;

import app.profile.PublicProfileBindingInflater;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_public_profile: each section is a nested binding. profileDetails and
 * toolbar name the user information section and the toolbar.
 */
public final class FragmentPublicProfileBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final CardButtonBinding cardRow1;
    public final CardLayoutBinding cardChart;
    public final ProfileDetailsBinding profileDetails;
    public final CardButtonBinding cardRow2;
    public final CardLayoutBinding tradeChart;
    public final CardButtonBinding exchange;
    public final MaterialToolbar toolbar;
    /** The sections under the names that the screen's observers bind them by. */
    public final CardButtonBinding trades;
    public final CardButtonBinding recentFeedback;
    public final CardButtonBinding offers;
    public final ProfileDetailsBinding details;
    public final StatsSection stats;
    public final InfoSection info;

    public FragmentPublicProfileBinding(ConstraintLayout rootView, CardButtonBinding cardRow1, CardLayoutBinding cardChart, ProfileDetailsBinding profileDetails, CardButtonBinding cardRow2, CardLayoutBinding tradeChart, CardButtonBinding exchange, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cardRow1 = cardRow1;
        this.cardChart = cardChart;
        this.profileDetails = profileDetails;
        this.cardRow2 = cardRow2;
        this.tradeChart = tradeChart;
        this.exchange = exchange;
        this.toolbar = toolbar;
        this.trades = cardRow1;
        this.recentFeedback = cardRow2;
        this.offers = exchange;
        this.details = profileDetails;
        this.stats = new StatsSection(tradeChart);
        this.info = new InfoSection(cardChart);
    }

    /** The trade statistics card (tradeChart): its card and six texts. */
    public static final class StatsSection {
        public final CardView container;
        public final AppCompatTextView subtitle;
        public final AppCompatTextView amount;
        public final AppCompatTextView status;
        public final AppCompatTextView detail;
        public final AppCompatTextView badge;
        public final AppCompatTextView title;

        StatsSection(CardLayoutBinding chart) {
            this.container = (CardView) chart.badge;
            this.subtitle = chart.subtitle;
            this.amount = chart.amount;
            this.status = (AppCompatTextView) chart.status;
            this.detail = (AppCompatTextView) chart.detail;
            this.badge = (AppCompatTextView) chart.card;
            this.title = (AppCompatTextView) chart.title;
        }
    }

    /** The user information card (cardChart): its root, the languages badge and five texts. */
    public static final class InfoSection {
        public final LinearLayout card;
        public final BadgeView badge;
        public final AppCompatTextView subtitle;
        public final AppCompatTextView amount;
        public final AppCompatTextView status;
        public final AppCompatTextView detail;
        public final AppCompatTextView title;

        InfoSection(CardLayoutBinding chart) {
            this.card = (LinearLayout) chart.container;
            this.badge = (BadgeView) chart.title;
            this.subtitle = chart.subtitle;
            this.amount = chart.amount;
            this.status = (AppCompatTextView) chart.status;
            this.detail = (AppCompatTextView) chart.detail;
            this.title = (AppCompatTextView) chart.card;
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPublicProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentPublicProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return PublicProfileBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
