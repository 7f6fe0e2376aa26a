/*
 * Contract for anything that carries a timestamp, exposed as a read-only Long in milliseconds.
 */
package chat.messages

interface Timestamped {
    val timestampMillis: Long
}
