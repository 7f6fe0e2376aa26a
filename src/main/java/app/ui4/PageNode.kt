package app.ui4

/** A node of the page layout that a [PageLayoutProvider] builds gesture state for. */
interface PageNode
