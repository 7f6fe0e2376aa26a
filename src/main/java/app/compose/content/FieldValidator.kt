/*
 * Implements one Function1 whose result depends on kind. Some kinds return Unit, several return
 * true only for an exact false, and others check or trim text, prepend an EmptyFilter to a list,
 * or read a class name or url from the argument.
 */
package app.compose.content

import app.filterlist.EmptyFilter
import app.telterex.DataState
import app.telterex.ErrorState
import app.telterex.PaymentMethodType
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixFileAttachment

// Several small callbacks share this class; kind selects which one runs.
class FieldValidator(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        // A null argument is not false, so this returns false for both null and true.
        3 -> (p1 as Boolean?) == false
        4 -> (p1 as Boolean?) == false
        5 -> !(p1 as String?).isNullOrBlank()
        6 -> listOf<Any?>(EmptyFilter()) + (p1 as List<*>)
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> (p1 as DataState).javaClass.simpleName
        12 -> when (p1 as PaymentMethodType) {
            is DataState -> "Data"
            ErrorState -> "Error"
        }
        // Accepts non-blank text of at most 30 characters: 30 passes, 31 fails, and blank or null
        // fails.
        13 -> (p1 as String?).let { !it.isNullOrBlank() && it.length <= 30 }
        14 -> (p1 as Boolean?) == false
        15 -> (p1 as Boolean?) == false
        16 -> (p1 as SolroNixFileAttachment).url
        17 -> (p1 as Boolean?) == false
        else -> (p1 as Boolean?) == false
    }
}
