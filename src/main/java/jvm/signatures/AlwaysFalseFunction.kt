/*
 * A predicate lambda that accepts any value, including null, and always returns false.
 */
package jvm.signatures

val AlwaysFalseFunction = { _: Any? -> false }
