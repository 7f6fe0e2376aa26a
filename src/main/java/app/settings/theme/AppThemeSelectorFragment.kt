package app.settings.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import appearance.AppThemeViewModel
import com.velravik.wallet.R
import navigation.ActivityNavHost
import theme.ThemeMode
import ui.base.InjectableDialogFragment

/**
 * Sheet listing the three theme modes, system, light and dark, with [selectedTheme] checked; a
 * tapped mode goes to [viewModelFactory], which decides what follows.
 */
class AppThemeSelectorFragment : InjectableDialogFragment() {

    @JvmField
    var activityNavHost: ActivityNavHost? = null

    /** Receives the chosen mode. */
    @JvmField
    var viewModelFactory: AppThemeViewModel? = null

    @JvmField
    var selectedTheme: ThemeMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(requireContext())
        // The sheet's title: the account row's that opens it.
        group.addView(TextView(requireContext()).apply { setTextAppearance(android.R.style.TextAppearance_Material_Title); setText(R.string.account_row_theme) })
        // Action numbers of ThemeChoiceAction: 1 system, 2 light, 3 (any other) dark.
        listOf(
            Triple(ThemeMode.SYSTEM, R.string.theme_row_label_text_3, 1),
            Triple(ThemeMode.LIGHT, R.string.theme_row_label_text_2, 2),
            Triple(ThemeMode.DARK, R.string.theme_row_label_text, 3),
        ).forEach { (mode, label, action) ->
            val option = RadioButton(requireContext())
            option.id = View.generateViewId()
            option.setText(label)
            group.addView(option)
            option.isChecked = mode == selectedTheme
            option.setOnClickListener { ThemeChoiceAction(this, action).invoke() }
        }
        return group
    }
}
