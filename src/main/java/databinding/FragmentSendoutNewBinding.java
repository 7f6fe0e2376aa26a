package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.bindings.MessageBinding;
import app.ui.binding.RadioFieldBinding;
import sendout4.SendoutNewBindingInflater;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_sendout_new: its sections are nested bindings (limits, contact,
 * amount and source card).
 */
public final class FragmentSendoutNewBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final AppCompatButton btnSend;
    public final QRCodeReaderView cameraScan;
    public final CollapsingToolbarLayout contentScrollingRoot;
    public final LimitsBalanceBinding limitsSection;
    public final RadioFieldBinding radioSection;
    public final MessageBinding sectionAmount;
    public final CardSectionBinding sectionFrom;
    public final ImageView sendoutNewContactsKeepAnimation;
    public final ImageView sendoutNewContactsMoveAnimation;
    public final NestedScrollView swipeToRefreshContainer;
    public final MaterialToolbar toolbar;
    public final TextView toolbarTitle;

    public FragmentSendoutNewBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatButton btnSend, QRCodeReaderView cameraScan, CollapsingToolbarLayout contentScrollingRoot, LimitsBalanceBinding limitsSection, RadioFieldBinding radioSection, MessageBinding sectionAmount, CardSectionBinding sectionFrom, ImageView sendoutNewContactsKeepAnimation, ImageView sendoutNewContactsMoveAnimation, NestedScrollView swipeToRefreshContainer, MaterialToolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnSend = btnSend;
        this.cameraScan = cameraScan;
        this.contentScrollingRoot = contentScrollingRoot;
        this.limitsSection = limitsSection;
        this.radioSection = radioSection;
        this.sectionAmount = sectionAmount;
        this.sectionFrom = sectionFrom;
        this.sendoutNewContactsKeepAnimation = sendoutNewContactsKeepAnimation;
        this.sendoutNewContactsMoveAnimation = sendoutNewContactsMoveAnimation;
        this.swipeToRefreshContainer = swipeToRefreshContainer;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSendoutNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentSendoutNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return SendoutNewBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
