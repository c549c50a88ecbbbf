// Stand-in for the nadal watch SDK's entry of a training plan's course table (content offset, calendar time stamp, course code) (com.yc.nadalsdk.bean.aiplan.AITrainClassParam),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

public class AITrainClassParam {
    private int offset;
    private int timestamp;
    private int codeNum;

    public AITrainClassParam(int offset, int timestamp, int codeNum) {
        this.offset = offset;
        this.timestamp = timestamp;
        this.codeNum = codeNum;
    }

    public int getOffset() { return offset; }

    public int getTimestamp() { return timestamp; }
}
