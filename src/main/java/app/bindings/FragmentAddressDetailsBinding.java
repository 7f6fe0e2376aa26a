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
 * Binding of layout fragment_address_details.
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
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_address_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentAddressDetailsBinding bind(View rootView) {
        AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.imageButton);
        if (imageButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.imageButton);
        }
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_address_details_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_address_details_button);
        }
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.container);
        if (container == null) {
            throw missing(rootView, com.velravik.wallet.R.id.container);
        }
        EnterVerificationDetailView firstDetailView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstDetailView);
        if (firstDetailView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstDetailView);
        }
        EnterVerificationDetailView secondDetailView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondDetailView);
        if (secondDetailView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondDetailView);
        }
        EnterVerificationDetailView thirdDetailView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.thirdDetailView);
        if (thirdDetailView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.thirdDetailView);
        }
        EnterVerificationDetailView fourthDetailView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fourthDetailView);
        if (fourthDetailView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fourthDetailView);
        }
        EnterVerificationDetailView fifthDetailView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fifthDetailView);
        if (fifthDetailView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fifthDetailView);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_address_details_progress_bar);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_address_details_progress_bar);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_address_details_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_address_details_toolbar);
        }
        View childView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.childView);
        if (childView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.childView);
        }
        return new FragmentAddressDetailsBinding((ConstraintLayout) rootView, imageButton, button, container, firstDetailView, secondDetailView, thirdDetailView, fourthDetailView, fifthDetailView, progressBar, toolbar, childView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
