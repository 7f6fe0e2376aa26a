package service

/** A client built by a component factory; [kind] picks which one. */
class ServiceClient(val kind: Int)
