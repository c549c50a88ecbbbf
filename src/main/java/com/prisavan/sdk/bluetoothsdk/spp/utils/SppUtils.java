/*
 * Holds the byte and integer codes used by the SPP file-transfer exchange, plus two helpers: one
 * hashes a set of files into a single MD5 digest, and one checks whether a two-byte reply equals a
 * given state code.
 */
package com.prisavan.sdk.bluetoothsdk.spp.utils;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SppUtils {


    /**
     * Two-byte command codes sharing the first byte 1 and differing only in the second byte. They
     * are public and mutable arrays, so callers must not write into them.
     */
    public static final byte[] GetState = new byte[]{1, 1};
    public static final byte[] Started = new byte[]{1, 2};
    public static final byte[] Transferring = new byte[]{1, 3};
    public static final byte[] Cancel = new byte[]{1, 4};
    public static final byte[] PauseResume = new byte[]{1, 5};
    public static final byte[] Done = new byte[]{1, 6};

    /**
     * Zero is the good state. Every other state is a separate value from 0xf000 upward, compared
     * as ints by isEqual.
     */
    public static final int SppStateGood = 0;
    public static final int SppStateNoContinue = 0xf000;
    public static final int SppStateHaveContinue = 0xf001;
    public static final int SppStateStorageIsFull = 0xf002;
    public static final int SppStateMountFailed = 0xf003;
    public static final int SppStateDataLengthWrong = 0xf004;
    public static final int SppStateCrcNotMatch = 0xf005;
    public static final int SppStateTotalLengthWrong = 0xf006;
    public static final int SppStateSaveFileFailed = 0xf007;
    public static final int SppStateTimeout = 0xf008;
    public static final int SppStateCalling = 0xf009;
    public static final int SppStateTomatoClock = 0xf00a;
    public static final int SppStatePowerSavingMode = 0xf00b;
    public static final int SppStateWorkout = 0xf00c;
    public static final int SppStateFileTypeError = 0xf00d;
    public static final int SppStateFileRecvError = 0xf00e;
    public static final int SppStateFileSendingError = 0xf00f;
    public static final int SppStateFileLengthOut = 0xf010;
    public static final int SppStateDataLoss = 0xf011;
    public static final int SppStateFileCloseFailed = 0xf014;
    public static final int SppStateFileOpenFailed = 0xf012;
    public static final int SppStateFileWriteFailed = 0xf013;
    public static final int SppStateFilePathError = 0xf015;
    public static final int SppStateFileEndedError=0xf016;
    public static final int SppStateFileExists=0xf017;
    public static final int SppStateMemoryAllocateFailed=0xf019;
    public static final int SppStateSendingDataError=0xf018;

    /**
     * Produces one digest over the contents of all files, read in list order, as if they were one
     * stream. An empty list yields the digest of empty input. An unreadable file throws and aborts
     * the whole hash.
     */
    public static byte[] calculateMD5(List<File> files) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // One 8192-byte buffer is reused for every file. Only the bytesRead prefix is fed to the
        // digest, so stale bytes from an earlier read never leak in.
        byte[] buffer = new byte[8192];
        int bytesRead;
        for (File file : files) {
            // Try-with-resources closes each stream even when a read throws.
            try (FileInputStream fis = new FileInputStream(file)) {
                while ((bytesRead = fis.read(buffer)) != -1) {
                    md.update(buffer, 0, bytesRead);
                }
            }
        }
        return md.digest();
    }
    public static boolean isEqual(byte[] source, int sppState){
        // Replies of any length other than two bytes never match, so no conversion is attempted on
        // them.
        if(source.length!=2)return false;
        // Turns the two bytes into an int through BytesUtils, then compares it with the state
        // code.
        int state = BytesUtils.bytesToInt(source);
        if(state==sppState){
            return true;
        }
        return false;
    }
}
