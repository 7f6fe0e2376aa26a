/*
 * Stand-in for the measurement library's feature flags (library-internal).
 */
package measurement

enum class Flags { TRIGGER_NOTIFICATIONS }
