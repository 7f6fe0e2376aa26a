package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout setup2_faapp.
 */
public final class Setup2FAAppBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton buttonNext;
    public final TextView deviceSetupInfo;
    public final TextView secretCode;
    public final AppCompatButton confirmButton;
    public final TextView secretCodeText;
    public final TextView secretLabel;
    public final MaterialToolbar toolbar;
    public final AppCompatButton buttonCancel;

    public Setup2FAAppBinding(ConstraintLayout rootView, AppCompatButton buttonNext, TextView deviceSetupInfo, TextView secretCode) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.deviceSetupInfo = deviceSetupInfo;
        this.secretCode = secretCode;
        this.confirmButton = buttonNext;
        this.secretCodeText = secretCode;
        this.secretLabel = deviceSetupInfo;
        this.toolbar = rootView.findViewById(com.velravik.wallet.R.id.toolbar);
        this.buttonCancel = rootView.findViewById(com.velravik.wallet.R.id.buttonCancel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static Setup2FAAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static Setup2FAAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.setup2_faapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static Setup2FAAppBinding bind(View rootView) {
        AppCompatButton buttonNext = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.buttonNext);
        if (buttonNext == null) {
            throw missing(rootView, com.velravik.wallet.R.id.buttonNext);
        }
        TextView deviceSetupInfo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.deviceSetupInfo);
        if (deviceSetupInfo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.deviceSetupInfo);
        }
        TextView secretCode = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secretCode);
        if (secretCode == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secretCode);
        }
        return new Setup2FAAppBinding((ConstraintLayout) rootView, buttonNext, deviceSetupInfo, secretCode);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
