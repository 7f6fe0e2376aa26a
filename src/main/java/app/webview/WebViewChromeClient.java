/*
 * Chrome client whose behaviour depends on kind. Kind 1 serves the fragment's main web view: it
 * opens popups, answers camera-gated permission and file-chooser requests, animates the progress
 * bar and reports titles. Kind 0 is given to each popup it creates, and closing that popup removes
 * it through the fragment. Any callback not handled for the current kind falls back to
 * WebChromeClient. The fragment fields customView, pendingPermissionRequest, filePathCallback and
 * fileChooserParams are written here.
 */
package app.webview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.binding.FragmentWebViewBinding;
import app.callbacks3.ViewActionHandler;

import com.velravik.coreapplication.webview.WebViewFragment;

import androidx.core.content.ContextCompat;

public final class WebViewChromeClient extends WebChromeClient {
    /**
     * Selects the callback set; only 0 and 1 have their own branches, and other values behave like
     * a plain WebChromeClient.
     */
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewChromeClient(WebViewFragment webViewFragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = webViewFragment;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        switch (this.kind) {
            case 0: {
                super.onCloseWindow(webView);
                // Popups are created with kind 0, so when a popup page closes its window the
                // fragment is asked to remove its custom view.
                this.fragment.removeCustomView();
                return;
            }
            default:
                super.onCloseWindow(webView);
                return;
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        switch (this.kind) {
            case 1: {
                WebViewFragment webViewFragment = this.fragment;
                // Without a WebViewTransport in the message, or when the fragment has no view or
                // context, false is returned and the window request is declined.
                if ((message != null ? message.obj : null) != null
                        && message.obj instanceof WebView.WebViewTransport) {
                    View view = webViewFragment.getView();
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                            WebViewNavigationClient navigationClient = new WebViewNavigationClient(webViewFragment, 0);
                            WebView popupView = new WebView(context);
                            webViewFragment.customView = popupView;
                            popupView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                            WebSettings settings = popupView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            popupView.getSettings().setDomStorageEnabled(true);
                            popupView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            popupView.getSettings().setSupportMultipleWindows(true);
                            // The popup gets kind 0 clients, so its own window requests fall back
                            // to default handling and its close request removes it.
                            popupView.setWebViewClient(navigationClient);
                            popupView.setWebChromeClient(new WebViewChromeClient(webViewFragment, 0));
                            ((FragmentWebViewBinding) webViewFragment.binding).webView.setVisibility(8);
                            ((FragmentWebViewBinding) webViewFragment.binding).container.addView(webViewFragment.customView);
                            // The popup must be set on the transport before the message is sent,
                            // because sending it hands the new view back to the WebView that asked
                            // for a window; returning true confirms the window exists.
                            transport.setWebView(webViewFragment.customView);
                            message.sendToTarget();
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                return super.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.kind) {
            case 1: {
                WebViewFragment webViewFragment = this.fragment;
                // A result of 0 is PERMISSION_GRANTED; only CAMERA is checked, yet every resource
                // the page asked for is granted.
                if (ContextCompat.checkSelfPermission(webViewFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    if (permissionRequest != null) {
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                } else {
                    // The request is kept on the fragment and CAMERA is asked for with request
                    // code 1, which keeps this case apart from the file chooser's code 2.
                    webViewFragment.pendingPermissionRequest = permissionRequest;
                    webViewFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
                }
                return;
            }
            default:
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        switch (this.kind) {
            case 1: {
                super.onProgressChanged(webView, newProgress);
                // Animates from the bar's current progress to the new value over 110 ms, for
                // example 30 to 70, instead of jumping.
                int[] values = new int[2];
                WebViewFragment webViewFragment = this.fragment;
                ProgressBar progressBar = ((FragmentWebViewBinding) webViewFragment.binding).progressBar;
                values[0] = progressBar.getProgress();
                values[1] = newProgress;
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", values).setDuration(110L);
                // Auto-cancel stops any running animator on the same bar and property when this
                // one starts, so rapid updates do not overlap.
                objectAnimator.setAutoCancel(true);
                objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.start();
                kotlin.jvm.functions.Function1<? super String, kotlin.Unit> listener = webViewFragment.onTitleListener;
                if (listener != null) {
                    listener.invoke(webView != null ? webView.getTitle() : null);
                }
                return;
            }
            default:
                super.onProgressChanged(webView, newProgress);
                return;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.kind) {
            case 1: {
                WebViewFragment webViewFragment = this.fragment;
                // Callback and params are stored first so they are on the fragment in both
                // branches, whether the chooser opens now or the CAMERA request with code 2 goes
                // out.
                webViewFragment.filePathCallback = valueCallback;
                webViewFragment.fileChooserParams = fileChooserParams;
                if (ContextCompat.checkSelfPermission(webViewFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    webViewFragment.openFileChooser();
                } else {
                    webViewFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2);
                }
                // Returning true in both branches tells the WebView that the app owns the callback
                // and must invoke it itself.
                return true;
            }
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
