package convert

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.fragment2.BuiltInsProvider
import app.fragment2.Scope2
import app.ui.components2.InjectionHelper
import com.velravik.wallet.R
import navigation.ActivityNavHost
import viewmodel.ViewModelFactory

/**
 * The convert flow's plain success screen (RootComponent kind 21): MainFragmentInjector2's default
 * branch fills the three fields below. It says that the conversion went through and leaves on its
 * button, the way back.
 */
class ConvertSuccessFragment : Fragment(), BuiltInsProvider {

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    @JvmField
    var androidInjector: Scope2? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    override fun getBuiltIns(): Scope2? = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as in the app's other screens.
        InjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.hedging_convert_success) })
            addView(Button(context).apply {
                setText(R.string.convert_success_done)
                setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            })
        }
    }
}
