/*
 * Action state that carries the offer terms text in expanded form.
 */
package app.giftcard

data class ExpandedOfferTerms(val terms: String) : ActionStateBase()
