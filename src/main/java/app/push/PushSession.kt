package app.push

/**
 * The session a push connection runs under.
 */
class PushSession
