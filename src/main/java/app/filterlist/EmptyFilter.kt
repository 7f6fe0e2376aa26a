package app.filterlist

/** The entry that stands for no filter at the head of a filter list. */
class EmptyFilter
