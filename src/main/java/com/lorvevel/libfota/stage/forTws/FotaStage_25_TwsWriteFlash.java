/*
 * Builds and tracks the flash-program commands that write the changed partitions of one earbud's
 * image, one 256-byte page per command. genRacePackets picks the right or left partition table
 * from the agent side and splits every partition marked as different into pages. It drops pages
 * that are entirely 0xFF and puts each remaining page both in the send queue and in a map keyed by
 * the page's hex address. Each device reply names a page address; parsePayloadAndCheckCompeted
 * finds that command in the map, marks it successful and counts progress against the queued total.
 * isCompleted reports done once every mapped command is marked Success, so genRacePackets must run
 * before replies are handled.
 */
package com.lorvevel.libfota.stage.forTws;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libbase.RaceCommand.packet.RacePacket;
import com.lorvevel.libfota.LorvevelRaceOtaMgr;
import com.lorvevel.libfota.constant.FotaStageEnum;
import com.lorvevel.libfota.model.StoragePageData;
import com.lorvevel.libfota.stage.FotaStage;
import com.lorvevel.liblinker.constant.TxSchedulePriority;
import com.lorvevel.libutils.CRC8;
import com.lorvevel.libutils.ContentChecker;
import com.lorvevel.libutils.Converter;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class FotaStage_25_TwsWriteFlash extends FotaStage {
    /**
     * Page size in bytes: both the step between page addresses and the size of each data buffer.
     */
    private final static int INT_256 = 0x100;
    /**
     * Number of commands queued after generation; the denominator of the progress text.
     */
    private int mInitialQueuedSize = 0;
    /**
     * Successful page replies seen since the last generation; the numerator of the progress text.
     */
    private int mResonseCounter = 0;

    private byte mPageCount = 0x01;

    public FotaStage_25_TwsWriteFlash(LorvevelRaceOtaMgr otaMgr) {
        super(otaMgr);
        TAG = "25_TwsWriteFlash";
        mRaceId = 1026;
        mFotaStageIndex = FotaStageEnum.TwsGetPartitionEraseStatusStorage;
        mTxSchedulePriority = TxSchedulePriority.Low;

        // Resets the count of page commands, which genRacePackets increments once per queued
        // command.
        gRealWriteCmdCount = 0;
    }

    /**
     * One page-program command whose payload is the storage type, the page count, then 261 raw
     * bytes per page; its address is set to the first page's address, which isCompleted logs.
     */
    public class RaceCmdStoragePageProgram extends RacePacket {
        private byte mStoageType;
        private byte mPageCount;
        private StoragePageData[] mStoragePageData;

        public RaceCmdStoragePageProgram(byte storageType, byte pageCount, StoragePageData[] storagePageData) {
            super((byte) 90, FotaStage_25_TwsWriteFlash.this.mRaceId);
            this.mStoageType = storageType;
            this.mPageCount = pageCount;
            this.mStoragePageData = storagePageData;

            // each raw page: 1 byte CRC8 + 4 bytes address + 256 bytes data
            byte[] payloadArr = new byte[2 + this.mPageCount * 261];
            payloadArr[0] = mStoageType;
            payloadArr[1] = mPageCount;

            // Page i starts at 2 + i * 261, so one page gives a 263-byte payload; storagePageData
            // must hold at least pageCount entries and each toRaw() must give at least 261 bytes.
            for (int i = 0; i < this.mPageCount; i++) {
                System.arraycopy(this.mStoragePageData[i].toRaw(), 0, payloadArr, 2 + i * 261, 261);
            }

            this.setPayload(payloadArr);
            this.setAddr(this.mStoragePageData[0].StorageAddress);
        }
    }

    /**
     * Each loop iteration builds its own page list, so every command carries exactly one page.
     */
    @Override
    public void genRacePackets() {

        // Generate page program commands
        for (FotaStage.PARTITION_DATA part : (mOtaMgr.checkAgentIsRight() ? FotaStage.gTwsRightDeviceDiffPartitions
                : FotaStage.gTwsLeftDeviceDiffPartitions).values()) {
            if (!part.mIsDiff) continue;

            int accPageSize = 0;
            int partAddrBegin = Converter.bytesToInt32(part.mAddr);

            // Walks absolute flash addresses from the partition start: a start of 0x1000 and a
            // length of 600 give pages at 0x1000, 0x1100 and 0x1200, then stop at 0x1300 because
            // it is not below 0x1258.
            for (int dataOffset = partAddrBegin; dataOffset < partAddrBegin + part.mDataLen; dataOffset += INT_256) {
                List<StoragePageData> pageList = new LinkedList<>();

                byte[] pageArr = new byte[INT_256];
                byte crc8;
                byte[] addrArr;

                int pageSize;
                // The last page may be short: in the example above, 0x1200 + 256 passes 0x1258, so
                // pageSize is 0x58 = 88 bytes and the other 168 bytes stay 0xFF.
                if (dataOffset + INT_256 > partAddrBegin + part.mDataLen) {
                    pageSize = ((partAddrBegin + part.mDataLen) - dataOffset);
                } else {
                    pageSize = INT_256;
                }

                // fill FF to pageArr
                // copy partial content from full image to pageArr
                Arrays.fill(pageArr, (byte) 0xFF);
                // accPageSize is the offset into part.mData that matches dataOffset, since mData
                // starts at partAddrBegin.
                System.arraycopy(part.mData, accPageSize, pageArr, 0, pageSize);

                // A page of only 0xFF gets no command and no map entry, so that address is not
                // written.
                if (!ContentChecker.isAllDummyHexFF(pageArr)) {
                    // The CRC8 is seeded with 0 and covers the whole 256-byte buffer, including
                    // any 0xFF padding.
                    CRC8 c = new CRC8((byte) 0x0);
                    c.update(pageArr);
                    crc8 = (byte) c.getValue();

                    addrArr = Converter.intToByteArray(dataOffset);
                    pageList.add(new StoragePageData(crc8, addrArr, pageArr));
                }

                // Advanced before the empty-page continue below, so a skipped page still keeps the
                // source offset in step with dataOffset.
                accPageSize += INT_256;

                final int MAX_PAGE_COUNT = pageList.size();

                StoragePageData[] storagePageDataArr  = new StoragePageData[MAX_PAGE_COUNT];
                pageList.toArray(storagePageDataArr);

                // Prevent empty page data
                if (storagePageDataArr.length == 0) continue;

                RaceCmdStoragePageProgram cmd = new RaceCmdStoragePageProgram(
                        mOtaMgr.getFotaStorageType(),
                        (byte) storagePageDataArr.length,
                        storagePageDataArr
                );
                mCmdPacketQueue.offer(cmd);
                // The key is the hex text of the page address, the same form
                // parsePayloadAndCheckCompeted builds from a reply to find this command.
                mCmdPacketMap.put(Converter.byte2HexStr(storagePageDataArr[0].StorageAddress), cmd);

                gRealWriteCmdCount++;
            }
        }

        // Queue size after generation becomes the progress total, and the reply counter restarts
        // at zero.
        mInitialQueuedSize = mCmdPacketQueue.size();
        mResonseCounter = 0;
    }

    /**
     * Returns false at the first command not yet marked Success, logging its address; with no
     * commands in the map it returns true.
     */
    @Override
    public boolean isCompleted() {
        Collection<RacePacket> raceCmds = mCmdPacketMap.values();
        for (RacePacket cmd : raceCmds) {
            if (cmd.getPacketStatusEnum() != PacketStatusEnum.Success) {
                gLogger.d(TAG, "addr is not resp yet: " + Converter.byte2HexStr(cmd.getAddr()));
                return false;
            }
        }

        return true;
    }

    /**
     * Handles one reply to a page-program command, which confirms a single page address.
     */
    @Override
    public void parsePayloadAndCheckCompeted(int cmdId, byte[] payload, byte status, int payloadLen) {
        gLogger.d(TAG, "resp status: " + status);
        // A non-zero status leaves every command unchanged and sets no error code here.
        if (status != 0x00) return;

        // The reply needs at least 13 bytes: partition id at index 7, completed page count at 8
        // and a 4-byte page address at 9 to 12; a shorter reply sets status code 16.
        if (payload == null || payload.length < 9 + 4) {
            gLogger.e(TAG, "Error: payload length is too short");
            mStatusCode = 16;
            return;
        }

        byte PartitionId = payload[7];
        byte CompletedPageCount = payload[8];

        if (CompletedPageCount == 0) {
            gLogger.e(TAG, "Error: completedPageCount == 0");
        }

        // Only the first address is copied, so the loop below runs at most once: idx 0 passes 0 *
        // 4 + 4 <= 4, idx 1 fails 8 <= 4.
        byte[] storageAddrList = new byte[1 * 4]; // only one page
        System.arraycopy(payload, 9, storageAddrList, 0, storageAddrList.length);

        for (int idx = 0; idx <= CompletedPageCount && (idx * 4) + 4 <= storageAddrList.length; idx++) {
            byte[] respAddr = new byte[4];
            System.arraycopy(storageAddrList, (idx * 4), respAddr, 0, 4);
            gLogger.d(TAG, "respAddr = " + Converter.byte2HexStr(respAddr));

            RacePacket cmd = mCmdPacketMap.get(Converter.byte2HexStr(respAddr));
            // An address with no matching command sets status code 16 and stops.
            if (cmd == null) {
                gLogger.e(TAG, "cmd is null!");
                mStatusCode = 16;
                break;
            }

            // status 0x00 : Success
            if (status == 0 && CompletedPageCount > 0) {
                gLogger.d(TAG, "cmd.setIsRespStatusSuccess()");
                cmd.setPacketStatusEnum(PacketStatusEnum.Success);
                // Progress is mResonseCounter over mInitialQueuedSize, also sent to the app
                // listener, for example "Programming: 3 / 40".
                mResonseCounter++;
                gLorvevelFotaListenerMgr
                        .notifyAppListenerStatus(String.format("Programming: %d / %d", mResonseCounter, mInitialQueuedSize));
                gLogger.d(TAG, String.format("Programming: %d / %d", mResonseCounter, mInitialQueuedSize));
                gLogger.d(TAG, String.format("Current queue size: %d", mCmdPacketQueue.size()));
            } else {
                gLogger.d(TAG, "cmd status = " + Converter.byte2HexStr(status));
                cmd.setPacketStatusEnum(PacketStatusEnum.NotSend);
                mStatusCode = 16;

                break;
            }

            if (idx == (CompletedPageCount - 1)) {
                break;
            }
        }
    }
}
