package mvi

/** A one-off effect (navigation, a message) that an EventViewModel sends out once. */
interface MviEffect
