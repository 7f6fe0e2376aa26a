package com.velravik.features.convert.convert

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.currency.CurrencyCodeMapper
import app.session.SelectionListener
import app.ui4.showTextMessage
import app.ui4.showNotice
import com.velravik.wallet.R

/** Navigation of the convert flow's screens: each effect of ConvertViewModel is carried out here. */
class ConvertNavigator {
    /**
     * A picked wallet goes back to the view model as the currency of the side it was picked for.
     * An effect of another kind, such as the currency info, changes no screen.
     */
    fun navigate(fragment: Fragment, effect: Any?, onAction: (ConvertAction) -> Unit) {
        when (effect) {
            is BackNavigation -> {
                if (!fragment.findNavController().popBackStack()) fragment.requireActivity().finish()
            }

            is Web -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.data.url)))

            is Confirm -> fragment.findNavController().navigate(R.id.toConvertConfirm, bundleOf("fromCryptoCode" to effect.fromCryptoCode))

            is Success -> fragment.findNavController().navigate(R.id.convertSuccessFragment, bundleOf("data" to effect.data))

            is SelectCrypto -> {
                val codes = effect.wallets.map { it.cryptoCode }
                AlertDialog.Builder(fragment.requireContext())
                    .setItems(codes.toTypedArray()) { _, which ->
                        onAction(SetCrypto(effect.type, CurrencyCodeMapper.fromCode(codes[which])))
                    }.show()
            }

            is Message -> (fragment as? SelectionListener)?.showTextMessage(effect.message)

            ConvertFailed -> (fragment as? SelectionListener)?.showNotice(R.string.oopss)

            FragmentComponent -> (fragment as? SelectionListener)?.showNotice(R.string.internet_connection_error)
        }
    }
}
