package com.evvirio.bluetooth.save_data.multidata;

/**
 * One GPS point of a workout (nothing reads its fields yet). The names are the JSON keys that the list's converter writes.
 */
public class GpsRecordItem {
}
