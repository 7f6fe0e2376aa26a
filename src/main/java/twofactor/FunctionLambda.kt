/*
 * A single zero-argument lambda that dispatches on caseIndex to one of 29 numbered cases or a
 * default. Each case casts target to the type it expects. The cases include: reading a required
 * arguments Bundle from a fragment; returning the target itself; unwrapping a ViewModelStoreOwner
 * from another lambda or provider; invalidating, re-placing or re-measuring layout nodes;
 * cancelling a scope; clearing state; flipping a toggle; and building a descriptor for
 * kotlin.Unit. A caseIndex that does not match its target fails with ClassCastException. Any index
 * outside 0..28 calls LazyValue.compute.
 */
package twofactor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import builders.DescriptorBuilder
import com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAHostFragment
import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment
import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupHostFragment
import coroutines.Cancellation
import descriptors.Descriptor
import descriptors.ObjectKind
import elements.ContentElement
import factories.OwnerFactory
import hosts.OwnerFragment
import kotlin.jvm.internal.Lambda
import lambdas.DescriptorBuilderLambda
import layout.Coordinator
import layout.LayoutActions
import layout.LayoutDelegate
import layout.LayoutElement
import layout.PassDelegate
import pages.PageFragment
import platform.PendingHolder
import platform.ScopedElement
import producers.StoreOwnerProducer
import providers.StoreOwnerProvider
import screens.DetailsFragment
import serializers.SingletonSerializer
import state.EmptyValue
import state.StateHolder
import suppliers.OwnerSupplier
import toggles.ToggleNode
import values.LazyValue

/**
 * Zero-argument lambda whose behaviour is selected by [caseIndex] and which works on [target].
 */
class FunctionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Cases that only have side effects return Unit, so every branch yields a value.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Cases 0, 1, 2 and 21 share one shape: a fragment without arguments throws
            // IllegalStateException naming the fragment instead of returning null.
            0 -> {
                val fragment: Fragment = target as Setup2FAAppFragment
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            1 -> {
                val fragment: Fragment = target as Setup2FAFragment
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            2 -> {
                val fragment: Fragment = target as Setup2FAHostFragment
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            // Cases 3, 11, 16, 18, 23 and 27 return the target unchanged, after the cast checks
            // its type.
            3 -> return target as QRCodeReaderFragment
            // Cases 4, 12, 17, 19 and 24 run another FunctionLambda and cast its result. For
            // example, wrapping a case 3 lambda yields the QRCodeReaderFragment as the
            // ViewModelStoreOwner.
            4 -> return (target as FunctionLambda).invoke() as ViewModelStoreOwner
            // Builds an object-kind descriptor named kotlin.Unit with no child descriptors; the
            // DescriptorBuilderLambda receives the serializer.
            5 -> return DescriptorBuilder.buildDescriptor(
                "kotlin.Unit",
                ObjectKind.instance,
                arrayOf<Descriptor>(),
                DescriptorBuilderLambda(1, target as SingletonSerializer)
            )
            6 -> {
                // The primary pass is always invalidated; the secondary pass is invalidated only
                // when one exists.
                val layoutDelegate = (target as LayoutElement).layoutDelegate()
                layoutDelegate.primaryPass.invalidated = true
                val secondaryPass = layoutDelegate.secondaryPass
                if (secondaryPass != null) {
                    secondaryPass.invalidated = true
                }
                return Unit
            }
            7 -> {
                val passDelegate = target as PassDelegate
                val layoutDelegate = passDelegate.delegate
                var index = 0
                // The counter is reset before placement, so orders assigned during this pass start
                // again from zero.
                layoutDelegate.placeOrderCounter = 0
                // Remember the previous order of every child and mark it as not yet placed.
                val children = layoutDelegate.node.children()
                val size = children.size
                if (size > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val child = (content[childIndex] as LayoutElement).passDelegate()
                        // Int.MAX_VALUE acts as a sentinel: a child that still holds it after
                        // placeChildren was not placed in this pass.
                        child.previousOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.placed = false
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++childIndex < size)
                }
                // The order matters: beforePlacement actions, then placeChildren, then the order
                // comparison, then afterPlacement. The comparison needs the previous orders saved
                // above. Both loops are guarded by a size check, so an empty child list skips
                // them.
                passDelegate.applyToChildren(LayoutActions.beforePlacement)
                passDelegate.coordinator().measureResult().placeChildren()
                // Children whose order changed invalidate the node; unplaced ones are marked as such.
                val node = passDelegate.delegate.node
                val nodeChildren = node.children()
                val childCount = nodeChildren.size
                if (childCount > 0) {
                    val nodeContent = nodeChildren.content
                    do {
                        val element = nodeContent[index] as LayoutElement
                        // Example: a child whose previousOrder was 1 and whose placeOrder is now 0
                        // makes the node invalidate its z-order and redraw. If the child's order
                        // stayed at Int.MAX_VALUE, it is also marked unplaced.
                        if (element.passDelegate().previousOrder != element.placeOrder()) {
                            node.invalidateZOrder()
                            node.requestRedraw()
                            if (element.placeOrder() == Int.MAX_VALUE) {
                                element.passDelegate().markUnplaced()
                            }
                        }
                    } while (++index < childCount)
                }
                passDelegate.applyToChildren(LayoutActions.afterPlacement)
                return Unit
            }
            8 -> {
                val layoutDelegate = target as LayoutDelegate
                // Re-measures the outer coordinator with the constraints last recorded on the
                // delegate.
                layoutDelegate.outerCoordinator().performMeasure(layoutDelegate.lastConstraints)
                return Unit
            }
            9 -> {
                // A coordinator with nothing wrapped does nothing.
                val wrapped = (target as Coordinator).wrapped
                if (wrapped != null) {
                    wrapped.invalidateLayer()
                }
                return Unit
            }
            10 -> {
                // The shared layerScope is handed to the target block first. The outline is then
                // rebuilt from its shape, size, layout direction and density, so it reflects
                // whatever the block set.
                val scope = Coordinator.layerScope
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
            11 -> return target as SecurityQuestionsAnswersFragment
            12 -> return (target as FunctionLambda).invoke() as ViewModelStoreOwner
            13 -> {
                // Cancels the element's scope with no cause.
                Cancellation.cancel((target as ScopedElement).scope, null)
                return Unit
            }
            14 -> {
                (target as PendingHolder).pending = null
                return Unit
            }
            15 -> return (target as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            16 -> return target as OwnerFragment
            17 -> return (target as FunctionLambda).invoke() as ViewModelStoreOwner
            18 -> return target as DetailsFragment
            19 -> return (target as FunctionLambda).invoke() as ViewModelStoreOwner
            20 -> return (target as StoreOwnerProvider).invoke() as ViewModelStoreOwner
            21 -> {
                val fragment: Fragment = target as SecurityQuestionsSetupHostFragment
                val arguments: Bundle = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            22 -> {
                val toggle = target as ToggleNode
                // The toggle does not change its own value; it asks onValueChange for the
                // opposite. Example: a value of true calls onValueChange(false).
                toggle.onValueChange.invoke(!toggle.value)
                return Unit
            }
            23 -> return target as PageFragment
            24 -> return (target as FunctionLambda).invoke() as ViewModelStoreOwner
            25 -> return (target as OwnerFactory).invoke() as ViewModelStoreOwner
            26 -> return (target as OwnerSupplier).invoke() as ViewModelStoreOwner
            27 -> return target as ContentElement
            28 -> {
                (target as StateHolder).state.setValue(EmptyValue.instance)
                return Unit
            }
            else -> return (target as LazyValue).compute()
        }
    }
}
