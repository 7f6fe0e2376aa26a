/*
 * Pairs a sendout review with a currency list.
 */
package sendout4

import app.core3.DomainModelList
import sendout2.SendoutReviewDomainModel as SendoutReview

data class CalculatorData(val sendoutReview: SendoutReview, val currencyItem: DomainModelList)
