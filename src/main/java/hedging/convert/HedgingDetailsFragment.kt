package hedging.convert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Details of the triggered hedging event; the arguments travel in the fragment's bundle, so the
 * screen survives recreation.
 */
class HedgingDetailsFragment() : Fragment() {

    constructor(args: HedgingDetailsFragmentArgs) : this() {
        arguments = args.toBundle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = HedgingDetailsFragmentArgs.fromBundle(requireArguments())
        return ScrollView(inflater.context).apply {
            addView(TextView(context).apply { text = args.eventJson })
        }
    }
}
