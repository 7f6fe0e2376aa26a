/*
 * Packs many unrelated zero-argument functions into one class: the constructor's index picks a
 * branch of invoke, and that branch casts the untyped receiver to the type it needs. Several
 * branches return a fragment or unwrap another function into a ViewModelStoreOwner, so instances
 * can be chained, one wrapping another. Other branches check a preferences file name, read
 * fragment arguments, gather callable descriptors by name, group list elements by key, resume a
 * waiting continuation under a lock, or fetch input-method objects for a view. A receiver of the
 * wrong type for its index fails with ClassCastException when invoked, not when constructed.
 */
package app.events

import D0.G0_2
import D0.T_2
import D0.U_2
import D0.p0_2
import D0.y0_2
import D1.H_2
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import app.hosts.HostFragment
import app.owners.OwnerResolver
import app.producers.OwnerProducer
import app.providers.OwnerProvider
import app.sources.OwnerSource
import app.suppliers.OwnerSupplier
import b0.F_2
import app.ui4.g0_2
import com.velravik.wallet.feature.debugmenu.debugmenu.DebugMenuFragment
import com.velravik.wallet.feature.debugmenu.debugsettings.DebugSettingsFragment
import com.velravik.wallet.feature.debugmenu.flags.FeatureFlagsFragment
import com.velravik.wallet.feature.verification.pin.change.ChangePinFragment
import com.velravik.wallet.feature.verification.pin.change.ChangeSetupPinFragment
import com.velravik.wallet.feature.verification.pin.change.ChangeVerifyPinFragment
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Indexes 0 to 28 select a branch; any other value, including a negative one, falls to the else
 * branch, which expects an OwnerResolver.
 */
class DispatchLambda2(val index:Int, _receiver:Any): Function0<Any> {
    val receiver = _receiver
    /**
     * Fixes the index at 28, the branch that reads c from the W0.r_2; the Long is never read.
     */
    constructor(_receiver:W0.r_2, unused:Long): this(28, _receiver)

    public override fun invoke(): Any {
        return when(index) {
            // Returns the fragment itself, so a case 1 instance wrapping this one yields it as the
            // ViewModelStoreOwner.
            0 -> receiver as SelectWalletFragment
            // Invokes the wrapped instance and casts its result, so the inner function must
            // produce a ViewModelStoreOwner or this throws ClassCastException.
            1 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            2 -> (receiver as OwnerProducer).invoke() as ViewModelStoreOwner
            3 -> (receiver as OwnerProvider).invoke() as ViewModelStoreOwner
            4 -> receiver as DebugMenuFragment
            5 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            6 -> receiver as ChangePinFragment
            7 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            8 -> receiver as ChangeSetupPinFragment
            9 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            10 -> {
                val _this = receiver as ChangeVerifyPinFragment
                // Missing arguments throw, with the fragment named in the message, instead of
                // returning null.
                _this.getArguments() ?: throw IllegalStateException("Fragment $_this has null arguments")
            }
            // Any Number from e() is narrowed to Float, so a Long such as 16777217 comes back as
            // 16777216.0.
            11 -> (((receiver as B0.u_2) as B0.w_2).a.e() as Number).toFloat()
            12 -> {
                val file = (receiver as A0.t_2).invoke() as File
                // Only the text after the last dot is compared, so data.preferences_pb passes
                // while data.pb or a name with no dot throws.
                if (file.extension != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $file does not match required extension" +
                        " for Preferences file: preferences_pb")
                }
                file
            }
            13 -> receiver as DebugSettingsFragment
            14 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            15 -> receiver as FeatureFlagsFragment
            16 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            17 -> {
              // The branch returns the items from h() first, followed by whatever Sn.q_2.e makes
              // of the collected result list.
              val _this = receiver as Cn.h_2
              val overrideDeclared = _this.h()
              val result = ArrayList<Any?>(3)
              val moduleAnnotations = _this.b
              val classAnnotations = ArrayList<Any?>()
              // Each type yields its own descriptors through g0_2.b; they are pooled before
              // filtering, so duplicates across types stay.
              for (annotation in moduleAnnotations.y().j() as Iterable<kotlin.reflect.jvm.internal.impl.types.KotlinType>) {
                classAnnotations.addAll(g0_2.b(annotation.Z(), null, 3) as Iterable<Any?>)
              }
              val destination = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor>()
              for (annotation in classAnnotations) {
                  if (annotation is kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) {
                    destination.add(annotation)
                  }
              }
              // Grouping by name and then by kind means processor.h runs once per name and kind,
              // so a name with both a function and a non-function member is processed twice.
              for ((name, annotations) in destination.groupBy { it.getName() }) {
                // Only the kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor group receives the same-named declared descriptors; the other
                // group gets an empty list.
                for ((verify, annotations2) in annotations.groupBy { it is kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor }) {
                  val processor = vn.m_2.c
                  val functions = if (verify) {
                    val destination = ArrayList<Any?>()
                    for (descriptor in overrideDeclared as Iterable<Any?>) {
                      if ((descriptor as kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as Ym.m_2).getName() == name) {
                        destination.add(descriptor)
                      }
                    }
                    destination
                  } else {
                    emptyList<Any?>()
                  }
                  // The same result list goes to Cn.g_2 for every group and is read only after all
                  // groups are processed.
                  processor.h(name, annotations2, functions, moduleAnnotations,
                      Cn.g_2(result, _this))
                }
              }
              (overrideDeclared as Collection<Any?>) + (Sn.q_2.e(result) as Iterable<Any?>)
            }
            18 -> {
                val _this = receiver as Cn.s_2
                _this.i(g0_2.b(_this.b, null, 3))
            }
            19 -> {
                val descriptor = (receiver as TypeSubstitutor).g()
                TypeSubstitutor.e(descriptor)
            }
            20 -> {
                val first = receiver as p0_2

                val size = first.a.size
                val second = F_2(size)
                val iterate = first.a

                // The first element with a key is stored as itself, a second one turns the entry
                // into a list of both, and later ones are appended; for e1, e2, e3 sharing a key
                // the value goes e1, then [e1, e2], then [e1, e2, e3].
                for (i in 0 until iterate.size) {
                  val element = iterate[i] as U_2

                  var append: Any = element
                  // The key is the pair of a and b when b is set, so elements sharing a but
                  // differing in b land in different groups.
                  val identity: Any =
                    if (element.b != null) T_2(element.a, element.b) else element.a

                  // A negative result is treated as absent, and its bitwise inverse is the slot to
                  // fill, so -3 writes the key and value at slot 2.
                  val index = second.e(identity)
                  val absent = index < 0
                  val element2 = if (absent) null else second.c[index]
                  if (element2 != null) {
                    append = if (element2 is MutableList<*>) {
                      (element2 as MutableList<Any>).add(append)
                      element2
                    } else {
                      mutableListOf(element2, append)
                    }
                  }

                  if (absent) {
                    val take = index.inv()
                    second.b[take] = identity
                    second.c[take] = append
                  } else {
                    // Writes back even when the list was appended in place, so the single-to-list
                    // case is stored too.
                    second.c[index] = append
                  }
                }
              D0.e0_2(second)
            }
            21 -> {
              val _this = receiver as G0_2

              // The continuation is taken and the shutdown check made while holding _this.b;
              // resumeWith is called only after the lock is released.
              val toResume = synchronized(_this.b) {
                val continuation = _this.x()
                // Any state ordered at or before ShuttingDown throws with _this.d as the cause,
                // and the continuation already taken is not resumed.
                if ((_this.r.value as y0_2).compareTo(y0_2.ShuttingDown) <= 0) {
                  throw CancellationException(
                    "Recomposer shutdown; frame clock awaiter will never resume").apply {
                    initCause(_this.d)
                  }
                }
                continuation
              }

              // A null from x() means nothing is waiting, and the branch just returns Unit.
              if (toResume != null) {
                (toResume as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
              }
              Unit
            }
            // input_method is the system service name for InputMethodManager, looked up through
            // the view's context.
            22 -> (((receiver as A4.b_2).b as View).getContext().
                getSystemService("input_method") as InputMethodManager
            )
            23 -> BaseInputConnection((receiver as H_2).a, false)
            24 -> (receiver as OwnerSupplier).invoke() as ViewModelStoreOwner
            25 -> receiver as HostFragment
            26 -> (receiver as DispatchLambda2).invoke() as ViewModelStoreOwner
            27 -> (receiver as OwnerSource).invoke() as ViewModelStoreOwner
            // Reached through the secondary constructor; the receiver must be a W0.s_2 as well as
            // a W0.r_2.
            28 -> ((receiver as W0.r_2) as W0.s_2).c

            else -> (receiver as OwnerResolver).invoke() as ViewModelStoreOwner
        }
    }
}
