package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.UploadDocumentView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_upload_card_images.
 */
public final class FragmentUploadCardImagesBinding implements BindingHolder {
    public final CardView rootView;
    public final UploadDocumentView uploadImagePurchase;
    public final UploadDocumentView uploadImageCard;
    public final AppCompatTextView termsTxt;
    public final UploadDocumentView purchaseCard;
    public final UploadDocumentView giftCard;
    public final UploadDocumentView giftCardImageView;
    public final UploadDocumentView purchaseImageView;

    public FragmentUploadCardImagesBinding(CardView rootView, UploadDocumentView uploadImagePurchase, UploadDocumentView uploadImageCard, AppCompatTextView termsTxt) {
        this.rootView = rootView;
        this.uploadImagePurchase = uploadImagePurchase;
        this.uploadImageCard = uploadImageCard;
        this.termsTxt = termsTxt;
        this.purchaseCard = uploadImagePurchase;
        this.giftCard = uploadImageCard;
        this.giftCardImageView = uploadImageCard;
        this.purchaseImageView = uploadImagePurchase;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUploadCardImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentUploadCardImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_upload_card_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentUploadCardImagesBinding bind(View rootView) {
        UploadDocumentView uploadImagePurchase = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.locPurchase);
        if (uploadImagePurchase == null) {
            throw missing(rootView, com.velravik.wallet.R.id.locPurchase);
        }
        UploadDocumentView uploadImageCard = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.locCard);
        if (uploadImageCard == null) {
            throw missing(rootView, com.velravik.wallet.R.id.locCard);
        }
        AppCompatTextView termsTxt = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.txtTerms);
        if (termsTxt == null) {
            throw missing(rootView, com.velravik.wallet.R.id.txtTerms);
        }
        return new FragmentUploadCardImagesBinding((CardView) rootView, uploadImagePurchase, uploadImageCard, termsTxt);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
