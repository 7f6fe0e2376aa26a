package currency

import app.currency.CurrencyCodeMapper
import com.velravik.domain.features.wallet.CryptoCurrency

/** The crypto currency that this code names; a fiat or unknown code gives UNKNOWN. */
fun String?.toCryptoCurrency(): CryptoCurrency = CurrencyCodeMapper.toCryptoCurrency(this)
