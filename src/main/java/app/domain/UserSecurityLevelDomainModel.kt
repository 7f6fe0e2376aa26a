/*
 * Pairs the user's current risk level with the security levels model.
 */
package app.domain

import app.core3.DomainModel

data class UserSecurityLevelDomainModel(
    val userLevel: RiskLevel,
    val levels: SecurityLevelsDomainModel
) : DomainModel
