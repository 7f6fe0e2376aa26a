package service

/** The settings a [ServiceClient] is built from. */
class ServiceConfig
