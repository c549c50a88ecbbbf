/*
 * Decodes frames from a body scale into a WeightResultEntity. parseWeightData turns a hex string
 * into bytes, XORs each byte with 0xA0, checks a 5-bit checksum, then branches on byte 4. A weight
 * frame sets the weight, the precision codes and the measuring status. An impedance frame stores
 * the impedance and runs getOtherWeightValues, which feeds weight, height, age and sex to
 * ICBodyFatAlgorithms and stores the results. The same entity must be passed for every frame of
 * one weighing, because its statusEnum carries progress between calls.
 */
package com.caldatro.haylou.ui.fatweight.utils;

import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithms;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsParams;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsPeopleType;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsResult;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsSex;
import com.galvilio.icbodyfatalgorithms.ICBodyFatAlgorithmsType;
import com.caldatro.haylou.ui.fatweight.data.WeightResultEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightScaleEntity;
import com.caldatro.haylou.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Date;

public class WlWeightParseUtils {
    /**
     * Sums bytes 0 to 4 as unsigned values and keeps the low 5 bits, so a sum of 0x1A3 gives 0x03;
     * the array needs at least 5 bytes.
     */
    private static int calWeightCheckSum(byte[] wlWeightData) {
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            sum += wlWeightData[i] & 0xFF;
        }
        sum= sum & 0x1f;
        return sum;
    }
    /**
     * FLOOR truncates to at most one decimal instead of rounding, so 22.58 gives "22.5" and 22.0
     * gives "22"; the decimal separator follows the default locale.
     */
    public static String formatBmiToString(float f) {
        DecimalFormat decimalFormat = new DecimalFormat("#0.#");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(f);
    }

    /**
     * Builds a fresh entity from a weight in grams, dropping any fraction; with impedance 0 only
     * BMI is filled in.
     */
    public static WeightResultEntity getMemberWeightData(double weight, int impedance, WeightUserInfoEntity userInfo) {
        WeightResultEntity result = new WeightResultEntity();
        result.setWeight((int) weight);
        result.setImpedance(impedance);
        getOtherWeightValues(result, userInfo);
        return result;
    }

    private static void getOtherWeightValues(WeightResultEntity resultEntity, WeightUserInfoEntity userInfo) {
        int age = userInfo.getAge();
        int sex = userInfo.getSex();
        int height = (int) userInfo.getStature();

        double weight = resultEntity.getWeight();
        int impedance = resultEntity.getImpedance();

        ICBodyFatAlgorithmsParams p = new ICBodyFatAlgorithmsParams();
        // The library takes kilograms, so grams are divided by 1000.
        p.weight = weight/1000;
        p.height = height;
        p.age = age;
        // Any sex value other than 1 counts as female.
        p.sex = (sex == 1) ? ICBodyFatAlgorithmsSex.Male : ICBodyFatAlgorithmsSex.Female;
        p.peopleType = ICBodyFatAlgorithmsPeopleType.ICBodyFatAlgorithmsPeopleTypeNormal;
        p.algType = ICBodyFatAlgorithmsType.ICBodyFatAlgorithmsTypeWLA07;
        p.imp1 = impedance;
        ICBodyFatAlgorithmsResult result = ICBodyFatAlgorithms.calc(p);

        // 体重、内脏脂肪含量，体脂百分比
        double bmi = result.getBmi();  // BMI含量（以下是参数）
        // Percentages from the library are stored as fractions, e.g. 25 becomes 0.25.
        double fat = result.getBfr()/100.0;  //脂肪含量
        double subcutfat = result.getSubcutfat()/100.0;  //皮下脂肪含量
        double visfat = result.getVfal();  //内脏脂肪
        double muscle = result.getMuscle()/100.0;  //肌肉含量
        int bmr = result.getBmr();  //基础代谢
        double bone = result.getBone();  //骨骼含量
        double water = (double) result.getWater() /100.0;  //水分
        int bodyage = result.getAge();  //身体年龄
        double protein = (double) result.getProtein() / 100.0;  //蛋白质含量
        int bmi1 = (int)result.getBodyScore();  //身体得分
        double sm = result.getSm() /100.0;  //骨骼肌率
        // Stays in grams because weight is in grams: 70000 × (1 − 0.25) = 52500.
        double syomarao = weight * (1 - fat);  //去脂体重
        resultEntity.setBmi(bmi);
        // Without impedance these results are not stored, so a new entity keeps zeros and a reused
        // one keeps its earlier values; BMI is stored either way.
        if(impedance> 0){
            resultEntity.setBodyFatPercent(fat);
            resultEntity.setSubcutaneousFatPercent(subcutfat);
            resultEntity.setVisceralFat(visfat);
            resultEntity.setMusclePercent(muscle);
            resultEntity.setBmr(bmr);
            resultEntity.setBoneMass(bone);
            resultEntity.setMoisturePercent(water);
            resultEntity.setPhysicalAge(bodyage);
            resultEntity.setProtein(protein);
            resultEntity.setBodyScore(bmi1);
            resultEntity.setSkeletalMuscle(sm);
            resultEntity.setFreeFatWeight(syomarao);
        }
    }

    public static WeightResultEntity parseWeightData(WeightUserInfoEntity userInfo, WeightResultEntity resultEntity, String rawData) {
        byte[] weightOriginalBytes = LanguageHandler.hexStringToBytes(rawData);
       LogUtil.b("WeightDataInfo", "weightOriginalBytes: " + LanguageHandler.bytesToHexSpaced(weightOriginalBytes));
        // 数据按字节与 0xA0 异或解码
        for (int i = 0; i < weightOriginalBytes.length; i++) {
            // The byte is widened to int, XORed and narrowed back, which decodes it in place.
            weightOriginalBytes[i] ^= 0xA0;
        }

        LogUtil.b("WeightDataInfo", "weightBytes: " + LanguageHandler.bytesToHexSpaced(weightOriginalBytes));
        int weightType = weightOriginalBytes[4] & 0xFF;
        // Byte 5 packs the checksum into its low 5 bits and a unit code into its top 3 bits, so
        // the frame needs at least 6 bytes.
        int weightCheckSum = weightOriginalBytes[5] & 0x1f;
        int weightUnit = (weightOriginalBytes[5] & 0xFF) >> 5;


        int weightSumResult = calWeightCheckSum(weightOriginalBytes);
       LogUtil.b("WeightDataInfo", "weightType: " + weightType + " ======== " + weightCheckSum);
       LogUtil.b("WeightDataInfo", "weightUnit: " + weightUnit + " ======== " + weightSumResult);

        // On a mismatch the entity comes back untouched, unit included.
        if(weightCheckSum != weightSumResult){
            return resultEntity;
        }
        if(weightType == 0xAD){
            // 控制状态
            if(resultEntity.getStatusEnum() == WeightResultEntity.ResultStatusEnum.INIT){
                resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.START);
                return resultEntity;
            }
            byte[] weightBytes = new byte[4];
            System.arraycopy(weightOriginalBytes, 0, weightBytes, 0, 4);
            // Of the int read from bytes 0–3, bits 0–17 hold the weight in grams (up to 262143),
            // bits 18–20 and 21–23 hold precision codes, and bit 31 holds the status.
            int weightValue = LanguageHandler.bytesToIntBigEndian(weightBytes) & 0x3FFFF;
            int weightPerKg = (LanguageHandler.bytesToIntBigEndian(weightBytes) >> 18) & 7;
            int weightPerLb = (LanguageHandler.bytesToIntBigEndian(weightBytes) >> 21) & 7;
           LogUtil.b("WeightDataInfo", "weightPerKg: " + weightPerKg + ", weightPerLb: " + weightPerLb);
            // These converted values are only logged; the entity keeps the raw grams and the two
            // codes.
            float weightKg = UnitTool.g2kg(weightValue, weightPerKg);
            float weightLb = UnitTool.g2kg(weightValue, weightPerLb);
           LogUtil.b("WeightDataInfo", "weightKg: " + weightKg + ", weightLb: " + weightLb);

            // The unsigned shift leaves only the top bit, so status is 0 or 1.
            int status = LanguageHandler.bytesToIntBigEndian(weightBytes) >>> 31;
           LogUtil.b("WeightDataInfo", "weightValue: " + weightValue + ", status: " + status);

            resultEntity.setWeight(weightValue);
            resultEntity.setScales(new WeightScaleEntity(weightPerKg, weightPerLb));
            resultEntity.setWeightDataStatus(status);
            // A status of 1 leaves statusEnum as it was.
            if(status == 0){
                resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.TESTING);
            }
        }else if(weightType == 0xa6) {
            // 脂肪
            byte[] fatBytes = new byte[2];
            System.arraycopy(weightOriginalBytes, 0, fatBytes, 0, 2);
            // Bytes 0 and 1 form the impedance high byte first, so 0x01 0xF4 gives 500.
            int fatValue = ((fatBytes[0] & 0xFF) << 8) | (fatBytes[1] & 0xFF);
           LogUtil.b("WeightDataInfo", "fatValue:" + LanguageHandler.bytesToHexSpaced(fatBytes) +
                ", impedanceValue: " + fatValue);
            resultEntity.setImpedance(fatValue);
            getOtherWeightValues(resultEntity, userInfo);
            resultEntity.setStatusEnum(WeightResultEntity.ResultStatusEnum.END);
            // Date gives milliseconds, and dividing by 1000 gives whole seconds.
            long time = new Date().getTime() / 1000;
            resultEntity.setWeighingTime(time);

        }
        // Runs for every frame that passes the checksum, except the INIT one, including frame
        // types other than the two handled above.
        resultEntity.setUnitEnum(WeightUnitEnumKt.getWeightUnitEnum(weightUnit));
        return resultEntity;
    }
}
