/*
 * Wraps a WebViewFragment that is declared in its layout. The toolbar's navigation button sends a
 * back press, which the child's back callback turns into onNavigationListener, and that finishes
 * the activity. onViewCreated copies its own url argument into the child and starts the child's
 * view model building it.
 */
package com.velravik.coreapplication.webview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.session.ViewBindingFragment
import app.webview.WebViewHostBindingInflater
import com.velravik.coreapplication.R
import app.binding.FragmentWebViewHostBinding as WebViewHostBinding
import kotlinx.coroutines.launch
import app.args.FragmentArgsDelegate

class WebViewHostFragment : ViewBindingFragment<WebViewHostBinding>(WebViewHostBindingInflater) {

    private val argumentsDelegate = FragmentArgsDelegate(optional = true)
    private val url: String? by argumentsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The container must hold a WebViewFragment, otherwise the cast throws.
        val webViewFragment = (childFragmentManager.findFragmentById(R.id.webViewHostContainer) as WebViewFragment).apply {
            onNavigationListener = {
                this@WebViewHostFragment.requireActivity().finish()
            }
            url = this@WebViewHostFragment.url
        }
        val viewModel = webViewFragment.viewModel

        // The built url reaches the WebView through the child's loadUrlEvents, which the child
        // observes in its own onViewCreated.
        webViewFragment.url?.let {
            viewModel.viewModelScope.launch { viewModel.buildUrl(it) }
        }
        webViewFragment.removeCustomView()
    }

    override fun eventName() = null

}
