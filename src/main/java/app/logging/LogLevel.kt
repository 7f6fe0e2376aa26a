/*
 * Seven log levels, NONE to VERBOSE; fromInt indexes by ordinal and throws outside 0..6.
 */
package app.logging

enum class LogLevel {
  NONE,
  FATAL,
  ERROR,
  WARN,
  INFO,
  DEBUG,
  VERBOSE;

  companion object {
    @JvmStatic
    fun fromInt(value: Int): LogLevel = values()[value]
  }
}
