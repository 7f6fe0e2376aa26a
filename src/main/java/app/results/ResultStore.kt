package app.results

/** Where a screen leaves its result for the screen it returns to, under a key. */
fun interface ResultStore {
    fun put(key: String, value: Any?)
}
