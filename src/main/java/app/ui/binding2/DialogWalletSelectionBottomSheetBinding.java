package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_wallet_selection_bottom_sheet.
 */
public final class DialogWalletSelectionBottomSheetBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final ModalHeader header;
    public final ProgressBar progress;

    public DialogWalletSelectionBottomSheetBinding(ConstraintLayout rootView, RecyclerView list, ModalHeader header, ProgressBar progress) {
        this.rootView = rootView;
        this.list = list;
        this.header = header;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogWalletSelectionBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogWalletSelectionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_wallet_selection_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogWalletSelectionBottomSheetBinding bind(View rootView) {
        RecyclerView list = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.list);
        if (list == null) {
            throw missing(rootView, com.velravik.wallet.R.id.list);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        ProgressBar progress = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progress);
        if (progress == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progress);
        }
        return new DialogWalletSelectionBottomSheetBinding((ConstraintLayout) rootView, list, header, progress);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
