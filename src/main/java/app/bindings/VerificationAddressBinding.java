package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.RowView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verification_address.
 */
public final class VerificationAddressBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final AppCompatButton btnFrom;
    public final AppCompatButton btnScan;
    public final ConstraintLayout centerLayout;
    public final LinearLayout addressDetailsContainer;
    public final RowView address1;
    public final RowView address2;
    public final RowView address3;
    public final RowView city;
    public final RowView postalCode;
    public final RowView state;
    public final MaterialToolbar toolbar;
    public final TextView scanNumber;
    public final AppCompatTextView tvTitle;
    public final RowView tbDrivingLicense;
    public final RowView tbNationalIdentityCard;
    public final RowView tbInternationalPassport;
    public final RowView tbBankStatement;
    public final RowView tbResidencyPermit;
    public final RowView tbVoterCard;
    public final RowView selectDocumentTypeBox;
    public final RowView selectIssuingCountryBox;
    public final AppCompatButton btnContinue;

    public VerificationAddressBinding(CoordinatorLayout rootView, AppCompatButton btnFrom, AppCompatButton btnScan, ConstraintLayout centerLayout, LinearLayout addressDetailsContainer, RowView address1, RowView address2, RowView address3, RowView city, RowView postalCode, RowView state, MaterialToolbar toolbar, TextView scanNumber, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnFrom = btnFrom;
        this.btnScan = btnScan;
        this.centerLayout = centerLayout;
        this.addressDetailsContainer = addressDetailsContainer;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.postalCode = postalCode;
        this.state = state;
        this.toolbar = toolbar;
        this.scanNumber = scanNumber;
        this.tvTitle = tvTitle;
        // The document rows under the screen's names for them; each id names the document that its row picks.
        this.tbDrivingLicense = required(rootView, com.velravik.wallet.R.id.tbCreditCardStatement);
        this.tbNationalIdentityCard = required(rootView, com.velravik.wallet.R.id.tbAadhaarCard);
        this.tbInternationalPassport = required(rootView, com.velravik.wallet.R.id.tbUtilityBill);
        this.tbBankStatement = required(rootView, com.velravik.wallet.R.id.tbBankStatement);
        this.tbResidencyPermit = required(rootView, com.velravik.wallet.R.id.tbPhoneBill);
        this.tbVoterCard = required(rootView, com.velravik.wallet.R.id.tbTaxReturn);
        this.selectDocumentTypeBox = required(rootView, com.velravik.wallet.R.id.selectDocumentTypeBox);
        this.selectIssuingCountryBox = required(rootView, com.velravik.wallet.R.id.selectIssuingCountryBox);
        this.btnContinue = required(rootView, com.velravik.wallet.R.id.btnContinue);
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerificationAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_verification_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerificationAddressBinding bind(View rootView) {
        AppCompatButton btnFrom = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnFrom);
        if (btnFrom == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnFrom);
        }
        AppCompatButton btnScan = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnScan);
        if (btnScan == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnScan);
        }
        ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.centerLayout);
        if (centerLayout == null) {
            throw missing(rootView, com.velravik.wallet.R.id.centerLayout);
        }
        LinearLayout addressDetailsContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.addressDetailsContainer);
        if (addressDetailsContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.addressDetailsContainer);
        }
        RowView address1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowAddress1);
        if (address1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowAddress1);
        }
        RowView address2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowAddress2);
        if (address2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowAddress2);
        }
        RowView address3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowAddress3);
        if (address3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowAddress3);
        }
        RowView city = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowCity);
        if (city == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowCity);
        }
        RowView postalCode = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowPostalCode);
        if (postalCode == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowPostalCode);
        }
        RowView state = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rowState);
        if (state == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rowState);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        TextView scanNumber = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.scanNumber);
        if (scanNumber == null) {
            throw missing(rootView, com.velravik.wallet.R.id.scanNumber);
        }
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tvTitle);
        if (tvTitle == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tvTitle);
        }
        return new VerificationAddressBinding((CoordinatorLayout) rootView, btnFrom, btnScan, centerLayout, addressDetailsContainer, address1, address2, address3, city, postalCode, state, toolbar, scanNumber, tvTitle);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
