package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import uiBinding.BindingHolder;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ChipDetailBinding;

/**
 * A root view and one second part, which is a view or a nested binding; variant records which
 * caller built it. content and child name the second part too. The activity's layout keeps its
 * navigation host in container, and the feedback layout its chip detail in chipDetail.
 */
public final class CardSectionBinding implements BindingHolder {
    public final int variant;
    public final View rootView;
    public final View first;
    public final Object second;
    public final Object content;
    public final Object child;
    public final View container;
    public final ChipDetailBinding chipDetail;

    public CardSectionBinding(View rootView, Object second, int variant) {
        this(rootView, second, variant, null, null);
    }

    private CardSectionBinding(View rootView, Object second, int variant, View container, ChipDetailBinding chipDetail) {
        this.variant = variant;
        this.rootView = rootView;
        this.first = rootView;
        this.second = second;
        this.content = second;
        this.child = second;
        this.container = container;
        this.chipDetail = chipDetail;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The activity's layout: the navigation host and the overlay above it. */
    public static CardSectionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.activity_main, null, false);
        FragmentContainerView host = ViewBindings.findChildViewById(root, com.velravik.wallet.R.id.card_list_card);
        if (host == null) {
            throw missing(root, com.velravik.wallet.R.id.card_list_card);
        }
        return new CardSectionBinding(root, host, 0, host, null);
    }

    /** The recent feedback row: its root is bound as a ChipDetailBinding. */
    public static CardSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.recent_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ChipDetailBinding chipDetail = ChipDetailBinding.bind(root);
        return new CardSectionBinding(root, chipDetail, 0, null, chipDetail);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
