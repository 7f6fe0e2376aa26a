package app.text

/**
 * The string concatenation that the compiler outlined for a text, a suffix and a closing
 * character: concat('`', ".", name) gives ".name`".
 */
object CharConcat {
    @JvmStatic
    fun concat(last: Char, first: String, second: String): String = first + second + last
}
