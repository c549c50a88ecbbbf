/*
 * Maps off and on to the integer codes 0 and 1 through getValue.
 */
package com.evvirio.bluetooth.model;

public enum EABleSwitch {

    off(0),
    on(1),
    ;
    int value;
    EABleSwitch(int value){
    this.value=value;
    }

    public int getValue() {
        return value;
    }
}
