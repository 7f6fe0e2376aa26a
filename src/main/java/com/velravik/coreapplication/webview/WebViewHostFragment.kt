package com.velravik.coreapplication.webview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.session.ViewBindingFragment
import app.webview.WebViewHostBindingInflater
import com.velravik.coreapplication.R
import databinding.WebViewHostBinding
import kotlinx.coroutines.launch
import perf.logging.ComponentRegistry

class WebViewHostFragment : ViewBindingFragment<WebViewHostBinding>(WebViewHostBindingInflater) {

    private val argumentsDelegate = ComponentRegistry()
    private val url: String? by argumentsDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Routes through the dispatcher, so WebViewFragment's back callback gets to handle it.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Throws ClassCastException if the container does not hold a WebViewFragment.
        val webViewFragment = (childFragmentManager.findFragmentById(R.id.webViewHostContainer) as WebViewFragment).apply {
            // Back handling in the web view closes the whole host activity.
            onNavigationListener = {
                this@WebViewHostFragment.requireActivity().finish()
            }
            openUrlData = url
        }
        val viewModel = webViewFragment.viewModel

        webViewFragment.openUrlData?.let {
            viewModel.viewModelScope.launch { viewModel.buildUrl(it) }
        }
        webViewFragment.removeCustomView()
    }

    override fun eventName() = null

}
