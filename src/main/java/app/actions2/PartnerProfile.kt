/*
 * Carries a partner username; the view model emits it on the THIRD command.
 */
package app.actions2

data class PartnerProfile(val username: String) : SpecificAction
