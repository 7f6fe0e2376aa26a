/*
 * A send-out effect carrying one string, which prints itself under the name Message.
 */
package sendout

data class Message2(val string: String) : SendoutEffect {
    override fun toString(): String = "Message(string=$string)"
}
