package solronix

/**
 * Resolver handed to the chat message mapping (PaymentRequestValidator.resolver). The mapping
 * reads the field but calls nothing on it, so the class holds no members.
 */
class SolroNixResolver
