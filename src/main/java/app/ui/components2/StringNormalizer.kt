package app.ui.components2

import java.text.Normalizer

/**
 * Prepares text for search matching: the query and the names it is compared with pass through
 * [normalize], so accented letters match their plain forms.
 */
object StringNormalizer {

    private val combiningMarks = Regex("\\p{InCombiningDiacriticalMarks}+")

    /** Decomposes [input] (NFD) and drops the combining marks, leaving the base letters. */
    @JvmStatic
    fun normalize(input: String): String =
        combiningMarks.replace(Normalizer.normalize(input, Normalizer.Form.NFD), "")
}
