package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_wallet_menu_bottom_sheet.
 */
public final class FragmentWalletMenuBottomSheetBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentWalletMenuBottomSheetBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWalletMenuBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentWalletMenuBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_wallet_menu_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentWalletMenuBottomSheetBinding bind(View rootView) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_wallet_menu_bottom_sheet_recycler_view);
        if (recyclerView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_wallet_menu_bottom_sheet_recycler_view);
        }
        return new FragmentWalletMenuBottomSheetBinding((ConstraintLayout) rootView, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
