package services

/**
 * The object that di.ProviderFactory builds for id 0; nothing in the app reads any member of it.
 */
class DefaultService
