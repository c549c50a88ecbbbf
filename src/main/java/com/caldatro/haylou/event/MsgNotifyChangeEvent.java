package com.caldatro.haylou.event;

/**
 * Posted after the message-notification settings change.
 */
public class MsgNotifyChangeEvent extends BaseEvent {
}
