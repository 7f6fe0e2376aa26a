package components

/** The base of the sendout screen's state parts (its amount, balance, address and fee). */
abstract class ActivityContentRenderer
