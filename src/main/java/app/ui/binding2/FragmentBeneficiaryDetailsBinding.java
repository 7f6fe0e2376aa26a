package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.VelravikEditText;
import com.velravik.wallet.R;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_beneficiary_details.
 */
public final class FragmentBeneficiaryDetailsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    /** Save, and the travel rule help link. */
    public final AppCompatButton button;
    public final AppCompatButton button1;
    /** The custodian, the other custodian's name, first name, last name and company name. */
    public final VelravikEditText text1;
    public final VelravikEditText text2;
    public final VelravikEditText text3;
    public final VelravikEditText text4;
    public final VelravikEditText text;
    /** Opens the custodian picker. */
    public final TextView footer;
    public final RadioGroup radioGroup;

    public FragmentBeneficiaryDetailsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, AppCompatButton button,
            AppCompatButton button1, VelravikEditText text1, VelravikEditText text2, VelravikEditText text3,
            VelravikEditText text4, VelravikEditText text, TextView footer, RadioGroup radioGroup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.button1 = button1;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text = text;
        this.footer = footer;
        this.radioGroup = radioGroup;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBeneficiaryDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentBeneficiaryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_beneficiary_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentBeneficiaryDetailsBinding bind(View rootView) {
        int[] ids = {R.id.beneficiary_toolbar, R.id.beneficiary_save_button, R.id.beneficiary_help_button,
                R.id.beneficiary_custodian, R.id.beneficiary_other_custodian, R.id.beneficiary_first_name,
                R.id.beneficiary_last_name, R.id.beneficiary_company_name, R.id.beneficiary_custodian_picker,
                R.id.beneficiary_account_type};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw missing(rootView, ids[i]);
            }
        }
        return new FragmentBeneficiaryDetailsBinding((ConstraintLayout) rootView, (MaterialToolbar) views[0],
                (AppCompatButton) views[1], (AppCompatButton) views[2], (VelravikEditText) views[3],
                (VelravikEditText) views[4], (VelravikEditText) views[5], (VelravikEditText) views[6],
                (VelravikEditText) views[7], (TextView) views[8], (RadioGroup) views[9]);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
