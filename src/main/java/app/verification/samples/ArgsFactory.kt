/*
 * One Function0 class serves many unrelated producers, chosen by kind, and each reads a single
 * captured target. The producers follow a few patterns. Some read a fragment's arguments and fail
 * if they are null, some return the target itself, and some invoke another producer and cast its
 * result to ViewModelStoreOwner. A few run a side effect and return Unit. Chained producers nest
 * ArgsFactory instances, so one invoke can run several levels deep, and every cast throws
 * ClassCastException when kind and target do not agree.
 */
package app.verification.samples

import androidx.lifecycle.ViewModelStoreOwner
import activeoffers.ui.ActiveOffersFragment
import app.analytics2.FragmentArgumentGetter
import app.annotations.LazyAnnotationDescriptor
import app.cards.TradesFragment
import app.database.Database
import app.form.FormState
import app.giftcards.picker.UnusedGiftCardPickerFragment
import app.marketplace2.OffersScreen
import app.offer.viewmodel.ActiveTradesFragment
import app.progress.ProgressTracker
import app.provider.Provider
import app.state.StateHolder
import app.transactions.fragment.TransactionsFragmentArgumentsProvider
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment
import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment
import com.velravik.wallet.feature.newverification.video.VideoVerificationFragment
import com.velravik.wallet.feature.newverification.video.error.VideoVerificationErrorFragment
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment
import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment
import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment

// One producer per kind; target is the value the producer captured.
class ArgsFactory(kind: Int, target: Any) : Function0<Any> {
    /**
     * Fixed at construction, it selects exactly one branch of invoke and decides which type target
     * must have.
     */
    val kind: Int
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }


    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val args = (target as VerificationSamplesFragment).arguments
                // checkNotNull throws IllegalStateException with this message when the fragment
                // has no arguments bundle.
                checkNotNull(args) {
                    """
                Fragment ${target} has null arguments
                """.trimIndent()
                }
                return args
            }

            // Resolves the descriptor's fqName through its own source and returns that class's
            // default type.
            1 -> return (target as LazyAnnotationDescriptor).source.resolveClass(target.fqName).defaultType()
            2 -> return target as ActiveOffersFragment
            // The wrapped producer runs first and only its result is cast; for example, kind 3
            // wrapping a kind 2 factory returns that factory's ActiveOffersFragment as a
            // ViewModelStoreOwner.
            3 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            4 -> {
                val args = (target as PersonalInfoFragment).arguments
                checkNotNull(args) {
                    """
                Fragment ${target} has null arguments
                """.trimIndent()
                }
                return args
            }

            5 -> return target as ActiveTradesFragment
            6 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            7 -> return target as VideoVerificationFragment
            8 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            // The cast is to List<*>, so element types are not checked here.
            9 -> return ((target as StateHolder).lazyItems.value as List<*>)
            10 -> {
                // Smart cast: after this line target is used as a Provider without further casts.
                target as Provider
                val query: String = target.createQuery()
                val database = target.database as Database
                // Both checks come before the writable database is opened, so they run before any
                // statement is compiled.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                return database.openHelper().writableDatabase().compileStatement(query)
            }

            11 -> return target as UserFeedbackFragment
            12 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            13 -> return ((target as TransactionsFragmentArgumentsProvider).invoke() as ViewModelStoreOwner)
            14 -> return ((target as TransactionsFragmentArgumentsProvider).invoke() as ViewModelStoreOwner)
            15 -> {
                val args = (target as VideoVerificationErrorFragment).arguments
                checkNotNull(args) {
                    """
                Fragment ${target} has null arguments
                """.trimIndent()
                }
                return args
            }

            // Clears the form's current value; the Unit result shows this producer is used only
            // for its side effect.
            16 -> {
                (target as FormState<*>).current = null
                return Unit
            }

            // Returns the owner's store rather than the owner, unlike the chained kinds.
            17 -> return (target as ViewModelStoreOwner).viewModelStore
            18 -> return target as UnusedGiftCardPickerFragment
            19 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            20 -> {
                val args = (target as VideoPreviewFragment).arguments
                checkNotNull(args) {
                    """
                Fragment ${target} has null arguments
                """.trimIndent()
                }
                return args
            }

            21 -> {
                target as ProgressTracker<*>
                val position = target.position
                val counter = target.counter
                // The counter advances only when it equals position. With position 3 and count 3
                // the count becomes 4, and a second call then sees 4 and leaves it alone. With
                // position 2 and count 3 nothing changes.
                if (position == counter.getCount()) {
                    counter.setCount(counter.getCount() + 1)
                }
                return Unit
            }

            // Same chaining pattern, but the inner producer is a FragmentArgumentGetter.
            22 -> return ((target as FragmentArgumentGetter).invoke() as ViewModelStoreOwner)
            23 -> return target as VideoVerificationInProgressFragment
            24 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            25 -> return target as TradesFragment
            26 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            27 -> return target as OffersScreen
            28 -> return ((target as ArgsFactory).invoke() as ViewModelStoreOwner)
            else -> {
                // Any kind outside 0 to 28, negatives included, ends up here and needs a
                // VerifyUploadedVideoFragment target.
                val args = (target as VerifyUploadedVideoFragment).arguments
                checkNotNull(args) {
                    """
                Fragment ${target} has null arguments
                """.trimIndent()
                }
                return args
            }
        }
    }
}
