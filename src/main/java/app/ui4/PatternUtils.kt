/*
 * Tests text against a list of substring-or-regex patterns, and packs an action and a mapper
 * function into a TaggedWrapper.
 */
package app.ui4

import app.data.TaggedWrapper

object PatternUtils {

    fun matchesAny(text: String, patterns: List<String>): Boolean {
        // An empty pattern list never matches anything.
        if (patterns.isEmpty()) return false

        // Each pattern is tried first as a plain substring, then as a whole-text regex. For
        // example, "abc" matches "b" by containment and "a.c" by regex. An invalid regex counts as
        // no match, and later patterns are still tried.
        return patterns.any { pattern ->
            try {
                // Simple string containment or regex match
                text.contains(pattern) || text.matches(Regex(pattern))
            } catch (e: Exception) {
                false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createStateHolder(action: Function2<*, *, *>, transform: Function1<*, *>): TaggedWrapper {
        val holder = action
        val mapper = transform as (Any) -> Any?
        return TaggedWrapper(kind = 5, primary = holder, secondary = mapper)
    }
}
