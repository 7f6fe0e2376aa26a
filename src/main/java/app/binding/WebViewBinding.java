/*
 * Holds a linear layout and the frame, progress bar and web view inside it, and gives the layout
 * to callers of ViewBinding as the root view.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final LinearLayoutCompat root;
    public final WebView webView;

    public WebViewBinding(LinearLayoutCompat root, FrameLayout container, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.container = container;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        // The root is the outer linear layout, so the container, progress bar and web view come
        // along with it.
        return this.root;
    }

}
