package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_confirm_verification_sheet.
 */
public final class DialogConfirmVerificationSheetBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton appCompatButton;
    public final AppCompatImageButton appCompatImageButton;
    public final AppCompatButton appCompatButton2;
    public final AppCompatButton confirmBtn;
    public final AppCompatImageButton dismissBtn;
    public final AppCompatButton secondaryConfirmBtn;

    public DialogConfirmVerificationSheetBinding(ConstraintLayout rootView, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton2) {
        this.rootView = rootView;
        this.appCompatButton = appCompatButton;
        this.appCompatImageButton = appCompatImageButton;
        this.appCompatButton2 = appCompatButton2;
        this.confirmBtn = appCompatButton;
        this.dismissBtn = appCompatImageButton;
        this.secondaryConfirmBtn = appCompatButton2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogConfirmVerificationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogConfirmVerificationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_confirm_verification_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogConfirmVerificationSheetBinding bind(View rootView) {
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.confirmBtn);
        if (appCompatButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.confirmBtn);
        }
        AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dismissBtn);
        if (appCompatImageButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dismissBtn);
        }
        AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryConfirmBtn);
        if (appCompatButton2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryConfirmBtn);
        }
        return new DialogConfirmVerificationSheetBinding((ConstraintLayout) rootView, appCompatButton, appCompatImageButton, appCompatButton2);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
