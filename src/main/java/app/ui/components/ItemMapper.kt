/*
 * ItemMapper is a function from Any? to Any?, and the kind fixed at construction selects the
 * mapping. Many kinds return Unit without reading the item. The others cast the item and do one of
 * several things: turn sealed states into short label strings, convert a country map entry to a
 * domain model, test a resource status, fill a keyframes config, or add sample lightning
 * transaction groups to a lazy list. The item must match the type its kind expects, because a
 * wrong type or a null fails the cast and throws.
 */
package app.ui.components

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.foundation.lazy.LazyListScope
import app.content.ContentData
import app.content.ContentError
import app.content.ContentSkeleton
import app.content.ContentState
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle as IdleState
import app.convert.state.SuccessResult
import app.domain.filter.DateItem
import app.domain.filter.DefaultFilter
import app.domain.filter.LightningTransactionItem
import app.domain.filter.TransactionGroup
import app.features.crypto.GuestMarketState
import app.features.crypto.MarketState
import app.features.crypto.ProfileMarketState
import app.features.crypto.SkeletonMarketState
import app.resource.Resource
import app.resource.Status
import app.ui.widgets.transactionGroupItems
import app.verification.domain.CountryDomainModel
import app.wallet.action.LoadedWalletContent
import app.wallet.action.SkeletonWalletContent
import app.wallet.action.WalletContent
import com.velravik.data.features.verification.entities.CountryEntity
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import java.time.ZonedDateTime
import lightning.TransactionStatus as LightningTransactionStatus
import lightning.LightningTransactionType

/** Maps one item to a result. kind selects the mapping. */
class ItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            // These kinds never touch item, so any value, including null, is accepted.
            0, 1, 2, 3, 4, 5 -> Unit
            // SkeletonMarketState is matched by equality and the other two by type. A value
            // matching none of them throws NoWhenBranchMatchedException.
            6 -> when (item as MarketState) {
                SkeletonMarketState -> "Skeleton"
                is GuestMarketState -> "Guest"
                is ProfileMarketState -> "Profile"
                else -> throw NoWhenBranchMatchedException()
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val entry = item as Map.Entry<*, CountryEntity>
                // A null code or title becomes an empty string, so the model is always built. The
                // entry's key is ignored.
                CountryDomainModel(code = entry.value.code ?: "", name = entry.value.title ?: "")
            }
            8 -> Unit
            // Kind 9 returns the item unchanged.
            9 -> item
            // ContentSkeleton and ContentError are compared by equality and ContentData by type.
            // Any other state throws.
            10 -> when (item as ContentState) {
                ContentSkeleton -> "Skeleton"
                ContentError -> "Error"
                is ContentData -> "Data"
                else -> throw NoWhenBranchMatchedException()
            }
            11 -> Unit
            // This gives "Skeleton" for the skeleton object, "Content" for any loaded wallet
            // content, and throws otherwise.
            12 -> when (item as WalletContent) {
                SkeletonWalletContent -> "Skeleton"
                is LoadedWalletContent -> "Content"
                else -> throw NoWhenBranchMatchedException()
            }
            13 -> {
                // Kind 13 needs a LazyListScope. It adds two transaction groups, each holding one
                // pending and one failed deposit, and returns Unit.
                val scope = item as LazyListScope
                val pending = LightningTransactionStatus.PENDING
                val deposit = LightningTransactionType.DEPOSIT
                val firstPending = LightningTransactionItem(
                    LightningTransactionDomainModel.preview(),
                    "id", "invoiceId", deposit, pending, "10", "BTC", "1", "USD"
                )
                val failed = LightningTransactionStatus.FAILED
                // The first group uses DefaultFilter.INSTANCE as its header, and its item click
                // callback does nothing.
                scope.transactionGroupItems(
                    TransactionGroup(
                        DefaultFilter.INSTANCE,
                        listOf(
                            firstPending,
                            LightningTransactionItem(
                                LightningTransactionDomainModel.preview(),
                                "id2", "invoiceId", deposit, failed, "10", "BTC", "1", "USD"
                            )
                        )
                    ),
                    {}
                )
                // The second group is headed by the current time, so its date changes on every
                // call.
                val dateHeader = DateItem(ZonedDateTime.now())
                val secondPending = LightningTransactionItem(
                    LightningTransactionDomainModel.preview(),
                    "id3", "invoiceId", deposit, pending, "10", "BTC", "1", "USD"
                )
                scope.transactionGroupItems(
                    TransactionGroup(
                        dateHeader,
                        listOf(
                            secondPending,
                            LightningTransactionItem(
                                LightningTransactionDomainModel.preview(),
                                "id4", "invoiceId", deposit, failed, "10", "BTC", "1", "USD"
                            )
                        )
                    ),
                    {}
                )
                Unit
            }
            14, 15 -> Unit
            // Each ConvertState subtype maps to one label. Any state outside these four throws.
            16 -> when (item as ConvertState) {
                is SuccessResult -> "Success"
                is ErrorResult -> "Error"
                is DownloadLoading -> "Loading"
                is IdleState -> "Idle"
                else -> throw NoWhenBranchMatchedException()
            }
            17, 18, 19, 20 -> Unit
            // This returns true only when status equals PROGRESS and false for any other status.
            // The item must be a Resource.
            21, 22, 25 -> (item as Resource).status == Status.PROGRESS
            23 -> Unit
            24 -> {
                // Shake keyframes: decreasing swings over 135 ms
                @Suppress("UNCHECKED_CAST")
                val config = item as KeyframesSpec.KeyframesSpecConfig<Float>
                // The duration is set before the keyframes so that every timestamp lies inside it.
                config.durationMillis = 135
                with(config) {
                    // Keyframes sit 15 ms apart and swing +x then −x with amplitudes 25, 25, 15
                    // and 6. After 120 ms the value interpolates to the spec's end value at 135
                    // ms.
                    25f at 15
                    -25f at 30
                    25f at 45
                    -25f at 60
                    15f at 75
                    -15f at 90
                    6f at 105
                    -6f at 120
                }
                Unit
            }
            else -> Unit
        }
    }
}
