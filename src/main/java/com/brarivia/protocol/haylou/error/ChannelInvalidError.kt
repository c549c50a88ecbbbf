package com.brarivia.protocol.haylou.error

/** The watch answered error code 17: the command's channel is not activated (HaylouCmdTask). */
class ChannelInvalidError : Exception("channel not activated")
