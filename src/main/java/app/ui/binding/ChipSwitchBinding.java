/*
 * Binds a ConstraintLayout with a header, an icon, a divider, two labels and three switch or text
 * slots, and records in variant which layout filled them. inflate builds one layout, checks every
 * required child by ID and produces a variant 2 binding. The variant 3 constructor fills the same
 * fields from a layout of SwitchCompat views, and getRoot returns root in every case.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import app.ui.components2.ComposeSections2;
import uiBinding.BindingHolder;

public final class ChipSwitchBinding implements BindingHolder {
    public final int variant;
    public final ConstraintLayout root;
    public final View header;
    public final View icon;
    public final View divider;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView switchOne;
    public final TextView switchTwo;
    public final TextView switchThree;

    /**
     * General constructor: the caller picks variant, and icon must be an ImageView here although
     * the field accepts any View.
     */
    public ChipSwitchBinding(ConstraintLayout root, View header, ImageView icon, View divider, TextView labelOne, TextView labelTwo, TextView switchOne, TextView switchTwo, TextView switchThree, int variant) {
        this.variant = variant;
        this.root = root;
        this.header = header;
        this.icon = icon;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
    }

    public static ChipSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the inflated view is not added to parent; parent only supplies
        // layout parameters, and the caller must add the view itself.
        View root = inflater.inflate(2131558625, parent, false);
        // The chip group and the image view are checked for presence only, yet either one missing
        // still aborts with a NullPointerException.
        if ((ChipGroup) ComposeSections2.findDescendantView(root, 2131362199) != null) {
            // The cast comes after the chip group check, so a missing chip group is reported
            // before a wrong root type would be.
            ConstraintLayout main = (ConstraintLayout) root;
            if ((ImageView) ComposeSections2.findDescendantView(root, 2131362680) != null) {
                TextView labelOne = (TextView) ComposeSections2.findDescendantView(root, 2131363847);
                if (labelOne != null) {
                    TextView labelTwo = (TextView) ComposeSections2.findDescendantView(root, 2131363848);
                    if (labelTwo != null) {
                        TextView switchOne = (TextView) ComposeSections2.findDescendantView(root, 2131363849);
                        if (switchOne != null) {
                            TextView switchTwo = (TextView) ComposeSections2.findDescendantView(root, 2131363852);
                            if (switchTwo != null) {
                                TextView switchThree = (TextView) ComposeSections2.findDescendantView(root, 2131363853);
                                if (switchThree != null) {
                                    // The views stored as icon and divider are fetched as
                                    // TextView, so a layout that puts another view type under
                                    // these IDs fails here with a ClassCastException.
                                    TextView icon = (TextView) ComposeSections2.findDescendantView(root, 2131363854);
                                    if (icon != null) {
                                        TextView divider = (TextView) ComposeSections2.findDescendantView(root, 2131363855);
                                        if (divider != null) {
                                            if (ComposeSections2.findDescendantView(root, 2131364110) != null) {
                                                // main is passed twice, so header and root are the
                                                // same ConstraintLayout in an inflated binding. Each
                                                // missing view before this point throws a
                                                // NullPointerException with its resource name, in
                                                // lookup order.
                                                return new ChipSwitchBinding(main, main, labelOne, labelTwo, switchOne, switchTwo, switchThree, icon, divider);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364110)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363855)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363854)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363853)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363852)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363849)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363848)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363847)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362680)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362199)));
    }

    @Override
    public final View getRoot() {
        // Every variant returns root, so getRoot does not depend on which constructor ran.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Variant 2: the fields take the arguments in order, with the last two text views going into
     * icon and divider.
     */
    public ChipSwitchBinding(ConstraintLayout root, ConstraintLayout header, TextView labelOne, TextView labelTwo, TextView switchOne, TextView switchTwo, TextView switchThree, TextView icon, TextView divider) {
        this.variant = 2;
        this.root = root;
        this.header = header;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.icon = icon;
        this.divider = divider;
    }

    /**
     * Variant 3: the five SwitchCompat views fill icon, divider and the three switch fields, which
     * they can occupy because SwitchCompat is a TextView subclass. The two plain text views become
     * labelOne and labelTwo.
     */
    public ChipSwitchBinding(ConstraintLayout root, ConstraintLayout syncStatusLayout, SwitchCompat syncStatusLogoutSwitch, SwitchCompat onLoggedMenuUpdateAvailableVersion, SwitchCompat onLoggedMenuInMaintenance, SwitchCompat parentFeeItem, SwitchCompat tcAvailability, TextView beersTitle, TextView beersNumber) {
        this.variant = 3;
        this.root = root;
        this.header = syncStatusLayout;
        this.icon = syncStatusLogoutSwitch;
        this.divider = onLoggedMenuUpdateAvailableVersion;
        this.switchOne = onLoggedMenuInMaintenance;
        this.switchTwo = parentFeeItem;
        this.switchThree = tcAvailability;
        this.labelOne = beersTitle;
        this.labelTwo = beersNumber;
    }
}
