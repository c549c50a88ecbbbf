/*
 * Enum of music control operations, each with an integer code; valueOf turns codes 0 through 6
 * back into operations.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.event;

public enum MusicOperation {
	Enter(-1), Play(0), Pause(1), Prev(2), Next(3), SetVolumn(4), IncreaseVolumn(5), DecreaseVolumn(6);
    private int value;

    MusicOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MusicOperation valueOf(int value){
        // Enter, code -1, is the default, so -1 and any code outside 0 to 6, such as 7 or 256,
        // decode to Enter; unlike DeviceEvent, the value is not masked to a byte before matching.
        MusicOperation musicOperation = MusicOperation.Enter;
        switch (value){
            case 0:
                musicOperation = MusicOperation.Play;
                break;
            case 1:
                musicOperation = MusicOperation.Pause;
                break;
            case 2:
                musicOperation = MusicOperation.Prev;
                break;
            case 3:
                musicOperation = MusicOperation.Next;
                break;
            case 4:
                musicOperation = MusicOperation.SetVolumn;
                break;
            case 5:
                musicOperation = MusicOperation.IncreaseVolumn;
                break;
            case 6:
                musicOperation = MusicOperation.DecreaseVolumn;
                break;
        }
        return musicOperation;
    }
}
