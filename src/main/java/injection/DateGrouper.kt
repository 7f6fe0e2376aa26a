package injection

/**
 * The date grouper handed to the Lightning details view model. The view model groups the rows by
 * day itself and calls nothing on it, so the class holds no members.
 */
class DateGrouper
