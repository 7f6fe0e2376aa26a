package model

/** What a [rules.Rule] is checked against. */
interface RuleTarget
