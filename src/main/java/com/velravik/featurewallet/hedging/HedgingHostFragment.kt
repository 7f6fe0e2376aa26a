package com.velravik.featurewallet.hedging

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep as ScreenAnnotation
import app.args.FragmentArgsDelegate as BundleArgument
import com.velravik.featurewallet.R
import com.velravik.featurewallet.hedging.convert.HedgingArgsData
import app.session.ViewBindingScreen
import app.ui.binding2.ContainerBinding
import app.screens2.ConvertScreen
import app.screens2.SessionHolder as HedgingSessionHolder
import hedgingui.HedgingHostInflater
import navigation.NavCommandTask

@ScreenAnnotation
class HedgingHostFragment : ViewBindingScreen<ContainerBinding>(HedgingHostInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    val data: HedgingArgsData by BundleArgument()

    lateinit var sessionHolder: HedgingSessionHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Commands target R.id.container through childFragmentManager. The navigator is attached
        // before the dispatch below, so ConvertScreen has somewhere to go.
        val commands = NavCommandTask(requireActivity(), R.id.container, childFragmentManager)
        sessionHolder.settings.register(commands)
        sessionHolder.client.dispatch(ConvertScreen(data))
    }

    override fun onDestroyView() {
        // The holder outlives this view: commands sent until the next onViewCreated wait there
        // instead of reaching the destroyed container and keeping its activity.
        sessionHolder.settings.unregister()
        super.onDestroyView()
    }

    /**
     * A null screen name is returned here, unlike fragments that report a fixed name.
     */
    override val screenName: String?
        get() = null
}
