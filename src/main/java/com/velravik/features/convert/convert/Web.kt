/*
 * Navigation action that opens the link described by the given OpenUrlData.
 */
package com.velravik.features.convert.convert

import com.velravik.core.common.OpenUrlData

data class Web(val data: OpenUrlData) : ConvertNavigationAction
