package main

/** A place in the main screen that an intent opens, such as a marketplace search. */
abstract class NavigationTarget
