package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velravik.designsystem.widget.ModalHeader;

public final class FormBinding implements ViewBinding {

    public final TextView bodyText;

    public final Group group;

    public final ImageView icon;

    public final ModalHeader header;

    public final AppCompatButton primaryButton;

    public final ProgressBar progress;

    public final ConstraintLayout rootView;

    public final AppCompatButton secondaryButton;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Argument order matters. The two buttons share a type, and so do the three TextViews, so
     * swapped arguments still compile. A Group toggles the visibility of the views it references.
     */
    public FormBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, Group group, ImageView icon, ModalHeader header, ProgressBar progress, TextView titleText, TextView subtitleText, TextView bodyText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.group = group;
        this.icon = icon;
        this.header = header;
        this.progress = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
