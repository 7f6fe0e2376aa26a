package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout section_kyc_levels.
 */
public final class SectionKycLevelsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final View layout2;
    public final AppCompatImageView statusView;
    public final AppCompatImageView amountView;
    public final LinearLayout detailLayout;
    public final LinearLayout containerLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final View card;
    public final AppCompatImageView status;
    public final AppCompatImageView amount;
    public final LinearLayout detail;
    public final LinearLayout container;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public SectionKycLevelsBinding(ConstraintLayout rootView, View layout2, AppCompatImageView statusView, AppCompatImageView amountView, LinearLayout detailLayout, LinearLayout containerLayout, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.layout2 = layout2;
        this.statusView = statusView;
        this.amountView = amountView;
        this.detailLayout = detailLayout;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.card = layout2;
        this.status = statusView;
        this.amount = amountView;
        this.detail = detailLayout;
        this.container = containerLayout;
        this.subtitle = subtitleView;
        this.title = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
