package com.caldatro.haylou.event;

/**
 * The common type of the app's EventBus events; posted alone it carries no data.
 */
public class BaseEvent {
}
