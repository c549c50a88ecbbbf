package com.brarivia.protocol.haylou.error

/**
 * The watch answered a command with error 17: the task channel is not active.
 */
class ChannelInvalidError : Exception("task channel not active")
