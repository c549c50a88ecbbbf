/*
 * Connects a DataHandler to the link. Bytes the handler passes to its WriteListener are written to
 * the main write characteristic, and each notification from the main notify stream goes to
 * onReadData. Writes block the calling thread until they finish and switch to a long write when
 * the data exceeds the batch limit. release stops the notification subscription and detaches the
 * listener from the handler.
 */
package com.pritezo.wearkit.base.connector

import com.polidea.rxandroidble3.exceptions.BleException
import logging.LogHolder
import kotlin.math.min

class SimpleConnection internal constructor(
    params: BaseConnection.Params,
    private val dataHandler: DataHandler
) : BaseConnection(params) {

    /**
     * The smaller of the handler's limit and the MTU limit. With the default handler limit of
     * Integer.MAX_VALUE and an MTU limit of 20, batches are 20 bytes.
     */
    private val maxBatchSize = min(dataHandler.getWriteMaxBatchSize(), mtuMaxBatchSize)

    /**
     * Runs after maxBatchSize is set, because initializers run in declaration order, so a write
     * made right away still sees the final limit.
     */
    init {
        dataHandler.setWriteListener(object : WriteListener {
            override fun onWriteData(data: ByteArray) {
                writeData(data)
            }
        })
    }

    private fun writeData(bytes: ByteArray) {
        // With a limit of 20, a 20-byte payload goes out as one write, and 50 bytes go out as a
        // long write in batches of at most 20.
        if (bytes.size <= maxBatchSize) {
            val singleWrite = rxBleConnection.writeCharacteristic(writeCharacteristic, bytes)
            singleWrite.blockingGet() //Throws if the write fails
        } else {
            val longWriteBuilder = rxBleConnection.createNewLongWriteBuilder().apply {
                setBytes(bytes)
                setCharacteristic(writeCharacteristic)
                setMaxBatchSize(maxBatchSize)
            }
            val writeAction = longWriteBuilder.build()
            writeAction.blockingSubscribe() //Throws if the write fails
        }
    }

    /**
     * Subscribes as soon as the object is built. Errors and completion are only logged, so the
     * handler gets no signal that reads have stopped.
     */
    private val receiveDisposable = notifyObservable.subscribe({ data ->
        dataHandler.onReadData(data)
    }, { throwable ->
        LogHolder.logger.error(throwable, "notifyObservable onError")
    }, {
        LogHolder.logger.info("notifyObservable onCompleted")
    })

    override fun release(disconnectedException: BleException) {
        receiveDisposable.dispose()
        // Clearing the listener removes the handler's route back to writeData.
        dataHandler.setWriteListener(null)
    }

    /**
     * Interface to process data before sending/after receiving.
     */
    interface DataHandler {

        /**
         * Maximum bytes per write; larger data is sent as a long write.
         */
        fun getWriteMaxBatchSize() = Integer.MAX_VALUE

        fun setWriteListener(listener: WriteListener?)

        fun onReadData(data: ByteArray)
    }

    interface WriteListener {
        fun onWriteData(data: ByteArray)
    }

    /**
     * Every connection this factory creates shares one DataHandler, so each new connection sets
     * its own listener on it.
     */
    class Factory(private val dataHandler: DataHandler) : BaseConnection.Factory<SimpleConnection> {
        override fun create(params: BaseConnection.Params): SimpleConnection {
            return SimpleConnection(params, dataHandler)
        }
    }

}
