package rallator

/**
 * Handles one security (privacy number) call that SecurityCallHandlerFactory made it for.
 */
interface SecurityCallHandler
