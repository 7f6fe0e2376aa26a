package domain

/** The domain result of a call that answers with nothing but success. */
class Empty
