/*
 * Bundles small two-argument operations into one function object: comparators, key selectors,
 * context folds and Boolean checks, with the integer kind choosing the branch. Arguments are cast
 * per branch, so a caller must pair each kind with matching argument types. Several kinds share
 * identical bodies.
 */
package app.ui.bindings

import app.amounts.AmountPair
import app.amounts.ReadyAmountState
import app.entries.ListEntry as CatalogItem
import app.entries.EntryItem
import app.entries.ListEntry as ListingItem
import app.network.ConnectionType
import app.numbers.toDoubleOrZero
import app.ordering.FlaggedItem
import app.state.BlankState
import com.velravik.domain.features.phonenumber.models.CountryCodeDomainModel
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Two-argument operations (comparators, key selectors, context folds and flag checks),
 * the one to run being chosen by [kind].
 */
class BinaryOperationSwitch(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(left: Any?, right: Any?): Any? {
        return when (kind) {
            0 -> {
                // Flagged items come first
                val first = left as FlaggedItem
                val second = right as FlaggedItem
                val flagged = first.flagged
                // For example, a flagged first item and an unflagged second give -1. Two flagged
                // items, or two unflagged ones, give 0.
                if (flagged && !second.flagged) -1 else if (!flagged && second.flagged) 1 else 0
            }
            // Key selectors read only the right argument and ignore left.
            1 -> (right as ListingItem).key
            // Ignores both arguments and returns a new empty state each call.
            2 -> BlankState()
            3 -> left
            // Kinds 4 and 5 fold a context by adding one element at a time.
            4 -> (left as CoroutineContext).plus(right as CoroutineContext.Element)
            5 -> (left as CoroutineContext).plus(right as CoroutineContext.Element)
            6 -> (right as CatalogItem).key
            7 -> {
                // Newest first
                val time = left as ZonedDateTime
                (right as ZonedDateTime).compareTo(time)
            }
            8 -> {
                val count = left as Int
                // Counts calls and ignores the right argument.
                count + 1
            }
            9 -> {
                // Counts thread context elements; a single element is kept as is
                var result = left
                if (right is ThreadContextElement<*>) {
                    val count = left as? Int ?: 1
                    // Starting from 0, the first element replaces the count. On the next element,
                    // left is no longer an Int, so it counts as 1 and gives 2. Elements of other
                    // kinds leave the result untouched.
                    result = if (count == 0) right else count + 1
                }
                result
            }
            10 -> {
                // First thread context element found
                var found = left as ThreadContextElement<*>?
                if (found == null) {
                    // Once an element is found, later elements cannot replace it.
                    found = right as? ThreadContextElement<*>
                }
                found
            }
            // True only when left is false and the connection is mobile.
            12 -> left == false && right == ConnectionType.MOBILE
            13 -> {
                val time = left as ZonedDateTime
                (right as ZonedDateTime).compareTo(time)
            }
            14 -> (right as EntryItem).entry.key
            15 -> {
                val amounts = right as AmountPair?
                val valid: Boolean
                // Both amounts must parse above zero. A null pair, or an unparseable value, counts
                // as zero and gives false.
                if (left is ReadyAmountState
                    && (toDoubleOrZero(amounts?.primary) > 0.0 && toDoubleOrZero(amounts?.secondary) > 0.0)
                ) {
                    valid = true
                } else {
                    valid = false
                }
                valid
            }
            // Kinds 16 to 21 and any other kind give true only when left is false and right is
            // true.
            16 -> left == false && right == true
            17 -> (right as CountryCodeDomainModel).countryCode
            18 -> left == false && right == true
            19 -> left == false && right == true
            20 -> left == false && right == true
            21 -> left == false && right == true
            else -> left == false && right == true
        }
    }
}
