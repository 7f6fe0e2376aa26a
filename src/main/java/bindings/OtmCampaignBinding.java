package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout otm_campaign.
 */
public final class OtmCampaignBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvPasteCode;
    public final TextView tvAppLinkLink;
    public final TextView tvWebLinkLink;
    public final Button btnBack;

    public OtmCampaignBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextView tvPasteCode, TextView tvAppLinkLink, TextView tvWebLinkLink, Button btnBack) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvPasteCode = tvPasteCode;
        this.tvAppLinkLink = tvAppLinkLink;
        this.tvWebLinkLink = tvWebLinkLink;
        this.btnBack = btnBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static OtmCampaignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static OtmCampaignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.otm_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static OtmCampaignBinding bind(View rootView) {
        int[] ids = {com.velravik.wallet.R.id.toolbar, com.velravik.wallet.R.id.tvPasteCode, com.velravik.wallet.R.id.tvAppLinkLink, com.velravik.wallet.R.id.tvWebLinkLink, com.velravik.wallet.R.id.btnBack};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw missing(rootView, ids[i]);
            }
        }
        return new OtmCampaignBinding((ConstraintLayout) rootView, (MaterialToolbar) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (Button) views[4]);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
