package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import uiBinding.BindingHolder;

/**
 * A root with two views, first (an icon or a button) and second (a label); variant records which
 * caller built it. icon and ivAction name first when it is an ImageView; title, text and tvTitle
 * name second when it is a TextView; container names first and label second for the badge.
 */
public final class ActionItemBinding implements BindingHolder {
    public final int variant;
    public final View rootView;
    public final View first;
    public final View second;
    public final ImageView icon;
    public final ImageView ivAction;
    public final TextView title;
    public final TextView text;
    public final TextView tvTitle;
    public final View container;
    public final TextView label;
    // The wallet list's action row (variant 5): its button and title.
    public final View root;
    public final View actionButton;
    public final View titleView;

    public ActionItemBinding(View rootView, View first, View second, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.first = first;
        this.second = second;
        this.icon = first instanceof ImageView ? (ImageView) first : null;
        this.ivAction = this.icon;
        this.title = second instanceof TextView ? (TextView) second : null;
        this.text = this.title;
        this.tvTitle = this.title;
        this.container = first;
        this.label = this.title;
        this.root = rootView;
        this.actionButton = first;
        this.titleView = second;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
