// Out of the build: two bodies of Compose runtime's changelist Operations (an int and an object
// argument of the pending operation), which R8 had merged into OfferComposables. Nothing calls them;
// they reach the library's private members, which crashes the Kotlin back end, and are kept here as
// moved text only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui4

import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations as ArgumentBuilder

/**
 * Stores an int argument of the current operation; each argument may be pushed only once.
 */
fun setIntArgument(builder: ArgumentBuilder, index: Int, value: Int) {
    // Each operation may set each int argument once, and a bit in intMask records that. Kotlin's
    // shl only uses the low five bits of the shift count, so index must stay in 0..31. Index 32
    // would give the same bit as index 0.
    val mask = 1 shl index
    val pushed = builder.pushedIntMask
    // A repeated index throws IllegalStateException before the mask or the value changes, so the
    // first value is kept.
    if ((pushed and mask) != 0) {
        error("Already pushed argument ${builder.opCodes[builder.opCodesSize - 1].intParamName(index)}")
    }
    builder.pushedIntMask = mask or pushed
    // The current operation's ints take the last intCount slots that end before intBase, and index
    // counts from the start of that block. Example: intBase 10, intCount 3, index 1 gives slot 8.
    // builder.count must be at least 1.
    builder.intArgs[builder.intArgsSize - builder.opCodes[builder.opCodesSize - 1].ints + index] =
        value
}

/**
 * Stores an object argument of the current operation; each argument may be pushed only once.
 */
fun setObjectArgument(builder: ArgumentBuilder, index: Int, value: Any?) {
    // This is the object counterpart of setIntArgument and keeps its own objectMask, so int and
    // object indices never clash. Index must stay in 0..31 because shl only uses the low five
    // bits.
    val mask = 1 shl index
    val pushed = builder.pushedObjectMask
    if ((pushed and mask) != 0) {
        error("Already pushed argument ${builder.opCodes[builder.opCodesSize - 1].objectParamName(Operation.ObjectParameter<Any?>(index))}")
    }
    builder.pushedObjectMask = mask or pushed
    // Same layout as the int case. Example: objectBase 5, objectCount 2, index 0 gives slot 3. A
    // null value is stored as is and still counts as pushed.
    builder.objectArgs[builder.objectArgsSize - builder.opCodes[builder.opCodesSize - 1].objects + index] =
        value
}
