package app.functions

import A0.A_2
import androidx.compose.runtime.Composer
import e0.B_2
import e0.f_2
import e0.j0_2
import androidx.compose.animation.core.TweenSpec
import kotlin.jvm.internal.Lambda

/**
 * kind picks the returned spec. Every shared instance below uses arity 3, and arg3 is never read.
 */
class TextFieldStyleLambda(arity: Int, val kind: Int) :
    Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = arg2 as Composer
                // Every branch pairs its own composer.R key with composer.endReplaceGroup() before
                // returning.
                composer.startReplaceGroup(-543659263)
                val spec = f_2.l(150, 6, null)
                composer.endReplaceGroup()
                return spec
            }

            1 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(1276209157)
                val spec = f_2.l(150, 6, null)
                composer.endReplaceGroup()
                return spec
            }

            2 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(1528582156)
                val spec = f_2.l(150, 6, null)
                composer.endReplaceGroup()
                return spec
            }

            3 -> {
                val styles = arg1 as j0_2
                val composer = arg2 as Composer
                composer.startReplaceGroup(-1154662212)
                val spec: Any?
                if (styles.a(A_2.Focused, A_2.UnfocusedEmpty)) {
                    spec = f_2.l(67, 2, B_2.c)
                } else if (styles.a(A_2.UnfocusedEmpty, A_2.Focused)
                        || styles.a(A_2.UnfocusedNotEmpty, A_2.UnfocusedEmpty)) {
                    spec = TweenSpec(83, 67, B_2.c)
                } else {
                    spec = f_2.k(0.0f, null, 7)
                }
                composer.endReplaceGroup()
                return spec
            }

            else -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(-1868044898)
                val spec = f_2.l(150, 6, null)
                composer.endReplaceGroup()
                return spec
            }
        }
    }

    companion object {
        /**
         * Kinds 0, 1, 2 and 4 return the same f_2.l(150, 6, null) spec and differ only in their
         * composer.R key.
         */
        @JvmField val ENABLED_STYLE = TextFieldStyleLambda(3, 0)
        @JvmField val FOCUSED_STYLE = TextFieldStyleLambda(3, 1)
        @JvmField val UNFOCUSED_STYLE = TextFieldStyleLambda(3, 2)
        @JvmField val ERROR_STYLE = TextFieldStyleLambda(3, 3)
        @JvmField val DISABLED_STYLE = TextFieldStyleLambda(3, 4)
    }
}
