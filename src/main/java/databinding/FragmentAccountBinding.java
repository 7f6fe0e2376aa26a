package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.RowView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_account.
 */
public final class FragmentAccountBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final RowView rowView1;
    public final RowView rowView2;
    public final RowView rowView3;
    public final RowView rowView4;
    public final RowView rowView5;
    public final RowView rowView6;
    public final RowView rowView7;
    public final RowView rowView8;
    public final RowView rowView9;
    public final RowView rowView10;
    public final RowView rowView11;
    public final RowView rowView12;
    public final RowView rowView13;
    public final RowView rowView14;
    public final RowView rowView15;
    public final RowView rowView16;
    public final RowView rowView17;
    public final RowView rowView18;
    public final RowView rowView19;

    public FragmentAccountBinding(CoordinatorLayout rootView, RowView rowView1, RowView rowView2, RowView rowView3, RowView rowView4, RowView rowView5, RowView rowView6, RowView rowView7, RowView rowView8, RowView rowView9, RowView rowView10, RowView rowView11, RowView rowView12, RowView rowView13, RowView rowView14, RowView rowView15, RowView rowView16, RowView rowView17, RowView rowView18, RowView rowView19) {
        this.rootView = rootView;
        this.rowView1 = rowView1;
        this.rowView2 = rowView2;
        this.rowView3 = rowView3;
        this.rowView4 = rowView4;
        this.rowView5 = rowView5;
        this.rowView6 = rowView6;
        this.rowView7 = rowView7;
        this.rowView8 = rowView8;
        this.rowView9 = rowView9;
        this.rowView10 = rowView10;
        this.rowView11 = rowView11;
        this.rowView12 = rowView12;
        this.rowView13 = rowView13;
        this.rowView14 = rowView14;
        this.rowView15 = rowView15;
        this.rowView16 = rowView16;
        this.rowView17 = rowView17;
        this.rowView18 = rowView18;
        this.rowView19 = rowView19;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentAccountBinding bind(View rootView) {
        RowView rowView1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView1);
        if (rowView1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView1);
        }
        RowView rowView2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView2);
        if (rowView2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView2);
        }
        RowView rowView3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView3);
        if (rowView3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView3);
        }
        RowView rowView4 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView4);
        if (rowView4 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView4);
        }
        RowView rowView5 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView5);
        if (rowView5 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView5);
        }
        RowView rowView6 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView6);
        if (rowView6 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView6);
        }
        RowView rowView7 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView7);
        if (rowView7 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView7);
        }
        RowView rowView8 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView8);
        if (rowView8 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView8);
        }
        RowView rowView9 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView9);
        if (rowView9 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView9);
        }
        RowView rowView10 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView10);
        if (rowView10 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView10);
        }
        RowView rowView11 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView11);
        if (rowView11 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView11);
        }
        RowView rowView12 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView12);
        if (rowView12 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView12);
        }
        RowView rowView13 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView13);
        if (rowView13 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView13);
        }
        RowView rowView14 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView14);
        if (rowView14 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView14);
        }
        RowView rowView15 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView15);
        if (rowView15 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView15);
        }
        RowView rowView16 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView16);
        if (rowView16 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView16);
        }
        RowView rowView17 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView17);
        if (rowView17 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView17);
        }
        RowView rowView18 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView18);
        if (rowView18 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView18);
        }
        RowView rowView19 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowView19);
        if (rowView19 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowView19);
        }
        return new FragmentAccountBinding((CoordinatorLayout) rootView, rowView1, rowView2, rowView3, rowView4, rowView5, rowView6, rowView7, rowView8, rowView9, rowView10, rowView11, rowView12, rowView13, rowView14, rowView15, rowView16, rowView17, rowView18, rowView19);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
