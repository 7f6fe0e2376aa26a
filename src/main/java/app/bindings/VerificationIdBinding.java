package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.velravik.designsystem.widget.RowView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView;
import uiBinding.BindingHolder;

/**
 * Binding of layout verification_id.
 */
public final class VerificationIdBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final FrameLayout background;
    public final FrameLayout mainSheet;
    public final MaterialToolbar toolbar;
    public final View exampleMinimum;
    public final View exampleHigh;
    public final RowView radioDrivingLicense;
    public final RowView radioIdCard;
    public final RowView radioPassport;
    public final TextView chooseDateIssued;
    public final TextView chooseDocumentIssued;
    public final RowView radioCounty;
    public final RowView radioUtilityBill;
    public final RowView radioBankStatement;
    public final AppCompatButton btnContinue;
    public final FrameLayout layoutBlur;
    public final EnterVerificationDetailView idNumber;
    public final EnterVerificationDetailView expiryDate;
    public final EnterVerificationDetailView editTxtAddress1;
    public final EnterVerificationDetailView editTxtAddress2;
    public final EnterVerificationDetailView editTxtTown;
    public final TextInputLayout idNumberContainer;
    public final View radioBtnGroupContainer;
    public final View layoutIdNumber;
    public final View layoutExpired;
    public final InfoIdExampleBinding infoIdExample;

    public VerificationIdBinding(ConstraintLayout rootView, FrameLayout background, FrameLayout mainSheet, MaterialToolbar toolbar, View exampleMinimum, View exampleHigh, RowView radioDrivingLicense, RowView radioIdCard, RowView radioPassport, TextView chooseDateIssued, TextView chooseDocumentIssued, RowView radioCounty, RowView radioUtilityBill, RowView radioBankStatement, AppCompatButton btnContinue, FrameLayout layoutBlur, EnterVerificationDetailView idNumber, EnterVerificationDetailView expiryDate, EnterVerificationDetailView editTxtAddress1, EnterVerificationDetailView editTxtAddress2, EnterVerificationDetailView editTxtTown, TextInputLayout idNumberContainer, View radioBtnGroupContainer, View layoutIdNumber, View layoutExpired, InfoIdExampleBinding infoIdExample) {
        this.rootView = rootView;
        this.background = background;
        this.mainSheet = mainSheet;
        this.toolbar = toolbar;
        this.exampleMinimum = exampleMinimum;
        this.exampleHigh = exampleHigh;
        this.radioDrivingLicense = radioDrivingLicense;
        this.radioIdCard = radioIdCard;
        this.radioPassport = radioPassport;
        this.chooseDateIssued = chooseDateIssued;
        this.chooseDocumentIssued = chooseDocumentIssued;
        this.radioCounty = radioCounty;
        this.radioUtilityBill = radioUtilityBill;
        this.radioBankStatement = radioBankStatement;
        this.btnContinue = btnContinue;
        this.layoutBlur = layoutBlur;
        this.idNumber = idNumber;
        this.expiryDate = expiryDate;
        this.editTxtAddress1 = editTxtAddress1;
        this.editTxtAddress2 = editTxtAddress2;
        this.editTxtTown = editTxtTown;
        this.idNumberContainer = idNumberContainer;
        this.radioBtnGroupContainer = radioBtnGroupContainer;
        this.layoutIdNumber = layoutIdNumber;
        this.layoutExpired = layoutExpired;
        this.infoIdExample = infoIdExample;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationIdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerificationIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.verification_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerificationIdBinding bind(View rootView) {
        FrameLayout background = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.background);
        if (background == null) {
            throw missing(rootView, com.velravik.wallet.R.id.background);
        }
        FrameLayout mainSheet = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.mainSheet);
        if (mainSheet == null) {
            throw missing(rootView, com.velravik.wallet.R.id.mainSheet);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        View exampleMinimum = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.exampleMinimum);
        if (exampleMinimum == null) {
            throw missing(rootView, com.velravik.wallet.R.id.exampleMinimum);
        }
        View exampleHigh = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.exampleHigh);
        if (exampleHigh == null) {
            throw missing(rootView, com.velravik.wallet.R.id.exampleHigh);
        }
        RowView radioDrivingLicense = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioDrivingLicense);
        if (radioDrivingLicense == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioDrivingLicense);
        }
        RowView radioIdCard = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioIdCard);
        if (radioIdCard == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioIdCard);
        }
        RowView radioPassport = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioPassport);
        if (radioPassport == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioPassport);
        }
        TextView chooseDateIssued = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chooseDateIssued);
        if (chooseDateIssued == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chooseDateIssued);
        }
        TextView chooseDocumentIssued = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.chooseDocumentIssued);
        if (chooseDocumentIssued == null) {
            throw missing(rootView, com.velravik.wallet.R.id.chooseDocumentIssued);
        }
        RowView radioCounty = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioCounty);
        if (radioCounty == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioCounty);
        }
        RowView radioUtilityBill = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioUtilityBill);
        if (radioUtilityBill == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioUtilityBill);
        }
        RowView radioBankStatement = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioBankStatement);
        if (radioBankStatement == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioBankStatement);
        }
        AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnContinue);
        if (btnContinue == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnContinue);
        }
        FrameLayout layoutBlur = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutBlur);
        if (layoutBlur == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutBlur);
        }
        EnterVerificationDetailView idNumber = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.idNumber);
        if (idNumber == null) {
            throw missing(rootView, com.velravik.wallet.R.id.idNumber);
        }
        EnterVerificationDetailView expiryDate = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.expiryDate);
        if (expiryDate == null) {
            throw missing(rootView, com.velravik.wallet.R.id.expiryDate);
        }
        EnterVerificationDetailView editTxtAddress1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.editTxtAddress1);
        if (editTxtAddress1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.editTxtAddress1);
        }
        EnterVerificationDetailView editTxtAddress2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.editTxtAddress2);
        if (editTxtAddress2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.editTxtAddress2);
        }
        EnterVerificationDetailView editTxtTown = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.editTxtTown);
        if (editTxtTown == null) {
            throw missing(rootView, com.velravik.wallet.R.id.editTxtTown);
        }
        TextInputLayout idNumberContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.idNumberContainer);
        if (idNumberContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.idNumberContainer);
        }
        View radioBtnGroupContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.radioBtnGroupContainer);
        if (radioBtnGroupContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.radioBtnGroupContainer);
        }
        View layoutIdNumber = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutIdNumber);
        if (layoutIdNumber == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutIdNumber);
        }
        View layoutExpired = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutExpired);
        if (layoutExpired == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutExpired);
        }
        View infoIdExampleView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.infoIdExample);
        if (infoIdExampleView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.infoIdExample);
        }
        InfoIdExampleBinding infoIdExample = InfoIdExampleBinding.bind(infoIdExampleView);
        return new VerificationIdBinding((ConstraintLayout) rootView, background, mainSheet, toolbar, exampleMinimum, exampleHigh, radioDrivingLicense, radioIdCard, radioPassport, chooseDateIssued, chooseDocumentIssued, radioCounty, radioUtilityBill, radioBankStatement, btnContinue, layoutBlur, idNumber, expiryDate, editTxtAddress1, editTxtAddress2, editTxtTown, idNumberContainer, radioBtnGroupContainer, layoutIdNumber, layoutExpired, infoIdExample);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
