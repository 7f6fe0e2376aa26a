package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout section_kyc_levels.
 */
public final class SectionKycLevelsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout layout2;
    public final View statusView;
    public final View amountView;
    public final FrameLayout detailLayout;
    public final FrameLayout containerLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final FrameLayout card;
    public final View status;
    public final View amount;
    public final FrameLayout detail;
    public final FrameLayout container;
    public final TextView subtitle;
    public final TextView title;

    public SectionKycLevelsBinding(ConstraintLayout rootView, FrameLayout layout2, View statusView, View amountView, FrameLayout detailLayout, FrameLayout containerLayout, TextView subtitleView, TextView titleView) {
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
