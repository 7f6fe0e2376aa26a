package state

/** The object a pool hands out. */
class PooledState
