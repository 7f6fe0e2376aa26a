/*
 * Exposes the send-out screen's views under two sets of names. inflate lets the generated
 * FragmentSendoutNewBinding inflate the layout, then passes its fields positionally to the
 * constructor. The constructor stores each one in a primary field and again in an alias field.
 * Four members are nested binding objects rather than Views, and getRoot hands back the
 * ConstraintLayout root for attaching.
 */
package app.ui.binding2;

import app.ui.binding.RadioFieldBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.bindings.MessageBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.CardSectionBinding;
import databinding.LimitsBalanceBinding;

public final class CollapsingHeaderBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final AppCompatButton button;

    /**
     * cameraContainer, content, scannerViewContainer and scannerViewOverlay hold other binding
     * objects; their views are reached through them.
     */
    public final MessageBinding cameraContainer;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final RadioFieldBinding content;

    public final ImageView image;

    public final ImageView logoImage;

    public final ConstraintLayout rootView;

    public final QRCodeReaderView scannerView;

    public final CardSectionBinding scannerViewContainer;

    public final LimitsBalanceBinding scannerViewOverlay;

    public final NestedScrollView scrollView;

    public final MaterialToolbar toolbar;

    public final TextView warning;

    /**
     * Stores arguments without null checks, so a null passed here stays null under both names.
     */
    public CollapsingHeaderBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatButton button, QRCodeReaderView scannerView, CollapsingToolbarLayout collapsingToolbar, LimitsBalanceBinding scannerViewOverlay, RadioFieldBinding content, MessageBinding cameraContainer, CardSectionBinding scannerViewContainer, ImageView image, ImageView logoImage, NestedScrollView scrollView, MaterialToolbar toolbar, TextView warning) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.scannerView = scannerView;
        this.collapsingToolbar = collapsingToolbar;
        this.scannerViewOverlay = scannerViewOverlay;
        this.content = content;
        this.cameraContainer = cameraContainer;
        this.scannerViewContainer = scannerViewContainer;
        this.image = image;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.warning = warning;
        // Aliases are assigned from the same parameters as the primary fields, so adding a view
        // means setting both a primary field and an alias here.
        this.qrReader = scannerView;
        this.logo = logoImage;
        this.statusText = warning;
        this.actionButton = button;
        this.permissionView = scannerViewContainer;
        this.scanOverlay = scannerViewOverlay;
        this.cameraView = cameraContainer;
        this.contentView = content;
        this.appBarLayout = appBar;
        this.expandedContent = collapsingToolbar;
        this.bodyContent = scrollView;
    }

    /*
     * The send-out screen's names for the same views: the reader, its logo and status line, the
     * send button, the nested sections, the app bar, the collapsing header and the scrolling body.
     */
    public final QRCodeReaderView qrReader;
    public final ImageView logo;
    public final TextView statusText;
    public final AppCompatButton actionButton;
    public final CardSectionBinding permissionView;
    public final LimitsBalanceBinding scanOverlay;
    public final MessageBinding cameraView;
    public final RadioFieldBinding contentView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout expandedContent;
    public final NestedScrollView bodyContent;

    /** Inflates fragment_sendout_new, the send-out layout, whose views this binding holds. */
    public static CollapsingHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating and any attaching to parent are done by the generated binding; this method
        // only renames its fields.
        databinding.FragmentSendoutNewBinding b = databinding.FragmentSendoutNewBinding.inflate(inflater, parent, attachToParent);
        // Arguments are positional, so generated names land on other names: btnSend becomes button
        // and actionButton, cameraScan becomes scannerView and qrReader, limitsSection becomes
        // scannerViewOverlay and scanOverlay, and toolbarTitle becomes warning and statusText.
        // Where types coincide, as with the two ImageViews (sendoutNewContactsKeepAnimation is
        // image, sendoutNewContactsMoveAnimation is logoImage), swapping arguments still compiles
        // and silently swaps the views.
        return new CollapsingHeaderBinding(b.rootView, b.appBar, b.btnSend, b.cameraScan, b.contentScrollingRoot, b.limitsSection,
                b.radioSection, b.sectionAmount, b.sectionFrom, b.sendoutNewContactsKeepAnimation, b.sendoutNewContactsMoveAnimation,
                b.swipeToRefreshContainer, b.toolbar, b.toolbarTitle);
    }

    /**
     * Returns the same ConstraintLayout the generated binding reports as its root.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
