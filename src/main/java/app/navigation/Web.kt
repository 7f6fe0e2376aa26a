package app.navigation

// Web navigation item
data class Web(val url: String) : Bound()
