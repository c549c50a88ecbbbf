package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

/**
 * @Description: 设备开始健康测试
 */
public class ControlDeviceHealthConfig {
    /**
     * state命令：0表示停止，1表示开始
     */
    private int testState;
    /**
     * 测试种类：0/运动; 1/心率; 3/血压; 5/血氧; 12/体温; 17/血糖;50/其他; 255/自动测量
     */
    private int testType;

    /**
     * state命令：0表示停止，1表示开始
     *
     * @return int
     */
    public int getTestState() {
        // Defaults to 0, meaning stop, when never set.
        return testState;
    }

    /**
     * 测试种类：0/运动; 1/心率; 3/血压; 5/血氧; 12/体温; 17/血糖;50/其他; 255/自动测量
     *
     * @return int
     */
    public int getTestType() {
        // Defaults to 0, the 运动 type, when never set.
        return testType;
    }

    /**
     * state命令：0表示停止，1表示开始
     *
     * @param testState the test state
     */
    public void setTestState(@IntRange(from = 0, to = 4) int testState) {
        // The annotation accepts 0-4, but only 0 and 1 are documented. Nothing here checks the
        // value.
        this.testState = testState;
    }

    /**
     * 测试种类：0/运动; 1/心率; 3/血压; 5/血氧; 12/体温; 17/血糖;50/其他; 255/自动测量
     *
     * @param testType the test type
     */
    public void setTestType(int testType) {
        // Any int is stored. For example, 255 requests automatic measurement.
        this.testType = testType;
    }

}
