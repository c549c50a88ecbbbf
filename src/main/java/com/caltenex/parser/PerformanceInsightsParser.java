/*
 * Decodes performance-insight packets by their type byte into one shared static
 * CRPPerformanceInsightsInfo. Types 0–2 fill their own fields and return null. Type 3 fills its
 * fields and returns the shared object, carrying every value stored by earlier packets as well.
 * Nothing here resets the object, so each field keeps its last value across calls.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPPerformanceInsightsInfo;
import com.caltenex.ble.util.ByteUtils;

public class PerformanceInsightsParser {

    /**
     * Public and mutable; every parse call writes into this same instance.
     */
    public static final CRPPerformanceInsightsInfo INFO = new CRPPerformanceInsightsInfo();

    public static CRPPerformanceInsightsInfo parse(byte[] data) {
        if (ByteUtils.isEmpty(data) || data.length < 2) {
            return null;
        }

        // Byte 1 selects the group, and an unknown type changes nothing and returns null.
        int type = ByteUtils.byte2int(data[1]);
        byte[] temp = new byte[4];
        switch (type) {
            case 0:
                //最大摄氧量
                System.arraycopy(data, 2, temp, 0, 4);
                int maxOxygenInt = ByteUtils.fourBytes2int(temp);
                // The four bytes are reinterpreted as IEEE-754 float bits, not converted
                // numerically; the lactate speed at bytes 6–9 is handled the same way.
                INFO.setMaxOxygenIntake(Float.intBitsToFloat(maxOxygenInt));
                //乳酸阈值速度
                System.arraycopy(data, 6, temp, 0, 4);
                int lactateThresholdInt = ByteUtils.fourBytes2int(temp);
                INFO.setLactateSpeed(Float.intBitsToFloat(lactateThresholdInt));
                //乳酸阈值心率
                INFO.setLactateHeartRate(ByteUtils.byte2int(data[10]));
                //年龄及评估系数
                INFO.setAge(ByteUtils.byte2int(data[11]));
                INFO.setAgeEvaluationCoefficient(ByteUtils.byte2int(data[12]));
                break;
            // Each load is built from a byte pair passed second byte first, for example bytes 3
            // and 2 for the current load.
            case 1:
                //训练负荷
                INFO.setCurrentLoad(ByteUtils.twoBytes2int(data[3],data[2]));
                //短期负荷
                INFO.setShortTermLoad(ByteUtils.twoBytes2int(data[5],data[4]));
                //长期负荷
                INFO.setLongTermLoad(ByteUtils.twoBytes2int(data[7],data[6]));
                //当前等级
                INFO.setTrainingLoadLevel(data[8]);
                // The float factor is optional and read only when bytes 9–12 exist; otherwise the
                // previous factor stays.
                if (13 <= data.length){
                    //训练负荷系数
                    System.arraycopy(data, 9, temp, 0, 4);
                    int trainingLoadInt = ByteUtils.fourBytes2int(temp);
                    INFO.setTrainingLoadFactor(Float.intBitsToFloat(trainingLoadInt));
                }
                break;
            case 2:
                //恢复时间
                System.arraycopy(data, 2, temp, 0, 4);
                int hourInt = ByteUtils.fourBytes2int(temp);
                // Stored as the raw integer, unlike the float fields of type 0; the end time at
                // bytes 6–9 is handled the same way.
                INFO.setRecoveryTime(hourInt);
                //预计训练结束时间
                System.arraycopy(data, 6, temp, 0, 4);
                int endTimeInt = ByteUtils.fourBytes2int(temp);
                INFO.setTrainingEndTime(endTimeInt);
                break;
            case 3:
                //摄入消耗碳水化合物
                INFO.setCarbohydrateConsumptionPercentage(ByteUtils.byte2int(data[2]));
                //摄入消耗脂肪
                INFO.setFatConsumptionPercentage(ByteUtils.byte2int(data[3]));
                //代谢系数
                INFO.setMetabolicCoefficient(ByteUtils.byte2int(data[4]));
                // Only this type hands back the shared object.
                return INFO;
            default:
                break;
        }

        return null;
    }

}
