package app.fragments

/** The type of a fragment's companion object, as the Java callers hold it. */
open class FragmentCompanion
