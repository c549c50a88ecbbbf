/*
 * Connection settings for a GATT link: the service, TX and RX characteristic UUIDs, a connection
 * priority and an optional scan record, on top of the address and MTU kept by LinkParam.
 */
package com.lorvevel.liblinker.model;

import com.lorvevel.liblinker.constant.LinkTypeEnum;
import com.lorvevel.liblinker.constant.UuidTable;

import java.util.UUID;

public class GattLinkParam extends LinkParam
{
    /**
     * 517 is passed to LinkParam unchanged; LinkParam only raises values below 23.
     */
    static final int DEFAULT_MTU = 517;

    UUID ServiceUUID;
    UUID RxUUID;
    UUID TxUUID;

    /**
     * Default used by every constructor except the six-argument one.
     */
    int ConnPriority = 2;

    byte[] ScanRecord;

    public GattLinkParam(String address) {
        super(address, LinkTypeEnum.GATT, DEFAULT_MTU);

        // init takes the service, TX and RX UUIDs in that order, so the TX constant comes before
        // RX here.
        init(UuidTable.LORVEVEL_GATT_SERVICE_UUID,
             UuidTable.LORVEVEL_GATT_TX_UUID,
             UuidTable.LORVEVEL_GATT_RX_UUID);
    }

    public GattLinkParam(String address, byte[] scanRecord) {
        super(address, LinkTypeEnum.GATT, DEFAULT_MTU);

        this.ScanRecord = scanRecord;

        init(UuidTable.LORVEVEL_GATT_SERVICE_UUID,
                UuidTable.LORVEVEL_GATT_TX_UUID,
                UuidTable.LORVEVEL_GATT_RX_UUID);
    }

    public GattLinkParam(String address, UUID serviceuuid, UUID txUUID, UUID rxUUID) {
        super(address, LinkTypeEnum.GATT, DEFAULT_MTU);

        init(serviceuuid, txUUID, rxUUID);
    }

    /**
     * The caller's mtu is passed through; values under 23 become 23 in LinkParam, and no upper
     * bound is applied here.
     */
    public GattLinkParam(String address, UUID serviceuuid, UUID txUUID, UUID rxUUID, int mtu) {

        super(address, LinkTypeEnum.GATT, mtu);

        init(serviceuuid, txUUID, rxUUID);
    }

    public GattLinkParam(String address, UUID serviceuuid, UUID txUUID, UUID rxUUID, int mtu, int connPriority) {

        super(address, LinkTypeEnum.GATT, mtu);

        this.ConnPriority = connPriority;

        init(serviceuuid, txUUID, rxUUID);
    }

    public int getConnPriority() {
        return ConnPriority;
    }

    public UUID getRxUUID() {
        return RxUUID;
    }

    public byte[] getScanRecord() {
        return ScanRecord;
    }

    public UUID getServiceUUID() {
        return ServiceUUID;
    }

    public UUID getTxUUID() {
        return TxUUID;
    }

    public void init(UUID serviceUUID, UUID txUUID, UUID rxUUID) {
        this.ServiceUUID = serviceUUID;
        this.TxUUID = txUUID;
        this.RxUUID = rxUUID;
    }

    public void setConnectionPriority(int priority) {
        this.ConnPriority = priority;
    }
}
