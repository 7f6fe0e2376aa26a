package rules

import model.RuleTarget

/** A check on a [RuleTarget]: whether the target passes it, and the message shown when it does not. */
interface Rule {
    fun accepts(target: RuleTarget): Boolean

    fun message(): String
}
