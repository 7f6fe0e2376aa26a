/*
 * Packs many small no-argument producers into one Function0: invoke switches on the switchId fixed
 * at construction and casts capturedValue to the type that branch expects, so a value of the wrong
 * type fails with ClassCastException. Most branches return the captured object itself, unwrap a
 * nested producer as a ViewModelStoreOwner, or return a fragment's arguments. The rest look up the
 * input method service, open an input connection, build a locked copy of a Config, clear a field
 * before follow-up calls, or rebuild a value read from a Compose State.
 */
package app.ui.support

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.createaccount.CreatePasswordFragmentLambda
import app.settings.FragmentProviderLambda
import app.sendout.confirmation.SendoutSuccessFragment
import app.ui.common.KeyboardStateObserver
import com.velravik.features.onboarding.entry.EntryFragment
import com.velravik.features.onboarding.pager.OnboardingPagerFragment
import com.velravik.features.solronix.expiration.TradeExpirationFragment
import com.velravik.wallet.feature.changelanguage.ChangeLanguageFragment
import com.velravik.wallet.feature.changepassword.ChangePasswordFragment
import com.velravik.wallet.feature.splash.SplashFragment
import com.velravik.wallet.feature.username.UpdateUsernameFragment
import com.velravik.wallet.feature.verification.email.VerifyEmailFragment
import com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment
import config.Config
import config.ConfigBuilder
import config.ConfigDefaults
import languagesettings.ChangeLanguageDialog
import app.ui.support.L0_2
import sendout4.SendoutFragment
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * Ids outside 0–28, negatives included, take the final branch, which needs a
 * FragmentProviderLambda.
 */
class DispatchLambda(val switchId: Int, val capturedValue: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (switchId) {
        0 -> L0_2(capturedValue as h0.b0_2, 0.0f)
        1 -> {
            val data = capturedValue as K1.i_2
            val a = b6.l6_2.a(data.a, data.b)
            K1.h_2(a)
        }
        // Ids 2, 4, 6, 8, 10, 15, 22 and 24 only cast and return the captured object, so every
        // call yields the same instance.
        2 -> capturedValue as EntryFragment
        // Ids 3, 5, 7, 9, 11, 16, 23 and 25 run a nested DispatchLambda; an AndroidX Fragment is a
        // ViewModelStoreOwner, so nesting a fragment-returning id yields that fragment, and a null
        // result passes through as null.
        3 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        4 -> capturedValue as SendoutFragment
        5 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        6 -> capturedValue as ChangeLanguageFragment
        7 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        8 -> capturedValue as SplashFragment
        9 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        10 -> capturedValue as ChangeLanguageDialog
        11 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        12 -> {
            val view = (capturedValue as u0.u_2).b as View

            val context = view.context
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the nullable cast below
            // returns null when no service is found and throws on any other type.
            val service = context.getSystemService("input_method")

            service as InputMethodManager?
        }
        13 -> BaseInputConnection((capturedValue as u0.A_2).a, false)
        14 -> (capturedValue as CreatePasswordFragmentLambda).invoke() as ViewModelStoreOwner?
        15 -> capturedValue as OnboardingPagerFragment
        16 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        17 -> {
            // Ids 17, 18, 26 and 27 return the fragment's arguments Bundle and throw
            // IllegalStateException naming the fragment when none are set.
            val fragment: Fragment = capturedValue as TradeExpirationFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        18 -> {
            val fragment: Fragment = capturedValue as UpdateUsernameFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        19 -> {
            // Id 19 builds a copy of the captured Config: a fresh ConfigBuilder first gets the
            // copied fields, then the defaults block, then the lock.
            val configure = ConfigDefaults.INSTANCE

            val current = capturedValue as Config

            val d = current.builder
            val obtainViewModelViewModelLazy = ConfigBuilder()
            val fields = ConfigBuilder::class.java.declaredFields

            // Every delegated instance property of the builder is copied into the new builder,
            // wrapped so that it belongs to the copy.
            for (field in fields) {
                // Static fields are skipped because their value belongs to the class, not to one
                // builder; fields holding anything other than an Im.a_2 keep the new builder's
                // initial value.
                if ((field.modifiers and Modifier.STATIC) == 0) {
                    field.isAccessible = true
                    val obj = field.get(d)
                    val property = obj as? Im.a_2
                    if (property != null) {
                        field.name.startsWith("is", false)
                        val kotlinClass = Reflection.getOrCreateKotlinClass(ConfigBuilder::class.java)
                        val fieldName = field.name
                        val builder = StringBuilder("get")
                        var capitalized = field.name
                        if (capitalized.length > 0) {
                            capitalized = Character.toUpperCase(capitalized[0]) + capitalized.substring(1)
                        }
                        val passStr = builder.append(capitalized).toString()
                        PropertyReference1Impl(kotlinClass, fieldName, passStr)
                        val keyboardStateObserver = KeyboardStateObserver(property.a, obtainViewModelViewModelLazy)
                        field.set(obtainViewModelViewModelLazy, keyboardStateObserver)
                    }
                }
            }

            // The defaults block runs after copying, so it sees the copied values, and locked is
            // set only afterwards, so the block still works on an unlocked builder.
            configure.invoke(obtainViewModelViewModelLazy)
            obtainViewModelViewModelLazy.locked = true
            Config(obtainViewModelViewModelLazy)
        }
        20 -> {
            // Ids 20 and 21 clear one field before the three calls below, so each call already
            // sees it as null; both branches return true.
            val lifecycleViewmodel = capturedValue as v0.h_2
            lifecycleViewmodel.C = null
            app.ui.components2.C_2.b(lifecycleViewmodel)
            c6.x_2.a(lifecycleViewmodel)
            c6.u_2.b(lifecycleViewmodel)
            true
        }
        21 -> {
            val lifecycleViewmodelSecond = capturedValue as v0.k_2
            lifecycleViewmodelSecond.y = null
            app.ui.components2.C_2.b(lifecycleViewmodelSecond)
            c6.x_2.a(lifecycleViewmodelSecond)
            c6.u_2.b(lifecycleViewmodelSecond)
            true
        }
        22 -> capturedValue as SendoutSuccessFragment
        23 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        24 -> capturedValue as ChangePasswordFragment
        25 -> (capturedValue as DispatchLambda).invoke() as ViewModelStoreOwner?
        26 -> {
            val fragment: Fragment = capturedValue as VerifyEmailFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        27 -> {
            val fragment: Fragment = capturedValue as VerifyEmailHostFragment
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        28 -> {
            w0.F_2.a
            // Reading value on a Compose State records the read when this runs inside a
            // snapshot-observed scope; the result is a new V0.c_2 holding the current value's a
            // field.
            val packed = ((capturedValue as androidx.compose.runtime.State<*>).value as V0.c_2).a
            V0.c_2(packed)
        }
        else -> (capturedValue as FragmentProviderLambda).invoke() as ViewModelStoreOwner?
    }
}
