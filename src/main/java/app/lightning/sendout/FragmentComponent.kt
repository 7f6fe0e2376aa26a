package app.lightning.sendout

/** The fragment injector scope that a screen's dependency wiring hands it. */
typealias FragmentComponent = app.fragment2.Scope2
