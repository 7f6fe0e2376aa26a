package app.receive

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.velravik.features.receive.ReceiveCryptoFragment

/**
 * Carries out an effect of the receive screen on its fragment: back, the support page, copying or
 * sharing the address.
 */
internal fun ReceiveActionHandler.handle(fragment: ReceiveCryptoFragment) {
    when (this) {
        NavigateBack -> NavHostFragment.findNavController(fragment).popBackStack()
        is Web -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
        is CopyAddress -> (ReceiveCryptoLazy(fragment, 0).invoke() as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("address", address))
        is ShareAddress -> fragment.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, address),
                null,
            )
        )
    }
}
