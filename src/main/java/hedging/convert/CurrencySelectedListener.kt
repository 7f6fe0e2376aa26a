package hedging.convert

import app.currency.CurrencyCodeMapper
import app.wallet3.CurrencySelectFragment
import com.velravik.domain.features.wallet.models.WalletModel

/**
 * The wallet picked in the currency choice becomes one side of the pair (kind 1 the source, any
 * other the target); the screen then loads again and the choice closes.
 */
internal class CurrencySelectedListener(
    private val fragment: HedgingConvertFragment,
    private val dialog: CurrencySelectFragment,
    private val kind: Int,
) : (WalletModel) -> Any? {
    override fun invoke(wallet: WalletModel): Any? {
        val currency = CurrencyCodeMapper.fromCode(wallet.currencyCode)
        if (kind == 1) fragment.viewModel.fromCurrency = currency else fragment.viewModel.toCurrency = currency
        fragment.viewModel.refresh()
        dialog.dismiss()
        return Unit
    }
}
