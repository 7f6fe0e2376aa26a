/*
 * Holds a scrolling form whose root is a ScrollView rather than a ConstraintLayout, plus three
 * LinearLayout sections, a ModalHeader and title, subtitle and footer texts. getRoot returns that
 * ScrollView; the caller supplies every view.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.velravik.designsystem.widget.ModalHeader;

import uiBinding.BindingHolder;

public final class ScrollFormBinding implements BindingHolder {
    public final ScrollView root;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final ModalHeader modalHeader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * Three LinearLayout and three AppCompatTextView arguments sit side by side, so position
     * within each group is all that ties a field to its view.
     */
    public ScrollFormBinding(ScrollView root, LinearLayout section1, LinearLayout section2, LinearLayout section3, ModalHeader modalHeader, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        this.root = root;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.modalHeader = modalHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
