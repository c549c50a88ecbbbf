/*
 * Holds a CRPBleClient for a Context-keyed SingletonFactory, with a lock object and a volatile
 * client field.
 */
package com.caldatro.haylou.service.watch.crp;

import android.content.Context;

import com.caltenex.ble.CRPBleClient;
import singleton.SingletonFactory;

public final class CrpBleClientHolder implements SingletonFactory<Context, CRPBleClient> {

    public final Object lock = new Object();
    public volatile CRPBleClient client;
}
