/*
 * Packs many zero-argument callbacks into one class: the branch number fixed at construction picks
 * which job invoke runs against the single target object. Most branches yield a
 * ViewModelStoreOwner, either the target cast to a screen class or the result of a wrapped lambda,
 * which may be another DispatchLambda, so chains resolve recursively. The remaining branches read
 * a lazily held value, return fragment arguments, run a guarded observer dispatch, test whether a
 * popup is ready, or build class references. A branch paired with the wrong target type fails with
 * ClassCastException only when invoke runs.
 */
package app.lightning.sendout

import androidx.lifecycle.ViewModelStoreOwner
import app.actions.SelriRo2FaFragment
import app.adapters.FragmentArgumentsProvider
import app.dependency.FragmentSource
import app.events2.SaveGiftCardDialog
import app.flow.suspend.SelriRoSuccessFragment
import app.giftcard.delete.DeleteGiftCardDialog
import app.lazyholder.LazyValueHolder
import app.lightning.deposit.FragmentArgumentsLookup
import app.observers.EventDispatcher
import app.observers.ObserverEntry
import app.owners.OwnerProducerLambda
import app.popup.PopupLayoutInfo
import app.popup.PopupState
import app.producers.OwnerSourceLambda
import app.viewmodel.events.DeleteImageFragment
import addgiftcard.agreement.OfferChangeDialog
import com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment
import comparators.ClassReferenceFactory
import comparators.KClassProvider
import comparators.KotlinReflection
import comparators.ReflectionHolder
import kyc.dialog.KycVerificationWarningDialog
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Nothing checks branch against target at construction; each branch casts target itself.
 */
internal class DispatchLambda(
    @JvmField val branch: Int,
    @JvmField val target: Any,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result type depends on the branch: a ViewModelStoreOwner, a Bundle, Unit, a Boolean or a
     * class reference.
     */
    override fun invoke(): Any = when (branch) {
        0 -> (target as FragmentArgumentsLambda).invoke() as ViewModelStoreOwner
        1 -> target as AddressVerificationMethodSelectionFragment
        // Branches like this one delegate to a nested DispatchLambda and expect its result to be
        // an ViewModelStoreOwner.
        2 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        3 -> target as VerificationAddressFragment
        4 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        // Reads a lazily held value and passes it, with its holder, to the holder's initializer.
        5 -> {
            val state = target as LazyValueHolder<*>
            val initializer = state.initializer
            val value = state.value
            // An uninitialized holder throws IllegalArgumentException here rather than handing
            // null to resolve.
            requireNotNull(value) { "Value should be initialized" }
            initializer.resolve(state, value)
        }

        6 -> target as DeleteGiftCardDialog
        7 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        8 -> (target as FragmentArgumentsProvider).invoke() as ViewModelStoreOwner
        // Returns the fragment's arguments, so calling this before arguments are set throws
        // IllegalStateException.
        9 -> {
            val fragment = target as AddressDetailsFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }

        // Delivers the current keys of every observer entry to that entry's callback, then repeats
        // while the dispatcher reports pending work.
        10 -> {
            val dispatcher = target as EventDispatcher

            do {
                // Locking on the observers collection keeps this walk from interleaving with other
                // code that locks the same object.
                kotlin.synchronized(dispatcher.observers) {
                    // A dispatch already in progress, for example one re-entered from a callback,
                    // skips the walk and only checks for pending work.
                    if (!dispatcher.dispatching) {
                        dispatcher.dispatching = true
                        try {
                            val observers = dispatcher.observers
                            val observersSize = observers.size

                            if (observersSize > 0) {
                                val items = observers.items

                                for (index in 0 until observersSize) {
                                    val currentEntry = items[index] as ObserverEntry<Any>
                                    val container = currentEntry.container
                                    val keys = container.keys
                                    val entryMetadata = container.metadata
                                    val size = entryMetadata.size
                                    // For metadata of size 3, capacityMask is 1, so groups 0 and 1
                                    // are visited; a size of 1 gives -1 and skips the walk.
                                    val capacityMask = size - 2

                                    if (capacityMask >= 0) {
                                        var i = 0

                                        // Walk the metadata in groups of 8 slots and hand every occupied slot's key to the callback.
                                        while (true) {
                                            var slotMask = entryMetadata[i]
                                            // A group for which this test yields the constant is
                                            // passed over without visiting any of its slots.
                                            if (((slotMask.inv() shl 7) and slotMask and -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 for every group before capacityMask and 7
                                                // for the group at capacityMask; with capacityMask
                                                // 1, i = 0 gives 8 and i = 1 gives 7.
                                                val numSlots = 8 - ((i - capacityMask).inv() ushr 31)

                                                for (slotIndex in 0 until numSlots) {
                                                    // Only the low byte of slotMask is tested; a value
                                                    // below 128 marks the slot as holding a key.
                                                    if (slotMask and 255L < 128L) {
                                                        // Each group covers 8 keys, so group 1, slot 3 maps
                                                        // to key index 11.
                                                        val keyIndex = (i shl 3) + slotIndex
                                                        currentEntry.callback.invoke(keys[keyIndex])
                                                    }
                                                    slotMask = slotMask shr 8
                                                }

                                                // Only the last group has fewer than 8 slots, so the
                                                // walk stops right after it.
                                                if (numSlots != 8) {
                                                    break
                                                }
                                            }

                                            // Also ends the walk when the last group was passed
                                            // over by the test above.
                                            if (i == capacityMask) {
                                                break
                                            }
                                            ++i
                                        }
                                    }

                                    // Runs for every entry once its callbacks are done, even when
                                    // its metadata was too short to walk.
                                    container.compact()
                                }
                            }
                        } finally {
                            // Clearing the flag in finally means a throwing callback does not
                            // leave later dispatches skipped.
                            dispatcher.dispatching = false
                        }
                    }
                }
            } while (EventDispatcher.drainPending(dispatcher))
            Unit
        }

        11 -> target as DeleteImageFragment
        12 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        13 -> (target as FragmentArgumentsLookup).invoke() as ViewModelStoreOwner
        14 -> target as SelriRoSuccessFragment
        15 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        16 -> (target as OwnerProducerLambda).invoke() as ViewModelStoreOwner
        // True only when layoutInfo exists and passes isValid and popupContentSize is also set; a
        // missing layout gives false.
        17 -> {
            val state = target as PopupState<*>
            val value = state.layoutInfo?.takeIf(PopupLayoutInfo::isValid)
            value != null && state.popupContentSize != null
        }

        18 -> target as OfferChangeDialog
        19 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        20 -> (target as OwnerSourceLambda).invoke() as ViewModelStoreOwner
        21 -> target as SaveGiftCardDialog
        22 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        23 -> (target as FragmentSource).invoke() as ViewModelStoreOwner
        24 -> target as SelriRo2FaFragment
        25 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        26 -> target as KycVerificationWarningDialog
        27 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        // Any other branch value, including a negative one, falls to the else below, which wraps
        // target as a ReflectionHolder in a ClassReferenceFactory.
        28 -> KotlinReflection.kotlinClassOf((target as KClassProvider).jClass)
        else -> ClassReferenceFactory(target as ReflectionHolder<*>)
    }
}
