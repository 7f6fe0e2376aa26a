package app.ui.components2

/**
 * Mixes a string of hex digits with a key, so that only a reader who has the key can read it back:
 * each digit is XORed with the key's first keyLength digits in turn, starting at the key digit
 * that the seed digit names. Mixing the result again with the same arguments restores the input.
 */
object KeyedStringMixer {

    @JvmStatic
    fun mix(key: String, keyLength: Int, seed: Char, data: String): String {
        val keyDigits = key.take(keyLength).map { it.toString().toInt(16) }
        var keyIndex = seed.toString().toInt(16) % keyDigits.size
        val mixed = StringBuilder()
        for (digitChar in data) {
            mixed.append((digitChar.toString().toInt(16) xor keyDigits[keyIndex]).toString(16))
            keyIndex = (keyIndex + 1) % keyDigits.size
        }
        return mixed.toString()
    }
}
