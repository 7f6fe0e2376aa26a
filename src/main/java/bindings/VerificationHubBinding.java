package bindings;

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
 * Binding of layout verification_hub.
 */
public final class VerificationHubBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton idButton;
    public final RowView addressButton;
    public final RowView videoButton;
    public final MaterialToolbar toolbar;
    public final RowView phoneButton;

    public VerificationHubBinding(ConstraintLayout rootView, AppCompatButton idButton, RowView addressButton, RowView videoButton, MaterialToolbar toolbar, RowView phoneButton) {
        this.rootView = rootView;
        this.idButton = idButton;
        this.addressButton = addressButton;
        this.videoButton = videoButton;
        this.toolbar = toolbar;
        this.phoneButton = phoneButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationHubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerificationHubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.verification_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerificationHubBinding bind(View rootView) {
        AppCompatButton idButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.idButton);
        if (idButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.idButton);
        }
        RowView addressButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.addressButton);
        if (addressButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.addressButton);
        }
        RowView videoButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.videoButton);
        if (videoButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.videoButton);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        RowView phoneButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.phoneButton);
        if (phoneButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.phoneButton);
        }
        return new VerificationHubBinding((ConstraintLayout) rootView, idButton, addressButton, videoButton, toolbar, phoneButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
