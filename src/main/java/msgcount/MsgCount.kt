package msgcount

/**
 * The message box's message count, as a row hands it to ViewHolderFactory.MsgCountCallback.
 */
class MsgCount
