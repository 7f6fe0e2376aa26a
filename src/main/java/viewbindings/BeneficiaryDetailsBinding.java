package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout beneficiary_details.
 */
public final class BeneficiaryDetailsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton continueButton;
    public final VelravikEditText firstNameInput;
    public final VelravikEditText lastNameInput;
    public final VelravikEditText companyNameInput;
    public final VelravikEditText otherCustodianInput;
    public final VelravikEditText custodianInput;
    public final View naturalPersonRadio;
    public final View legalPersonRadio;

    public BeneficiaryDetailsBinding(ConstraintLayout rootView, AppCompatButton continueButton, VelravikEditText firstNameInput, VelravikEditText lastNameInput, VelravikEditText companyNameInput, VelravikEditText otherCustodianInput, VelravikEditText custodianInput, View naturalPersonRadio, View legalPersonRadio) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.companyNameInput = companyNameInput;
        this.otherCustodianInput = otherCustodianInput;
        this.custodianInput = custodianInput;
        this.naturalPersonRadio = naturalPersonRadio;
        this.legalPersonRadio = legalPersonRadio;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BeneficiaryDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static BeneficiaryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.beneficiary_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static BeneficiaryDetailsBinding bind(View rootView) {
        AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.continueButton);
        if (continueButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.continueButton);
        }
        VelravikEditText firstNameInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstNameInput);
        if (firstNameInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstNameInput);
        }
        VelravikEditText lastNameInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.lastNameInput);
        if (lastNameInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.lastNameInput);
        }
        VelravikEditText companyNameInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.companyNameInput);
        if (companyNameInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.companyNameInput);
        }
        VelravikEditText otherCustodianInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.otherCustodianInput);
        if (otherCustodianInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.otherCustodianInput);
        }
        VelravikEditText custodianInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.custodianInput);
        if (custodianInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.custodianInput);
        }
        View naturalPersonRadio = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.naturalPersonRadio);
        if (naturalPersonRadio == null) {
            throw missing(rootView, com.velravik.wallet.R.id.naturalPersonRadio);
        }
        View legalPersonRadio = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.legalPersonRadio);
        if (legalPersonRadio == null) {
            throw missing(rootView, com.velravik.wallet.R.id.legalPersonRadio);
        }
        return new BeneficiaryDetailsBinding((ConstraintLayout) rootView, continueButton, firstNameInput, lastNameInput, companyNameInput, otherCustodianInput, custodianInput, naturalPersonRadio, legalPersonRadio);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
