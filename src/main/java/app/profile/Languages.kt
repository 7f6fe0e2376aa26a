/*
 * Sheet event carrying a profile's full, untruncated language list.
 */
package app.profile

data class Languages(val languages: List<String>) : ProfileSheetEvent()
