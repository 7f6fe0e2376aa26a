package app.bankaccount.picker

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compat.version.getParcelableCompat
import app.marketplace.offer.OfferBankAccountSelectAction
import app.marketplace.offer.OfferFragmentAction
import ui.base.BaseComposeFragment
import app.ui.components2.BankAccountUi
import com.velravik.domain.features.bankaccount.models.MyBankAccount

class BankAccountPickerBottomSheet : BaseComposeFragment() {

    override val screenName = "bank_account_picker"

    lateinit var viewModelFactory: OfferBankAccountSelectAction
    lateinit var bankAccountRepository: OfferFragmentAction

    @Composable
    override fun initContent() {
        // requireArguments throws if the fragment was created without arguments.
        val arguments = requireArguments()
        // The typed overload is only used from API 34 on
        val items = (if (Build.VERSION.SDK_INT >= 34) {
            arguments.getParcelableArrayList("arg.items", MyBankAccount::class.java)
        } else {
            arguments.getParcelableArrayList<MyBankAccount>("arg.items")
        }).orEmpty()
        // A missing selected item stays null and is handed to the sheet as is.
        val selectedItem = arguments.getParcelableCompat("arg.selected_item", MyBankAccount::class.java)
        // A selection is reported to viewModelFactory before dismissing. Dismiss and cancel just
        // close the sheet without reporting anything.
        BankAccountUi.bankAccountSheet(
            items = items,
            selectedAccount = selectedItem,
            onItemSelected = { account ->
                viewModelFactory.onBankAccountSelected(account)
                dismiss()
            },
            onDismiss = ::dismiss,
            onCancel = ::dismiss
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetDialog)
    }
}
