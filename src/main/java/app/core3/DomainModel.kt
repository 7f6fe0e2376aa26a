package app.core3

/**
 * Marker for the values that the domain layer hands between repositories, use cases and screens.
 */
interface DomainModel
