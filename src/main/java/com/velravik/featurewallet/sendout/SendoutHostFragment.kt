package com.velravik.featurewallet.sendout

import android.os.Bundle

import arguments.FragmentArgsDelegate

import app.session.ViewBindingScreen

import com.velravik.domain.features.sendout.models.SendoutArgsData
import com.velravik.featurewallet.R

import config.flags.FeatureFlag

import app.model.bundles.SendScreen
import app.model.bundles.SendScreenOld
import navigation.SendoutHostNavigation

import unnamed.NavCommandTask

import app.wallet.events.SendoutHostInflater
import app.ui.binding2.ContainerBinding

class SendoutHostFragment :
    ViewBindingScreen<ContainerBinding>(SendoutHostInflater.inflater) {

    lateinit var navigation: SendoutHostNavigation
    private val data: SendoutArgsData by FragmentArgsDelegate()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val navigationDirector = NavCommandTask(requireActivity(), R.id.detail_host, childFragmentManager)
        // navigation is lateinit and must be set before onCreate, or this access throws.
        navigation.navigatorHolder.register(navigationDirector)

        // Skipped on restore, when the child back stack is already rebuilt; navigating again would
        // push a second start screen.
        if (bundle == null) {
            with(navigation) {
                val currencyCode = data.currencyCode
                // read from the arguments but not used for the start screen
                data.openFrom
                val userName = data.userName
                // SEND_CRYPTO_NEW picks the new or the old send screen.
                router.navigate(
                    if (featureFlags.isEnabled(FeatureFlag.SEND_CRYPTO_NEW))
                        SendScreen(currencyCode, userName)
                    else
                        SendScreenOld(currencyCode, userName)
                )
            }
        }
    }

    override fun screenName(): String? = null
}
