package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_web_view.
 */
public final class FragmentWebViewBinding implements BindingHolder {
    public final LinearLayoutCompat rootView;
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final WebView webView;

    public FragmentWebViewBinding(LinearLayoutCompat rootView, FrameLayout container, ProgressBar progressBar, WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentWebViewBinding bind(View rootView) {
        FrameLayout container = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.container);
        if (container == null) {
            throw missing(rootView, com.velravik.wallet.R.id.container);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progressBar);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progressBar);
        }
        WebView webView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.webView);
        if (webView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.webView);
        }
        return new FragmentWebViewBinding((LinearLayoutCompat) rootView, container, progressBar, webView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
