/*
 * Binds the wallet's receive dialog. inflate inflates the layout unattached, adds it to parent
 * only when asked, and passes the root to bind. bind finds nine views by id in a fixed order and
 * casts them into the constructor's final fields. The constructor itself checks nothing, so bind
 * is the path that guarantees every field is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velravik.designsystem.widget.ModalHeader;

public final class FormBinding implements ViewBinding {

    public final TextView bodyText;

    /**
     * group is a ConstraintLayout helper that controls the visibility of the views it references,
     * not a parent of them.
     */
    public final Group group;

    public final ImageView icon;

    public final ModalHeader header;

    public final AppCompatButton primaryButton;

    public final ProgressBar progress;

    public final ConstraintLayout rootView;

    public final AppCompatButton secondaryButton;

    public final TextView subtitleText;

    public final TextView titleText;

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

    /** The wallet's receive dialog (dialog_wallet_receive_crypto_currency), inflated without attaching unless asked. */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false and a non-null parent, the root still gets layout params from
        // parent; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_wallet_receive_crypto_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by its id; the first one missing throws, naming its id. */
    public static FormBinding bind(View root) {
        // Index order here must match the casts below: 0 is primaryButton, 1 is secondaryButton,
        // and so on through 8, bodyText.
        int[] ids = {com.velravik.wallet.R.id.primaryButton, com.velravik.wallet.R.id.secondaryButton, com.velravik.wallet.R.id.group, com.velravik.wallet.R.id.icon,
                com.velravik.wallet.R.id.header, com.velravik.wallet.R.id.progress, com.velravik.wallet.R.id.titleText, com.velravik.wallet.R.id.subtitleText, com.velravik.wallet.R.id.bodyText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first null, so later ids are not checked; for example, with
            // group (index 2) and icon both missing, only group is reported.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view of another type, or a root that is not a ConstraintLayout, throws
        // ClassCastException here.
        return new FormBinding((ConstraintLayout) root, (AppCompatButton) views[0], (AppCompatButton) views[1], (Group) views[2], (ImageView) views[3],
                (ModalHeader) views[4], (ProgressBar) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }
}
