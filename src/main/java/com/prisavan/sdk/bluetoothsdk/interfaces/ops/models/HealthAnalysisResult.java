/*
 * Holds per-category health analysis text and encodes it for transfer. Each category is a
 * free-form string. toUnitValueList turns every non-empty category into a ValueUnit tagged with a
 * fixed type code and carrying the string's UTF-8 bytes and their byte count. Null or empty fields
 * are left out, so the list has zero to nine entries, always in the order step, heart rate, SpO2,
 * stress, blood pressure, sleep, PAI, weight, summary.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.text.TextUtils;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 健康分析数据结构
 */
public class HealthAnalysisResult {

    private String step;
    private String heartRate;
    private String spO2;
    private String stress;
    private String bp;
    private String sleep;
    private String PAI;
    private String weight;
    /**
     * 总结
     */
    private String summary;


    public String getBp() {
        return bp;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public String getPAI() {
        return PAI;
    }

    public String getSleep() {
        return sleep;
    }

    public String getSpO2() {
        return spO2;
    }

    public String getStep() {
        return step;
    }

    public String getStress() {
        return stress;
    }

    public String getSummary() {
        return summary;
    }

    public String getWeight() {
        return weight;
    }

    public void setBp(String bp) {
        this.bp = bp;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public void setPAI(String PAI) {
        this.PAI = PAI;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public void setSpO2(String spO2) {
        this.spO2 = spO2;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStress(String stress) {
        this.stress = stress;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "HealthAnalysisResult{" +
                "step='" + step + '\'' +
                ", heartRate='" + heartRate + '\'' +
                ", spO2='" + spO2 + '\'' +
                ", stress='" + stress + '\'' +
                ", bp='" + bp + '\'' +
                ", sleep='" + sleep + '\'' +
                ", PAI='" + PAI + '\'' +
                ", weight='" + weight + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }


    /**
     * 按类型编码：1 步数，2 心率，3 血氧，4 压力，5 血压，6 睡眠，7 PAI，8 体重，255 总结
     */
    public List<ValueUnit> toUnitValueList() {
        // Built fresh on each call, so callers may change the returned list without touching this
        // object's fields.
        ArrayList<ValueUnit> list = new ArrayList<>();
        // TextUtils.isEmpty treats both null and "" as empty, so a field that was never set and
        // one set to "" are skipped alike.
        if (!TextUtils.isEmpty(step)) {
            // The length passed on is the UTF-8 byte count, not the character count: "72" gives 2,
            // while "良好" gives 6 because each of those characters takes 3 bytes.
            byte[] bytes = step.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(1, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(heartRate)) {
            byte[] bytes = heartRate.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(2, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(spO2)) {
            byte[] bytes = spO2.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(3, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(stress)) {
            byte[] bytes = stress.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(4, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(bp)) {
            byte[] bytes = bp.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(5, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(sleep)) {
            byte[] bytes = sleep.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(6, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(PAI)) {
            byte[] bytes = PAI.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(7, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(weight)) {
            byte[] bytes = weight.getBytes(StandardCharsets.UTF_8);
            list.add(new ValueUnit(8, bytes.length, bytes));
        }
        if (!TextUtils.isEmpty(summary)) {
            byte[] bytes = summary.getBytes(StandardCharsets.UTF_8);
            // Summary is tagged 255 rather than 9 and is added last, after any other entries.
            list.add(new ValueUnit(255, bytes.length, bytes));
        }
        // A result with every field empty yields an empty list, not null.
        return list;
    }
}
