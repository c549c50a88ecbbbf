package com.caldatro.haylou.event;

/**
 * Posted once the camera permission is granted.
 */
public class CameraPermissionGrantedEvent extends BaseEvent {
}
