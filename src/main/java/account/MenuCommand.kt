package account

import android.app.AlertDialog
import android.content.Context
import com.velravik.wallet.R

/** A dialog or message the account settings show. */
abstract class MenuCommand {

    /** Shows the network or API error dialog; other commands show nothing here. */
    open fun show(context: Context) {
        val message = when (this) {
            AccountErrorType.networkError -> R.string.dialog_network_lost_message
            AccountErrorType.apiError -> R.string.error_generic_error_show_message
            else -> return
        }
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
