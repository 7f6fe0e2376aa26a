package app.domain.filter

/**
 * The header of a group in the transaction list: DefaultFilter for the first group, a DateItem
 * for each day.
 */
interface FilterSpec

typealias ArgsFactory = FilterSpec
