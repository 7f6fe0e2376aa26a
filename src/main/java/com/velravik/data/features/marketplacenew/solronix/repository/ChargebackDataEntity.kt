/*
 * Empty DataEntity subtype; ChargebackDataEntityJsonAdapter reads and writes its JSON.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class ChargebackDataEntity : DataEntity()
