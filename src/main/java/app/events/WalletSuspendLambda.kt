/*
 * Combines two upstream values into one result, with the branch chosen by caseId and any extra
 * object supplied through captured. Each branch casts first, second and captured to the types it
 * expects, so a caller must pair a caseId with matching argument types or a ClassCastException
 * follows. Results include balance lists, a single currency balance, several screen states,
 * day-grouped Lightning transactions, filtered countries, payment method lists and merged message
 * pages.
 */
package app.events

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.currency.CurrencyCodeMapper
import app.currency.domain.CurrencyItemDomainModel
import app.domain.filter.DefaultFilter
import app.domain.filter.LightningTransactionItem
import app.domain.filter.DateItem
import app.domain.filter.TransactionGroup
import app.domain.model.WalletsDomainModel as WalletsData
import app.core3.DomainModelList
import app.flow5.FiatPickerState
import lightning.LightningTransactionType
import lightning.TransactionStatus
import app.telterex.PaymentMethodPickerViewModel
import app.telterex.MethodLists
import app.receive.ReceiveCryptoState
import app.receive.ReceiveCryptoViewModel
import app.blockchain.BlockchainType
import app.currency.CryptoArgs
import app.features.crypto.SortingComparator
import app.ui.components2.StringNormalizer
import app.convert.state.dataOrNull as getOrNull
import app.ui3.AppModuleHelper
import app.ui4.formatWithTwoDecimals
import app.uistate.CryptoAddress
import app.wallet2.VMWalletData
import app.wallet3.WalletViewModel
import marketplace.PaymentMethodGroupDomainSet as ReceiptSet
import sendout3.Messages
import sendout3.PaymentRequestValidator
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import com.velravik.featurewallet.wallets.models.toWalletModel
import app.domain.model.WalletItem
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * caseId is fixed at construction, so one instance always runs the same branch; captured is read
 * only by branches 1, 2, 5, 6, 8 and else.
 */
internal class WalletSuspendLambda(
    private val caseId: Int,
    private val captured: Any?
) : suspend (Any?, Any?) -> Any? {

    /** The form that hands in a continuation too; it is not kept. */
    constructor(caseId: Int, captured: Any?, continuation: kotlin.coroutines.Continuation<*>?) : this(caseId, captured)

    /**
     * The result is typed Any?, so callers cast it themselves; any caseId outside 0 to 8 falls
     * into the else branch and is treated as a message merge.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (caseId) {

        0 -> {
            val walletsData = first as WalletsData
            val domain = second as DomainModelList

            AppModuleHelper.mapCryptoBalances(
                balances = domain.list as List<CurrencyItemDomainModel>,
                cryptoBalanceList = walletsData.wallets
            )
        }

        1 -> {
            val domain = first as DomainModelList
            val wallets = second as WalletsData
            val args = captured as CryptoArgs

            // first throws NoSuchElementException when no currency item or wallet has the
            // requested code, so both lists must contain args.cryptoCurrencyCode.
            val model = (domain.list as List<CurrencyItemDomainModel>).first { it.code == args.cryptoCurrencyCode }
            val wallet = wallets.wallets.first { it.currencyCode == args.cryptoCurrencyCode }

            // Arguments are positional and must follow the CryptoCurrencyBalance constructor
            // order; only the crypto balance is formatted with its mapped currency, while fiat
            // balance and market price use CryptoCurrency.UNKNOWN.
            CryptoCurrencyBalance(
                model.name,

                formatWithTwoDecimals(
                    wallet.cryptoBalance, CurrencyCodeMapper.fromCode(wallet.currencyCode)
                ),
                wallet.cryptoBalance,
                wallet.currencyCode,

                formatWithTwoDecimals(wallet.fiatBalance, CryptoCurrency.UNKNOWN),
                wallet.fiatBalance,
                wallet.fiatCurrencyCode,

                formatWithTwoDecimals(wallet.marketPrice, CryptoCurrency.UNKNOWN),
                wallet.marketPriceCurrencyCode,

                wallet.cheapestBlockchainType,
                wallet.addresses
            )
        }

        2 -> {
            // Only the currency code comes from the view model's current state; blockchain and
            // address result come from the combined values.
            val state = captured as ReceiveCryptoViewModel
            val blockchain = first as BlockchainType
            val receiveWallet = second as ConvertState

            ReceiveCryptoState(
                currencyCode = state.state.currencyCode,
                blockchainType = blockchain,
                addressResult = receiveWallet
            )
        }

        // Produces a list of TransactionGroup: pending deposits as one group under the default
        // filter, then one group per calendar day of transactions.
        3 -> {
            val domainModel = first as DomainModelList
            val depositRecord = second as DomainModelList

            val defaultFilter = DefaultFilter.INSTANCE
            // now is read once, so every deposit is checked against the same instant.
            val now = System.currentTimeMillis()

            // Pending deposits that have not expired and carry an invoice
            val depositItems = (depositRecord.list as List<LightningDepositDomainModel>)
                .sortedWith(SortingComparator(10))
                .mapNotNull { deposit ->
                    val expiresAtInMillis = deposit.expiresAt.withZoneSameInstant(ZoneId.systemDefault()).toEpochSecond() * 1000
                    // Changing the zone keeps the instant, and seconds times 1000 drop the
                    // sub-second part: with now at 5000500 ms, an expiry at 5000.9 s becomes
                    // 5000000 ms and the deposit is dropped. A deposit stays only if that value is
                    // strictly after now and its invoice id is not blank.
                    if (expiresAtInMillis > now && deposit.invoiceId.isNotBlank()) {
                        // Every kept deposit is labelled DEPOSIT and PENDING, with the crypto
                        // amount tagged BTC and the fiat amount tagged USD as fixed literals.
                        LightningTransactionItem(
                            deposit,
                            deposit.id.toString(),
                            deposit.invoiceId,
                            LightningTransactionType.DEPOSIT,
                            TransactionStatus.PENDING,
                            deposit.cryptoAmount,
                            "BTC",
                            deposit.fiatAmount,
                            "USD"
                        )
                    } else {
                        null
                    }
                }

            // The deposit group is always built but is added to the result only when it holds at
            // least one item.
            val depositTransactionItems =
                TransactionGroup(defaultFilter, ArrayList(depositItems))

            val zoneId = ZoneId.systemDefault()

            // Transactions grouped by the day they were created
            val groupedTx: MutableMap<ZonedDateTime, MutableList<LightningTransactionDomainModel>> =
                LinkedHashMap()
            val txItems = domainModel.list as List<LightningTransactionDomainModel>

            for (txItem in txItems) {
                // Each timestamp is moved to the system zone and cut to midnight, so day
                // boundaries follow the device zone: 23:30 and 00:15 local land in two different
                // groups.
                val date = txItem.createdAt
                    .withZoneSameInstant(zoneId)
                    .truncatedTo(ChronoUnit.DAYS)
                // LinkedHashMap keeps days in first-seen order, though the groups are sorted again
                // below.
                groupedTx.getOrPut(date) { mutableListOf() }.add(txItem)
            }

            val transactionGroups = groupedTx
                .filterValues { it.isNotEmpty() }
                .map { (date, items) ->
                    TransactionGroup(
                        DateItem(date),
                        items
                            .sortedWith(SortingComparator(12))
                            .map {
                                LightningTransactionItem(
                                    it,
                                    it.id,
                                    it.lightningInvoiceId,
                                    it.type,
                                    it.status,
                                    it.mainAmount.amount,
                                    it.mainAmount.currencyCode,
                                    it.secondaryAmount.amount,
                                    it.secondaryAmount.currencyCode
                                )
                            }
                    )
                }
                .sortedWith(SortingComparator(11))

            // The deposit group, when present, comes before all day groups.
            buildList {
                if (depositTransactionItems.transactions.isNotEmpty()) add(depositTransactionItems)
                addAll(transactionGroups)
            }
        }

        4 -> {
            // Both ConvertState inputs are unwrapped, and SuccessResult of balances is returned
            // only when both hold data.
            val walletResult = first as ConvertState
            val currencyResult = second as ConvertState


            val wallets = walletResult.getOrNull() as WalletsData?
            val currencies = currencyResult.getOrNull() as DomainModelList?

            if (wallets != null && currencies != null) {
                val balances = AppModuleHelper.mapCryptoBalances(currencies.list as List<CurrencyItemDomainModel>, wallets.wallets)
                SuccessResult(balances)
            } else {
                // When data is missing, the wallet error wins over the currency error, so with
                // both failed only the wallet exception is reported.
                val walletError = (walletResult as? ErrorResult)?.exception
                val currencyError = (currencyResult as? ErrorResult)?.exception
                ErrorResult((walletError ?: currencyError)!!)
            }
        }

        5 -> {
            val walletsData = first as WalletsData
            val domainRecord = second as DomainModelList
            val viewModel = captured as WalletViewModel

            // Each domain wallet is converted against the full currency list.
            val wallets = walletsData.wallets.map { domainWallet ->
                toWalletModel(domainWallet, domainRecord)
            }

            VMWalletData(
                list = wallets,
                isBalanceVisible = viewModel.resolver.isBalanceVisible()
            )
        }

        6 -> {
            val countryItems = first as List<app.currency.ui.CurrencyDisplay>
            val initial = captured as CurrencyItemDomainModel
            val selected = second as CryptoAddress

            // The captured item becomes the selected currency and the second value is passed
            // through as query.
            FiatPickerState(
                currencies = countryItems,
                selectedCurrency = initial,
                query = selected
            )
        }

        7 -> {
            val countries = first as List<CountryCodeDomainModel>
            val query = second as String

            // A blank query, such as three spaces, returns the list exactly as given without any
            // normalizing.
            if (query.isBlank()) {
                countries
            } else {
                // The query is normalized once and each country name the same way; name and
                // country code match case-insensitively, the phone code match is case-sensitive,
                // and any one match keeps the country.
                val normalizedQuery = StringNormalizer.normalize(query)
                countries.filter { country ->
                    val normalizedName = StringNormalizer.normalize(country.countryName)

                    normalizedName.contains(normalizedQuery, ignoreCase = true) ||
                            country.countryCode.contains(normalizedQuery, ignoreCase = true) ||
                            country.phoneCode.contains(normalizedQuery)
                }
            }
        }

        8 -> {
            val topReceipts = first as ReceiptSet
            val allReceipts = second as ReceiptSet
            val viewModel = captured as PaymentMethodPickerViewModel

            val popular = viewModel.mapGroups(topReceipts)
            val all = viewModel.mapGroups(allReceipts)

            // Popular is flattened into one list of methods, while all stays grouped.
            MethodLists(
                all = ArrayList(all),
                popular = ArrayList(popular.flatMap { it.methods })
            )
        }

        else -> {
            // The else branch merges two Messages pages, and hasHistory is true if either page has
            // it.
            val older = first as Messages
            val newer = second as Messages
            val validator = captured as PaymentRequestValidator

            val hasHistory = older.hasHistory || newer.hasHistory

            // Older messages come first in the concatenation, so distinctBy keeps the older copy
            // when an id is on both pages; messages for which hasNonBlankText returns true are
            // dropped before deduplication, and the rest are sorted last.
            val messages = (older.messages + newer.messages)
                .filter { !PaymentRequestValidator.hasNonBlankText(validator, it) }
                .distinctBy { it.id }
                .sortedWith(SortingComparator(23))

            Messages(
                messages = messages,
                hasHistory = hasHistory
            )
        }
    }
}
