package ui.base

import android.content.Context
import app.fragment2.BuiltInsProvider
import app.fragment2.Scope2
import app.ui.components2.InjectionHelper

abstract class InjectableDialogFragment : BaseDialogFragment(), BuiltInsProvider {

    /**
     * 当前 Fragment 持有的 [Scope2] 实例。
     */
    @JvmField
    var androidInjector: Scope2? = null

    /** The same scope, as the fragment injectors that name it so set it. */
    @JvmField
    var injector: Scope2? = null

    /**
     * 返回当前 Fragment 持有的 [Scope2]。
     */
    final override fun getBuiltIns(): Scope2? = androidInjector ?: injector

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before superclass
        // attach logic sees this fragment.
        InjectionHelper.inject(this)
        super.onAttach(context)
    }

}
