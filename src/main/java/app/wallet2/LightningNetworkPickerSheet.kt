package app.wallet2

import android.os.Bundle
import androidx.compose.runtime.Composable
import ui.base.BaseComposeFragment
import app.ui4.ListItemComponents

internal class LightningNetworkPickerSheet : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null
    /**
     * Called with the chosen network before dismiss. If unset, picking a network only closes the
     * sheet.
     */
    var onNetworkSelected: ((Any?) -> Unit)? = null

    override val screenName: String? = "lightning_network_picker"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083041)
    }

    @Composable
    override fun initContent() {
        // Send or receive on Lightning: the picked direction goes to onNetworkSelected; closing the sheet only dismisses it.
        ListItemComponents.ActionButton(
            onSelect = { network ->
                onNetworkSelected?.invoke(network)
                dismiss()
            },
            onClick = { dismiss() },
        )
    }
}
