package uploads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout 2131558828.
 */
public final class UploadDocumentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton addButton;
    public final View frame2;
    public final AppCompatButton cancelButton;
    public final AppCompatButton deleteButton;
    public final AppCompatButton previewButton;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final View message;
    public final ProgressBar progressText;
    public final TextView title;
    public final ConstraintLayout frame;
    public final AppCompatButton tryAgainButton;

    public UploadDocumentBinding(ConstraintLayout rootView, AppCompatButton addButton, View frame2, AppCompatButton cancelButton, AppCompatButton deleteButton, AppCompatButton previewButton, ImageView icon, ProgressBar progressBar, View message, ProgressBar progressText, TextView title) {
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
