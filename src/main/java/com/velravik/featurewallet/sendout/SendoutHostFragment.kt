package com.velravik.featurewallet.sendout

import android.os.Bundle

import app.args.FragmentArgsDelegate

import app.session.ViewBindingScreen

import com.velravik.domain.features.sendout.models.SendoutArgsData
import com.velravik.featurewallet.R

import config.flags.FeatureFlag

import app.model.bundles.SendScreen
import app.model.bundles.SendScreenOld
import app.model.bundles.DataBundle

import navigation.NavCommandTask

import app.wallet.events.SendoutHostInflater
import app.ui.binding2.ContainerBinding

class SendoutHostFragment :
    ViewBindingScreen<ContainerBinding>(SendoutHostInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    lateinit var navigation: DataBundle
    private val data: SendoutArgsData by FragmentArgsDelegate()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val navigationDirector = NavCommandTask(requireActivity(), R.id.container, childFragmentManager)
        // navigation is lateinit and must be set before onCreate, or this access throws.
        navigation.second.register(navigationDirector)

        // Skipped on restore, when the child back stack is already rebuilt; navigating again would
        // push a second start screen.
        if (bundle == null) {
            with(navigation) {
                val currencyCode = data.currencyCode
                // read from the arguments but not used for the start screen
                data.openFrom
                val userName = data.userName
                // SEND_CRYPTO_NEW picks the new or the old send screen.
                // It is the chain's root, so back from it leaves the host.
                first.dispatch(
                    if (third.resolve(FeatureFlag.SEND_CRYPTO_NEW))
                        SendScreen(currencyCode, userName)
                    else
                        SendScreenOld(currencyCode, userName)
                )
            }
        }
    }

    override val screenName: String? = null
}
