package app.types

/**
 * The loading marker of the taxonomy flows: each flow first emits a DomainModelList of the
 * empty list that create() gives, then its data.
 */
class TypeMatch {
    companion object {
        @JvmStatic
        fun create(): List<Any?> = emptyList()
    }
}
