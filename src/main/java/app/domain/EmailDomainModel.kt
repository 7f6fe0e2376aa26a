package app.domain

import app.core3.DomainModel

data class EmailDomainModel(val email: String, val activated: Boolean, val subscribed: Boolean, val canChange: Boolean) :
    DomainModel {
    /** The address, as the account screen's actions read it. */
    @JvmField
    val address: String = email

    /**
     * Written by hand, so it prints the full email address.
     */
    override fun toString(): String =
        "EmailDomainModel(email=$email, activated=$activated, subscribed=$subscribed, canChange=$canChange)"
}
