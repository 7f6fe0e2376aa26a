/*
 * Holds a root and three text views. Two constructors fill them from differently shaped layouts
 * and record which one ran in kind, 0 or 1, and getRoot returns root whatever the kind.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uiBinding.BindingHolder;

public final class ThreeTextBinding implements BindingHolder {

    // Selects which layout variant this binding was created for.
    public final int kind;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Kind 0 maps each argument straight to the field of the same name.
     */
    public ThreeTextBinding(
            ConstraintLayout root,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        this.kind = 0;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Kind 1 shifts the names: the argument called footerText becomes subtitleText, and value
     * becomes footerText.
     */
    public ThreeTextBinding(
            ConstraintLayout root,
            TextView titleText,
            ConstraintLayout row,
            TextView footerText,
            TextView value) {
        this.kind = 1;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = footerText;
        this.footerText = value;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return ((ThreeTextBinding) this).root;
            default:
                return ((ThreeTextBinding) this).root;
        }
    }
}
