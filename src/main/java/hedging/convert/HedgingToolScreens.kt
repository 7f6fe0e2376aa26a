package hedging.convert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velravik.wallet.R

/*
 * The convert screen's three tool buttons open these screens. Nothing in the app gives them
 * content (no data source or layout names them), so each shows its title only.
 */

/** Shows a screen's title only. */
abstract class HedgingToolScreen(private val titleRes: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { setText(titleRes) }
}

class HedgingTransactionsFragment : HedgingToolScreen(R.string.hedging_transactions_title)

class HedgingCalculatorFragment : HedgingToolScreen(R.string.hedging_calculator_title)

class HedgingSettingsFragment : HedgingToolScreen(R.string.hedging_settings_title)
