/*
 * Disconnects and closes the owner's GATT if one exists, then passes event 2 to the action
 * callback; it fails no requests.
 */
package com.evvirio.bluetooth.core;

public final class DisconnectTask implements Runnable {
    public final BleConnection owner;
    public DisconnectTask(BleConnection owner)  {this.owner=owner;}

    @Override
    public final void run(){
        if(owner.gatt!=null){
            owner.gatt.disconnect();
            owner.gatt.close();
        }
        if(owner.actionCallback!=null)
            ((ConnectEventHandler)owner.actionCallback).onEvent(2);
    }
}
