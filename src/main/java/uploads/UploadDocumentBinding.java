package uploads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout upload_document.
 */
public final class UploadDocumentBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton addButton;
    public final View frame2;
    public final AppCompatImageButton cancelButton;
    public final AppCompatImageButton deleteButton;
    public final AppCompatImageButton previewButton;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final AppCompatTextView message;
    public final AppCompatTextView progressText;
    public final AppCompatTextView title;
    public final ConstraintLayout frame;
    public final AppCompatImageButton tryAgainButton;

    public UploadDocumentBinding(ConstraintLayout rootView, AppCompatImageButton addButton, View frame2, AppCompatImageButton cancelButton, AppCompatImageButton deleteButton, AppCompatImageButton previewButton, ImageView icon, ProgressBar progressBar, AppCompatTextView message, AppCompatTextView progressText, AppCompatTextView title) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.frame2 = frame2;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.previewButton = previewButton;
        this.icon = icon;
        this.progressBar = progressBar;
        this.message = message;
        this.progressText = progressText;
        this.title = title;
        this.frame = rootView;
        this.tryAgainButton = previewButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
