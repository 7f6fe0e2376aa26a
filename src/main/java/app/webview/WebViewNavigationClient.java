/*
 * Web view client with two kinds sharing one class. Kind 1 drives the main page's progress bar,
 * forwards the page title and reports load errors through WebViewFragment.reportInvalidUrl. Kind
 * 0, used for popups, keeps the default page and error handling. Both kinds route link clicks the
 * same way: network URLs load in place, and anything else is posted as an OpenUriInBrowser event
 * on the fragment's view model. The fragment's binding and listener are read on each callback, not
 * cached.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.binding.FragmentWebViewBinding;
import app.callbacks3.ViewActionHandler;
import app.session.ViewBindingScreen;

import com.velravik.coreapplication.webview.WebViewFragment;

public final class WebViewNavigationClient extends WebViewClient {
    /**
     * Any value other than 1 gets the base page and error callbacks.
     */
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewNavigationClient(WebViewFragment webViewFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = webViewFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 1: {
                super.onPageFinished(webView, url);
                // The bar fades out over 220 ms and is set GONE (8) only in the end action, after
                // the fade; the end action reads binding again rather than holding a view
                // reference.
                ViewBindingScreen viewBindingScreen = this.fragment;
                ((FragmentWebViewBinding) viewBindingScreen.binding).progressBar.animate()
                        .alpha(0.0f)
                        .setDuration(220L)
                        .setInterpolator(new AnticipateInterpolator())
                        .withEndAction(() -> ((FragmentWebViewBinding) viewBindingScreen.binding).progressBar.setVisibility(8))
                        .start();
                return;
            }
            default:
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 1: {
                super.onPageStarted(webView, url, bitmap);
                WebViewFragment webViewFragment = this.fragment;
                View progressBar = ((FragmentWebViewBinding) webViewFragment.binding).progressBar;
                // 0 is VISIBLE; it is set before alpha is animated back to 1, since a bar left
                // GONE by onPageFinished would not be seen fading in.
                progressBar.setVisibility(0);
                ViewPropertyAnimator animator = progressBar.animate().alpha(1.0f).setDuration(220L)
                        .setInterpolator(new OvershootInterpolator());
                if (animator != null) {
                    animator.start();
                }
                // The listener is optional and gets null when no web view is passed.
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = webViewFragment.onTitleListener;
                if (listener != null) {
                    listener.invoke(webView != null ? webView.getTitle() : null);
                }
                return;
            }
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String errorText, String failingUrl) {
        switch (this.kind) {
            case 1: {
                // Every null input becomes an empty string, so reportInvalidUrl gets three
                // non-null values: the error text, the URL currently shown, and the URL that
                // failed.
                String description = errorText == null ? "" : errorText;
                String url = webView != null ? webView.getUrl() : null;
                if (url == null) {
                    url = "";
                }
                String errorUrl = failingUrl == null ? "" : failingUrl;
                WebViewFragment.reportInvalidUrl(this.fragment, description, url, errorUrl);
                return;
            }
            default:
                super.onReceivedError(webView, errorCode, errorText, failingUrl);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // handled starts true and is cleared only for network URLs, so result is true for schemes
        // such as mailto or tel, false for http and https, and false when the request or its URL
        // is null.
        boolean handled = true;
        WebViewFragment webViewFragment = this.fragment;
        boolean result = false;
        switch (this.kind) {
            case 0:
                if (webResourceRequest != null) {
                    Uri uri = webResourceRequest.getUrl();
                    if (uri != null) {
                        WebViewModel webViewModel = webViewFragment.getViewModel();
                        if (!URLUtil.isNetworkUrl(uri.toString())) {
                            OpenUriInBrowser openUriInBrowser = new OpenUriInBrowser(uri);
                            // Returning true stops the WebView from loading this URI, so posting
                            // the event is the only handling it gets here.
                            webViewModel.mutableTokenEvents.setValue(openUriInBrowser);
                        } else {
                            handled = false;
                        }
                        result = handled;
                    }
                }
                return result;
            // The other kinds run the same routing as kind 0.
            default:
                if (webResourceRequest != null) {
                    Uri uri = webResourceRequest.getUrl();
                    if (uri != null) {
                        WebViewModel webViewModel = webViewFragment.getViewModel();
                        if (!URLUtil.isNetworkUrl(uri.toString())) {
                            OpenUriInBrowser openUriInBrowser = new OpenUriInBrowser(uri);
                            webViewModel.mutableTokenEvents.setValue(openUriInBrowser);
                        } else {
                            handled = false;
                        }
                        result = handled;
                    }
                }
                return result;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 1: {
                // Same reporting as the older overload, but the failing URL comes from the request
                // and the text from the WebResourceError description; null parts again become
                // empty strings.
                String string2 = null;
                CharSequence description;
                String errorText;
                if (webResourceError != null && (description = webResourceError.getDescription()) != null) {
                    errorText = description.toString();
                } else {
                    errorText = null;
                }
                if (errorText == null) {
                    errorText = "";
                }
                String url = webView != null ? webView.getUrl() : null;
                if (url == null) {
                    url = "";
                }
                if (webResourceRequest != null) {
                    Uri uri = webResourceRequest.getUrl();
                    if (uri != null) {
                        string2 = uri.toString();
                    }
                }
                WebViewFragment.reportInvalidUrl(this.fragment, errorText, url, string2 == null ? "" : string2);
                return;
            }
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

}
