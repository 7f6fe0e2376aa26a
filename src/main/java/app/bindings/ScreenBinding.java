package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.RowView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_address_verification_method_select.
 */
public final class ScreenBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnNext;
    public final RowView btnCustomVerification;
    public final RowView btnAnythingElse;
    public final MaterialToolbar toolbar;
    public final AppCompatButton btnContinue;
    public final RowView selectAutomatedDetail;
    public final RowView selectManualDetail;

    public ScreenBinding(ConstraintLayout rootView, AppCompatButton btnNext, RowView btnCustomVerification, RowView btnAnythingElse, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnCustomVerification = btnCustomVerification;
        this.btnAnythingElse = btnAnythingElse;
        this.toolbar = toolbar;
        this.btnContinue = btnNext;
        this.selectAutomatedDetail = btnCustomVerification;
        this.selectManualDetail = btnAnythingElse;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_address_verification_method_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ScreenBinding bind(View rootView) {
        AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnNext);
        if (btnNext == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnNext);
        }
        RowView btnCustomVerification = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnCustomVerification);
        if (btnCustomVerification == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnCustomVerification);
        }
        RowView btnAnythingElse = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnAnythingElse);
        if (btnAnythingElse == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnAnythingElse);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbarMethodSelect);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbarMethodSelect);
        }
        return new ScreenBinding((ConstraintLayout) rootView, btnNext, btnCustomVerification, btnAnythingElse, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
