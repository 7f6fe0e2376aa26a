package features

/** The remote feature flags. */
typealias FeatureFlags = app.remoteconfig.ConfigResolver
