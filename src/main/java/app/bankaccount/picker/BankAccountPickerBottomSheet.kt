/*
 * Shows a bottom sheet of the bank accounts stored in the fragment arguments under "arg.items",
 * together with the account stored under "arg.selected_item", and hands the account the user picks
 * to viewModelFactory before closing. The arguments are read again each time initContent composes.
 * onCreate applies the modal bottom-sheet style before the dialog exists.
 */
package app.bankaccount.picker

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui4.BundleCompat
import app.marketplace.offer.OfferBankAccountSelectAction
import app.marketplace.offer.OfferFragmentAction
import ui.base.BaseComposeFragment
import app.ui.components2.BankAccountUi
import com.velravik.domain.features.bankaccount.models.MyBankAccount

class BankAccountPickerBottomSheet : BaseComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    override val screenName = "bank_account_picker"

    lateinit var viewModelFactory: OfferBankAccountSelectAction
    lateinit var bankAccountRepository: OfferFragmentAction

    @Composable
    override fun initContent() {
        val arguments = requireArguments()
        // The typed overload is only used from API 34 on
        val items = (if (Build.VERSION.SDK_INT >= 34) {
            arguments.getParcelableArrayList("arg.items", MyBankAccount::class.java)
        } else {
            arguments.getParcelableArrayList<MyBankAccount>("arg.items")
        }).orEmpty()
        // When no "arg.selected_item" entry is stored, selectedItem is null and the sheet is given
        // no preselected account.
        val selectedItem = BundleCompat.getParcelableCompat(arguments, "arg.selected_item", MyBankAccount::class.java) as MyBankAccount?
        // A selection is reported to viewModelFactory before dismissing. The content action runs
        // bankAccountRepository, then dismisses; dismiss just closes the sheet.
        BankAccountUi.bankAccountSheet(
            items,
            selectedItem,
            { account ->
                viewModelFactory.invoke(account)
                dismiss()
            },
            { DismissAction(this, 0).invoke() },
            { DismissAction(this, 1).invoke() },
            currentComposer,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called here in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialog)
    }
}
