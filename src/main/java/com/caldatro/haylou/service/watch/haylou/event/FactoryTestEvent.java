/*
 * Declares a command event that adds nothing to HaylouCmdEvent.
 */
package com.caldatro.haylou.service.watch.haylou.event;

public class FactoryTestEvent extends HaylouCmdEvent {
}
