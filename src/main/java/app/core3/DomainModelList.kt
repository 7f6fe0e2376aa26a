/*
 * Wraps an untyped list as a DomainModel, so callers must cast its elements.
 */
package app.core3

data class DomainModelList(val list: List<*>) : DomainModel
