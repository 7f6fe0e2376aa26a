package app.items

/**
 * A list item's click callback as the offers list hands it on: (item, index, whether it is a
 * recommended item).
 */
typealias ItemContent = Function3<Any?, Any?, Any?, Unit>
