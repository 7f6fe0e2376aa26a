/*
 * Hosts a web page in a WebView. onViewCreated sets up the WebView and passes the url argument to
 * the view model's buildUrl. The view model's flows come back through onNavigation, which opens
 * outside apps, and onViewEffect, which loads pages. File upload works through shared fields that
 * are filled in from outside: openFileChooser launches request 0, and onActivityResult answers
 * filePathCallback. Permission results resolve pendingPermissionRequest (code 1) or reopen the
 * chooser (code 2). Every back press goes to onNavigationListener.
 */
package com.velravik.coreapplication.webview

import android.Manifest.permission.CAMERA
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.session.ViewBindingScreen
import util.PackageInfoHelper
import app.ui.components2.FlowObserver
import extensions.applyFragmentStatusBar
import app.utils.AppHelpers
import app.webview.WebViewBindingInflater
import app.webview.WebViewChromeClient
import app.webview.WebViewNavigationClient
import app.args.FragmentArgsDelegate as ArgsFactory
import app.webview.WebViewModel as WebViewViewModel
import app.webview.LoadUrl
import app.webview.LoadUrlWithHeader
import app.webview.OpenUriInBrowser
import com.velravik.core_application.webview.WebViewOpenUrlException
import com.velravik.coreapplication.R
import app.binding.FragmentWebViewBinding as WebViewBinding
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class WebViewFragment : ViewBindingScreen<WebViewBinding>(WebViewBindingInflater) {

    override val screenName: String? = "webview"

    /**
     * The url is stored in the fragment arguments through this delegate and may be null.
     */
    private val argumentsDelegate = ArgsFactory(true)
    var url: String? by argumentsDelegate

    /**
     * Runs on every back press while attached; WebViewHostFragment sets it to finish the activity.
     */
    var onNavigationListener: (() -> Unit)? = null

    /** Called with the page title as a page starts loading and as its progress changes. */
    @JvmField
    var onTitleListener: ((String?) -> Unit)? = null

    @Inject
    lateinit var webViewSettings: ViewModelFactory

    @Inject
    lateinit var errorReporter: AppHelpers

    /**
     * Added in onAttach and removed in onDetach, so back presses are intercepted only while the
     * fragment is attached.
     */
    var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Must receive exactly one value per chooser; onActivityResult sends it and then clears it.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    @JvmField
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Temp file in cacheDir that a camera app writes into when it is offered in the chooser.
     */
    @JvmField var cameraImageUri: Uri? = null
    /**
     * Held until the permission result with code 1 grants or denies it.
     */
    @JvmField
    var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Shown in binding.container in place of the WebView until removeCustomView restores the
     * WebView.
     */
    @JvmField
    var customView: WebView? = null

    val viewModel: WebViewViewModel by viewModels { webViewSettings }

    /**
     * Does nothing unless a custom view exists and is visible.
     */
    fun removeCustomView() {
        if (customView != null && (customView?.visibility == View.VISIBLE)) {
            binding.container.removeView(customView)
            binding.webView.visibility = View.VISIBLE
            customView = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 0 is the request openFileChooser launches.
        if (requestCode == 0) {
            var results: Array<Uri>? = null
            if (data != null) {
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            }
            // No picker result means the camera may have been used; the temp file counts only if
            // the camera wrote bytes into it. For example, a 0-byte file gives an empty array,
            // while a 120 KB file gives the camera URI.
            if (results == null) {
                val outputFile = cameraImageUri?.path?.let { File(it) }
                results = if (outputFile != null && outputFile.length() > 0) {
                    arrayOf(cameraImageUri!!)
                } else {
                    arrayOf()
                }
            }
            filePathCallback?.onReceiveValue(results)
            // Clearing both fields lets the next chooser start fresh, and a stale callback is
            // never answered twice.
            filePathCallback = null
            cameraImageUri = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An enabled callback tied to this fragment's lifecycle, so the activity's default back
        // handling does not run while it is registered.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            onNavigationListener?.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // CookieManager is process-wide, so this clears every WebView cookie in the app, not only
        // this page's.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun onDetach() {
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Code 1 resolves the page's pending permission request. A denial denies it and clears
        // it.
        if (requestCode == 1) {
            // An empty grantResults array, which happens when the request is cancelled, gives null
            // and so counts as a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
                pendingPermissionRequest = null
                return
            } else {
                pendingPermissionRequest?.deny()
                pendingPermissionRequest = null
                return
            }
        }
        // Reopens the chooser whatever the result; the camera option is added only if CAMERA is
        // now granted.
        if (requestCode == 2) {
            openFileChooser()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PackageInfoHelper.updateLocale(requireContext(), resources.configuration)

        FlowObserver.observe(this, viewModel.tokenEvents, ::onNavigation)
        FlowObserver.observe(this, viewModel.loadUrlEvents, ::onViewEffect)
        binding.webView.webChromeClient = WebViewChromeClient(this, 1)
        binding.webView.webViewClient = WebViewNavigationClient(this, 1)
        // JavaScript and DOM storage are on; multiple-window support lets window.open reach the
        // chrome client.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setSupportMultipleWindows(true)
        // Appends an app tag and the device's build fingerprint to the default user agent.
        binding.webView.settings.userAgentString =
            binding.webView.settings.userAgentString + " PMA/Wallet (a3.2.0) ${Build.FINGERPRINT}"
        // Lets pages start media playback without a tap.
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Only starts building the url; the page loads when a LoadUrl or LoadUrlWithHeader effect
        // arrives on loadUrlEvents.
        url?.let { url -> viewModel.viewModelScope.launch { viewModel.buildUrl(url) } }
        applyFragmentStatusBar(R.color.colorBackgroundPrimary)
    }

    override fun eventName() = screenName

    /** A link that is no web address opens in the app that handles it. */
    fun onNavigation(event: Any?) {
        // Other event types are ignored. startActivity throws if no app handles the URI.
        if (event is OpenUriInBrowser) {
            startActivity(Intent(Intent.ACTION_VIEW, event.uri))
        }
    }

    /** Loads the url that the view model built, with its auth headers when it has them. */
    fun onViewEffect(effect: Any?) {
        // Any other effect is ignored.
        when (effect) {
            is LoadUrl -> binding.webView.loadUrl(effect.url)
            is LoadUrlWithHeader -> binding.webView.loadUrl(effect.url, effect.additionalHeaders)
        }
    }

    /**
     * Does nothing without fileChooserParams or when they yield no intent. A successful launch
     * clears the params, so a later call, such as the one after request 2, does nothing until new
     * params are set.
     */
    fun openFileChooser() {
        fileChooserParams?.let {
            val chooseIntent = it.createIntent() ?: return

            //create chooser intent
            val intent = Intent.createChooser(chooseIntent, getString(R.string.select_file))

            //prepare capture camera image intent and add it to the chooser
            val webViewFunc = {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraImageUri = Uri.fromFile(File.createTempFile("IMG_", ".jpg", requireContext().cacheDir))
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
            }

            //determine whether camera access permission granted
            if (ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Creates the temp file and offers a camera capture next to the pickers, only when
                // CAMERA is granted.
                webViewFunc.invoke()
            }

            //check if activity exist to handle intent
            if (intent.resolveActivity(requireActivity().packageManager) == null) {
                val exception = Throwable("webView, no Activity found to handle Intent FileChooserParams")
                // The params are kept here, so a later call can try again.
                AppHelpers.reportException(exception)
            } else {
                startActivityForResult(intent, 0)
                fileChooserParams = null
            }
        }
    }

    companion object {
        @JvmStatic
        fun reportInvalidUrl(fragment: WebViewFragment, errorDesc: String?, currentUrl: String?, failingUrl: String) {
            val LOCALHOST_IP = "127.0.0.1"
            val LOCALHOST = "localhost"
            if (!failingUrl.contains(LOCALHOST_IP) && !failingUrl.contains(LOCALHOST)) {
                val exception = WebViewOpenUrlException("Cur URL: $currentUrl\nFail URL: $failingUrl\nDES: $errorDesc")
                AppHelpers.reportException(exception)
            }
        }
    }
}
