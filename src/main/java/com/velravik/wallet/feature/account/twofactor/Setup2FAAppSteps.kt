package com.velravik.wallet.feature.account.twofactor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import twofactor.Enter2FACodeDirections
import twofactor.Setup2FAAppViewModel

/** Where the authenticator-app step goes, besides back: the app, its store page, or the code entry. */
internal object Setup2FAAppSteps {

    fun navigate(fragment: Setup2FAAppFragment, navigation: Setup2FAAppViewModel.Navigation) {
        when (navigation) {
            Setup2FAAppViewModel.Navigation.Back -> Unit
            is Setup2FAAppViewModel.Navigation.OpenAuthApp -> fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("otpauth://totp/${Uri.encode(navigation.userEmail)}?secret=${navigation.secretCode}&issuer=Velravik"),
                ).setPackage(navigation.packageName),
            )
            is Setup2FAAppViewModel.Navigation.OpenStore -> try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${navigation.packageName}")))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${navigation.packageName}")))
            }
            is Setup2FAAppViewModel.Navigation.EnterCode ->
                fragment.findNavController().navigate(Enter2FACodeDirections(navigation.setupData, navigation.secretCode))
        }
    }
}
