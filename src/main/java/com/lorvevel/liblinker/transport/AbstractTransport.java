/*
 * Frames transport traffic into whole packets using two packet queues, one for received packets
 * and one for outgoing chunks, each created with capacity MAX_QUEUE_PACKETS. Subclasses fill the
 * queues through parseRxDataToPacket and parseTxDataToPacket, and callers drain them front-first
 * by peeking with a get…Front method and then removing with the matching pop…Front method. Each
 * accessor locks only the queue it touches, so the receive and transmit sides never contend for
 * one lock. Exceptions from a queue operation are logged and turned into false, null or a silent
 * no-op instead of being thrown.
 */
package com.lorvevel.liblinker.transport;

import com.lorvevel.liblinker.common.CircularArrayList;
import com.lorvevel.liblogger.LorvevelLogger;

public abstract class AbstractTransport {
    /**
     * The tag is static and not final, so any subclass constructor that assigns it changes the tag
     * used by every transport instance.
     */
    static String TAG = "AbstractTransport";
    protected LorvevelLogger gLogger = LorvevelLogger.getInstance();

    public enum Type {
        Bypass,
        H4,
        H5,
        Ascii,
        Nmea
    }
    static final int MAX_QUEUE_PACKETS = 500;
    protected CircularArrayList<byte[]> mTxPacketQueue = new CircularArrayList<>(MAX_QUEUE_PACKETS);
    protected CircularArrayList<byte[]> mRxPacketQueue = new CircularArrayList<>(MAX_QUEUE_PACKETS);

    /**
     * Returns false only when the underlying add throws; the exception message is logged first.
     */
    public boolean addRxPacketQueue(byte[] value){
        synchronized (mRxPacketQueue) {
            try {
                mRxPacketQueue.add(value);
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return false;
            }
            return true;
        }
    }

    public boolean addTxPacketQueue(byte[] value){
        synchronized (mTxPacketQueue) {
            try {
                mTxPacketQueue.add(value);
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return false;
            }
            return true;
        }
    }

    /**
     * Empties the queue under its lock so no reader sees a partly cleared state.
     */
    public boolean clearRxPacketQueue(){
        synchronized (mRxPacketQueue) {
            try {
                mRxPacketQueue.clear();
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return false;
            }
            return true;
        }
    }

    public boolean clearTxPacketQueue(){
        synchronized (mTxPacketQueue) {
            try {
                mTxPacketQueue.clear();
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return false;
            }
            return true;
        }
    }

    /**
     * Peeks without removing; a consumer must call popRxPacketFront afterwards or the same packet
     * is returned again, and null comes back if get throws.
     */
    public byte[] getRxPacketFront(){
        synchronized (mRxPacketQueue) {
            try {
                return mRxPacketQueue.get(0);
            } catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return null;
            }
        }
    }

    /**
     * Size is read under the same lock as add and remove, so it matches the queue at that moment.
     */
    public int getRxPacketQueueSize(){
        synchronized (mRxPacketQueue) {
            return mRxPacketQueue.size();
        }
    }

    public byte[] getTxPacketFront(){
        synchronized (mTxPacketQueue) {
            try {
                return mTxPacketQueue.get(0);
            } catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
                return null;
            }
        }
    }

    public int getTxPacketQueueSize(){
        synchronized (mTxPacketQueue) {
            return mTxPacketQueue.size();
        }
    }

    /**
     * Removes the front packet; any failure is logged and swallowed, so the caller gets no signal
     * that nothing was removed.
     */
    public void popRxPacketFront(){
        synchronized (mRxPacketQueue) {
            try {
                mRxPacketQueue.remove(0);
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
            }
        }
    }

    public void popTxPacketFront(){
        synchronized (mTxPacketQueue) {
            try {
                mTxPacketQueue.remove(0);
            }catch (Exception e) {
                gLogger.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Parse Rx Data to Packet, this is diff. between H4 and H5
     */
    public abstract boolean parseRxDataToPacket(byte[] value);

    /**
     * Parse Tx Data to Packet, this is diff. between H4 and H5
     */
    public abstract boolean parseTxDataToPacket(byte[] value, int mtuSize);
}
