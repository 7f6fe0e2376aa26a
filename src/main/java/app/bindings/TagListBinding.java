/*
 * Holds a tagged detail layout: a ConstraintLayout root, primary and secondary buttons, a
 * LinearLayout for tags, a TagView, and label, value and hint texts. getRoot returns the root, and
 * every view is passed in already found.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velravik.designsystem.widget.message.TagView;

import uiBinding.BindingHolder;

public final class TagListBinding implements BindingHolder {
    public final ConstraintLayout root;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout tagContainer;
    public final TagView tagView;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * Two AppCompatButton and three AppCompatTextView arguments sit in runs, so a swap inside
     * either run compiles and binds the wrong view.
     */
    public TagListBinding(ConstraintLayout root, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout tagContainer, TagView tagView, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tagContainer = tagContainer;
        this.tagView = tagView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
