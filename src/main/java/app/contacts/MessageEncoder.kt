package app.contacts

/** The message encoder SendMsgTask creates on first use; the tasks frame the text themselves. */
class MessageEncoder
