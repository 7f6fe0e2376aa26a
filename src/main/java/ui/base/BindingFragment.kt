/*
 * Builds the view through the supplied factory: final onCreateView passes inflater, container and
 * false, stores the result in binding and returns its view.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.params.EventNameProvider
import uiBinding.BindingHolder

abstract class BindingFragment(@JvmField val factory: Function3<LayoutInflater, ViewGroup?, Boolean, BindingHolder>) :
    BaseViewFragment(),
    EventNameProvider {

    /**
     * Lateinit: reading it before onCreateView runs throws.
     */
    lateinit var binding: BindingHolder

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = factory(inflater, container, false)
        return binding.view()
    }


}
