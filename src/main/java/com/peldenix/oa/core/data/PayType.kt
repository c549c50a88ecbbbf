package com.peldenix.oa.core.data

/** How an agent is paid for: by number of uses or by time (see convertFromAgentPayType). */
enum class PayType {
    NUM, TIME
}
