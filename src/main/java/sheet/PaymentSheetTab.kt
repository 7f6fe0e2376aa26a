package sheet

import app.domain.filter.TransactionFilter
import com.velravik.wallet.R

/** The payment sheet's tabs, in chip order: one for each transaction filter, with its label. */
enum class PaymentSheetTab(val labelRes: Int, val filter: TransactionFilter) {
    ALL(R.string.payment_sheet_tab_all, TransactionFilter.ALL),
    DEPOSIT(R.string.payment_sheet_tab_deposits, TransactionFilter.DEPOSIT),
    SENDOUT(R.string.payment_sheet_tab_sendouts, TransactionFilter.SENDOUT);

    companion object {
        fun of(filter: TransactionFilter): PaymentSheetTab = entries.first { it.filter == filter }
    }
}
