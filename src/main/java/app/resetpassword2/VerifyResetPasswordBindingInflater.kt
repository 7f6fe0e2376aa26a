/*
 * Wraps FragmentVerifyResetPasswordBinding.inflate as a three-argument function object taking the
 * inflater, an optional parent and the attach flag, so it can be passed wherever such a function
 * is expected; the companion holds one shared instance.
 */
package app.resetpassword2

import android.view.LayoutInflater
import android.view.ViewGroup

import com.velravik.wallet.databinding.FragmentVerifyResetPasswordBinding

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [FragmentVerifyResetPasswordBinding.inflate].
 */
internal class VerifyResetPasswordBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVerifyResetPasswordBinding> {

    companion object {
        val inflater = VerifyResetPasswordBindingInflater()
    }

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) = FragmentVerifyResetPasswordBinding.inflate(p1, p2, p3)
}
