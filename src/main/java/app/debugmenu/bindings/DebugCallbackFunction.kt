/*
 * Holds several unrelated two-argument callbacks in one function object, with the integer kind
 * choosing which body runs and owner supplying the object that body acts on. Both arguments arrive
 * as Any? and each branch casts them to the types it expects, so a mismatch between kind, owner
 * and arguments fails with a cast exception. Most branches act for their side effects and return
 * Unit. The coroutine branch returns a running count, and the last branch returns a Boolean change
 * check.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.debugmenu.bindings

import androidx.compose.runtime.MutableFloatState
import app.currency.domain.CurrencyItemDomainModel
import app.flagitems.FlagItem
import app.debug.DebugFlagsViewModel as FeatureFlagsViewModel
import settingsmodel.DebugSettingsViewModel
import app.filter.ui.TradesHostFragment
import app.functions.TripleFunction
import app.marketplace2.OffersScreen
import app.marketplace2.SetSelectedAmount
import app.network.ConnectionType
import app.network.ConnectionViewModel
import app.orders.OrderStatus
import app.ui.binding.TabPagerBinding
import com.velravik.designsystem.widget.message.BadgeView
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Two-argument callbacks bound to [owner], the one to run being chosen by [kind].
 */
class DebugCallbackFunction(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?, Any?) -> Any? {

    /**
     * Callers must pair each kind with the owner and argument types its branch casts to.
     */
    override fun invoke(left: Any?, right: Any?): Any? {
        // Kinds 0 and 1 differ only in which fragment and view model they cast the owner to.
        return when (kind) {
            0 -> {
                val item = left as FlagItem
                val index = right as Int
                val viewModel: DebugSettingsViewModel = (owner as DebugSettingsFragment).viewModel
                // An index outside 0 until flagItems.size is ignored silently rather than
                // throwing.
                if (index >= 0) {
                    if (index < viewModel.flagItems.size) {
                        val flag = item.flag
                        val repository = viewModel.flagRepository
                        val key = flag.key
                        // The new value is written to the stored flag state under the flag's key
                        // before the in-memory list is replaced, so the two stay in step.
                        repository.tagConfig.state.putBoolean(key, item.value)
                        viewModel.flagItems[index] = item
                        // Assigning the list back to mutableFlags publishes the change to
                        // observers of the flags.
                        viewModel.mutableFlags.value = viewModel.flagItems
                    }
                }
                Unit
            }
            1 -> {
                val item = left as FlagItem
                val index = right as Int
                val viewModel: FeatureFlagsViewModel = (owner as FeatureFlagsFragment).viewModel
                if (index >= 0) {
                    if (index < viewModel.flagItems.size) {
                        val flag = item.flag
                        val repository = viewModel.flagRepository
                        val key = flag.key
                        repository.tagConfig.state.putBoolean(key, item.value)
                        viewModel.flagItems[index] = item
                        viewModel.mutableFlags.value = viewModel.flagItems
                    }
                }
                Unit
            }
            2 -> {
                // Checks that an emission comes from the collecting coroutine
                val count = left as Int
                val element = right as CoroutineContext.Element
                val key = element.key
                // Looks up the element with the same key in the context the collector was created
                // with.
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                val result: Int
                // For the Job element, plain equality is not required. The emitting job may sit
                // inside nested scope coroutines under the collecting job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionJob = element as Job?
                    while (true) {
                        if (emissionJob == null) {
                            break
                        }
                        // The walk stops on reaching the collecting job or the first job that is
                        // not a scope coroutine. Only scope coroutines are stepped through to
                        // their parent.
                        if (emissionJob === collectJob || emissionJob !is ScopeCoroutine<*>) {
                            break
                        }
                        // A job with no parent handle ends the walk with null.
                        emissionJob = emissionJob.parentHandle?.parent
                    }
                    // If the walk did not land on the collecting job, the emission came from
                    // another coroutine and is rejected.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                            .toString())
                    }
                    // A missing collect job adds nothing to the count, and a matching one adds
                    // one.
                    result = if (collectJob != null) count + 1 else count
                } else {
                    // Any other element must be the same instance as in the collect context. A
                    // mismatch returns Int.MIN_VALUE, which keeps the folded count from matching
                    // the expected size.
                    result = if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
                result
            }
            3 -> {
                // Copies the float argument into the owner's float state.
                val value = left as Float
                (owner as MutableFloatState).floatValue = value
                Unit
            }
            4 -> {
                val status = left as OrderStatus
                val count = right as Int
                // Ordinal 0 updates the badge on tab 0 and ordinal 1 the badge on tab 1. Any other
                // status throws.
                val ordinal = status.ordinal
                val fragment = owner as TradesHostFragment
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    val tab = (fragment.binding as TabPagerBinding).tabLayout.getTabAt(1)
                    if (tab != null) {
                        val customView = tab.customView
                        if (customView != null) {
                            // A missing tab, custom view or badge skips the update without error.
                            val badge = customView.findViewById<BadgeView>(2131363747)
                            if (badge != null) {
                                badge.text = count.toString()
                            }
                        }
                    }
                } else {
                    val tab = (fragment.binding as TabPagerBinding).tabLayout.getTabAt(0)
                    if (tab != null) {
                        val customView = tab.customView
                        if (customView != null) {
                            val badge = customView.findViewById<BadgeView>(2131363747)
                            if (badge != null) {
                                badge.text = count.toString()
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val text = left as String
                val currency = right as CurrencyItemDomainModel
                (owner as OffersScreen).viewModel.sendIntent(SetSelectedAmount(text, currency))
                Unit
            }
            6 -> {
                val index = right as Int
                (owner as TripleFunction).invoke(left, index, true)
                Unit
            }
            else -> {
                // Returns true when either the connection type or the list differs from what the
                // view model holds, using equals.
                val type = left as ConnectionType?
                val list = right as List<*>?
                val holder = owner as ConnectionViewModel
                type != holder.connectionType || list != holder.items
            }
        }
    }
}
