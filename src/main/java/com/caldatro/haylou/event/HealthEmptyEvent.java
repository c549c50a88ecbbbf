/*
 * Event with no constructor arguments; its data type and start time stay null and 0 until set.
 */
package com.caldatro.haylou.event;

import com.brarivia.protocol.haylou.common.HealthDataType;

public class HealthEmptyEvent extends BaseEvent {
    public HealthDataType healthDataType;

    public long startTime;
}
