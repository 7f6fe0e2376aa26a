package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_personal_info.
 */
public final class FragmentPersonalInfoBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton back;
    public final AppCompatButton button;
    public final ConstraintLayout functionalStateContainer;
    public final EnterVerificationDetailView firstName;
    public final EnterVerificationDetailView lastName;
    public final EnterVerificationDetailView middleName;
    public final ProgressBar progressBar;
    public final MaterialToolbar topBar;
    public final View warning;

    public FragmentPersonalInfoBinding(ConstraintLayout rootView, AppCompatImageButton back, AppCompatButton button, ConstraintLayout functionalStateContainer, EnterVerificationDetailView firstName, EnterVerificationDetailView lastName, EnterVerificationDetailView middleName, ProgressBar progressBar, MaterialToolbar topBar, View warning) {
        this.rootView = rootView;
        this.back = back;
        this.button = button;
        this.functionalStateContainer = functionalStateContainer;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.progressBar = progressBar;
        this.topBar = topBar;
        this.warning = warning;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
