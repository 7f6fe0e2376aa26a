/*
 * Holds a root plus three child views under two sets of names, field1..field3 and iconView,
 * dividerView and labelView, filled by whichever constructor ran. kind records the variant, and
 * getRoot returns root for every kind.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velravik.designsystem.widget.HorizontalDividerView;
import com.velravik.designsystem.widget.message.MessageAlertView;

import uiBinding.BindingHolder;

public final class MessageBinding implements BindingHolder {

    // Selects which layout variant this binding was created for.
    public final int kind;
    public final ConstraintLayout root;
    public final View field1;
    public final View field2;
    public final View field3;
    /** The alert view's names for the three fields: its button, its icon image and its label. */
    public final View iconView;
    public final View dividerView;
    public final View labelView;

    /**
     * Stores each view twice: field1 also as iconView, field2 as dividerView and field3 as
     * labelView, with kind taken as given.
     */
    public MessageBinding(
            ConstraintLayout root,
            View field1,
            View field2,
            TextView field3,
            int kind){
        this.kind = kind;
        this.root = root;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.iconView = field1;
        this.dividerView = field2;
        this.labelView = field3;
    }

    public MessageBinding(
            ConstraintLayout root,
            HorizontalDividerView root2,
            MaterialButton icon,
            TextView subtitle,
            HorizontalDividerView divider,
            TextView cta
    ) {
        // Delegates with kind 8, so icon becomes field1 and iconView, subtitle field2 and
        // dividerView, and cta field3 and labelView.
        this(root, icon, subtitle, cta, 8);
    }

    public MessageBinding(
            ConstraintLayout root,
            ConstraintLayout icon,
            ImageView title,
            TextView subtitle
    ) {
        // Sets kind 1 and maps crosswise: title fills field3 and labelView, and subtitle fills
        // field2 and dividerView, so each slot keeps the same pairing as in the other
        // constructors.
        this.kind = 1;
        this.root = root;
        this.field1 = icon;
        this.field3 = title;
        this.field2 = subtitle;
        this.iconView = icon;
        this.dividerView = subtitle;
        this.labelView = title;
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return ((MessageBinding) this).root;
            // Kind 9 casts root to MessageAlertView, so a binding built with kind 9 must hold such
            // a root or this throws ClassCastException.
            case 9:
                return (MessageAlertView) ((MessageBinding) this).root;
            default:
                return ((MessageBinding) this).root;
        }
    }
}
