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
 * Binding of layout 2131558506.
 */
public final class FragmentAddressDetailsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton imageButton;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final EnterVerificationDetailView firstDetailView;
    public final EnterVerificationDetailView secondDetailView;
    public final EnterVerificationDetailView thirdDetailView;
    public final EnterVerificationDetailView fourthDetailView;
    public final EnterVerificationDetailView fifthDetailView;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final View childView;
    public final AppCompatImageButton copyButton;
    public final AppCompatButton clearButton;
    public final EnterVerificationDetailView streetName;
    public final EnterVerificationDetailView buildingNames;
    public final EnterVerificationDetailView postalCode;
    public final EnterVerificationDetailView cityField;
    public final EnterVerificationDetailView stateProvince;

    public FragmentAddressDetailsBinding(ConstraintLayout rootView, AppCompatImageButton imageButton, AppCompatButton button, ConstraintLayout container, EnterVerificationDetailView firstDetailView, EnterVerificationDetailView secondDetailView, EnterVerificationDetailView thirdDetailView, EnterVerificationDetailView fourthDetailView, EnterVerificationDetailView fifthDetailView, ProgressBar progressBar, MaterialToolbar toolbar, View childView) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.button = button;
        this.container = container;
        this.firstDetailView = firstDetailView;
        this.secondDetailView = secondDetailView;
        this.thirdDetailView = thirdDetailView;
        this.fourthDetailView = fourthDetailView;
        this.fifthDetailView = fifthDetailView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.childView = childView;
        this.copyButton = imageButton;
        this.clearButton = button;
        this.streetName = firstDetailView;
        this.buildingNames = secondDetailView;
        this.postalCode = thirdDetailView;
        this.cityField = fourthDetailView;
        this.stateProvince = fifthDetailView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAddressDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentAddressDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558506, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentAddressDetailsBinding bind(View rootView) {
        AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, 2131362017);
        if (imageButton == null) {
            throw missing(rootView, 2131362017);
        }
        AppCompatButton button = ViewBindings.findChildViewById(rootView, 2131362082);
        if (button == null) {
            throw missing(rootView, 2131362082);
        }
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, 2131362220);
        if (container == null) {
            throw missing(rootView, 2131362220);
        }
        EnterVerificationDetailView firstDetailView = ViewBindings.findChildViewById(rootView, 2131362439);
        if (firstDetailView == null) {
            throw missing(rootView, 2131362439);
        }
        EnterVerificationDetailView secondDetailView = ViewBindings.findChildViewById(rootView, 2131362440);
        if (secondDetailView == null) {
            throw missing(rootView, 2131362440);
        }
        EnterVerificationDetailView thirdDetailView = ViewBindings.findChildViewById(rootView, 2131362441);
        if (thirdDetailView == null) {
            throw missing(rootView, 2131362441);
        }
        EnterVerificationDetailView fourthDetailView = ViewBindings.findChildViewById(rootView, 2131362442);
        if (fourthDetailView == null) {
            throw missing(rootView, 2131362442);
        }
        EnterVerificationDetailView fifthDetailView = ViewBindings.findChildViewById(rootView, 2131362443);
        if (fifthDetailView == null) {
            throw missing(rootView, 2131362443);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363077);
        if (progressBar == null) {
            throw missing(rootView, 2131363077);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, 2131363643);
        if (toolbar == null) {
            throw missing(rootView, 2131363643);
        }
        View childView = ViewBindings.findChildViewById(rootView, 2131364101);
        if (childView == null) {
            throw missing(rootView, 2131364101);
        }
        return new FragmentAddressDetailsBinding((ConstraintLayout) rootView, imageButton, button, container, firstDetailView, secondDetailView, thirdDetailView, fourthDetailView, fifthDetailView, progressBar, toolbar, childView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
