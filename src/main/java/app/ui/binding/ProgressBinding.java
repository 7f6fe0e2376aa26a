/*
 * Binds a LinearLayout that holds an image, a progress bar and a text label; bind finds the three
 * children by ID and getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.components2.ComposeSections2;
import uiBinding.BindingHolder;

public final class ProgressBinding implements BindingHolder {
    public final int variant;
    public final LinearLayout container;
    public final AppCompatImageView icon;
    /**
     * In bindings made by bind, content is the same LinearLayout as container.
     */
    public final LinearLayout content;
    public final ProgressBar progress;
    public final AppCompatTextView label;

    public ProgressBinding(LinearLayout rootView, AppCompatImageView estimProgress, LinearLayout card, ProgressBar waitingProgress, AppCompatTextView btnText, int variant) {
        this.variant = variant;
        this.container = rootView;
        this.icon = estimProgress;
        this.content = card;
        this.progress = waitingProgress;
        this.label = btnText;
    }

    public static ProgressBinding bind(View rootView) {
        // The image lookup runs before the root is cast, so a missing image is reported even when
        // the root is not a LinearLayout.
        AppCompatImageView iconView = (AppCompatImageView) ComposeSections2.findDescendantView(rootView, 2131362700);
        if (iconView != null) {
            LinearLayout root = (LinearLayout) rootView;
            ProgressBar progressView = (ProgressBar) ComposeSections2.findDescendantView(rootView, 2131363138);
            if (progressView != null) {
                AppCompatTextView labelView = (AppCompatTextView) ComposeSections2.findDescendantView(rootView, 2131363976);
                if (labelView != null) {
                    // root is passed twice, filling both container and content. Each earlier
                    // missing child throws a NullPointerException with that ID's resource name,
                    // and the first absent one in lookup order is the one reported.
                    return new ProgressBinding(root, iconView, root, progressView, labelView, 0);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363976)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363138)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362700)));
    }

    @Override
    public final View getRoot() {
        // Both branches return container, so variant, which bind always sets to 0, does not change
        // the root.
        switch (this.variant) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }
}
