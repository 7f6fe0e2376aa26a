package com.velravik.features.convert.convert

import com.velravik.features.convert.success.models.ConvertSuccessArgs

/**
 * Equality of this action follows the equality of its ConvertSuccessArgs.
 */
data class Success(val data: ConvertSuccessArgs) : ConvertNavigationAction
