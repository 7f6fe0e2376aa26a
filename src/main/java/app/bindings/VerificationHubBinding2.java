package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.RowView;

import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verification_hub: the email, phone, address and ID rows and the
 * toolbar (built by VerificationHubInflater).
 */
public final class VerificationHubBinding2 implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RowView emailSection;
    public final RowView phoneSection;
    public final RowView addressSection;
    public final RowView idSection;
    public final MaterialToolbar verificationHubToolbar;

    public VerificationHubBinding2(ConstraintLayout rootView, RowView emailSection, RowView phoneSection, RowView addressSection, RowView idSection, MaterialToolbar verificationHubToolbar) {
        this.rootView = rootView;
        this.emailSection = emailSection;
        this.phoneSection = phoneSection;
        this.addressSection = addressSection;
        this.idSection = idSection;
        this.verificationHubToolbar = verificationHubToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
