package util

import com.google.gson.Gson

private val gson: Gson by lazy { Gson() }

/** The one Gson instance that the batch API's converter uses. */
fun sharedGson(): Gson = gson
