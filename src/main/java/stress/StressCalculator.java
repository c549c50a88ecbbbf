/*
 * Maps stress readings to levels 1..4 and to label, icon and color resources, and splits a list of
 * readings into whole percentages per level. getStressLevel supplies the bands used by
 * computeLevelPercentages; getStressLabel uses its own value bands, and levelInfo bridges the two
 * by turning a level into a value inside its band. getStressIconAndColor gives level 1's pair to
 * any level outside 1..4.
 */
package stress;

import androidx.compose.runtime.internal.StabilityInferred;

import com.brarivia.hayloufun.R;

import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 1)
public final class StressCalculator {

    /**
     * 80..100 gives home_sleep_light_state_top, 60..79 home_medium, 30..59
     * home_sleep_time_night_state_normal; everything else, e.g. 0, -5 or 120, gives
     * home_stress_relax.
     */
    public static int getStressLabel(int it) {
        return (80 > it || it >= 101) ? (60 > it || it >= 80) ? (30 > it || it >= 60) ? R.string.home_stress_relax : R.string.home_sleep_time_night_state_normal : R.string.home_medium : R.string.home_sleep_light_state_top;
    }

    /**
     * Returns whole percentages for levels 1-4 that sum to the rounded share of non-zero values,
     * which is 100 for a non-empty list without zeros. A null element throws when unboxed. Values
     * of 0 count toward the size but fall in no bucket.
     */
    public static ArrayList<Integer> computeLevelPercentages(ArrayList<Integer> stressList) {
        // 1. 统计每个stress范围的count
        double count01 = 0;
        double count02 = 0;
        double count03 = 0;
        double count04 = 0;
        for (Integer value : stressList) {
            int stressValue = value;
            int level = getStressLevel(stressValue);
            if (level==1){
                count01++;
            }
            if (level==2){
                count02++;
            }
            if (level==3){
                count03++;
            }
            if (level==4){
                count04++;
            }
        }
        // Checked before any division by the size; counting does nothing on an empty list.
        if (stressList.isEmpty()){
            return CollectionUtils.arrayListOf(new Integer[]{0, 0, 0, 0});
        }
        // 2. 计算百分比
        List<Double> per01 = new ArrayList<>();
        per01.add(Double.valueOf((count01 / stressList.size()) * 100));
        per01.add(Double.valueOf((count02 / stressList.size()) * 100));
        per01.add(Double.valueOf((count03 / stressList.size()) * 100));
        per01.add(Double.valueOf((count04 / stressList.size()) * 100));

        int sum = 0;
        List<Integer> intValues = new ArrayList<>(per01.size());
        for (Number d2 : per01) {
            // Casting truncates each share, e.g. 33.33 to 33, so the four parts can sum below 100.
            intValues.add(Integer.valueOf((int) d2.doubleValue()));
        }
        List<Integer> result = CollectionsKt.toMutableList(intValues);
        List<Double> per02 = new ArrayList<>(per01.size());
        for (Number d3 : per01) {
            double fraction = d3.doubleValue() - Math.floor(d3.doubleValue());
            per02.add(Double.valueOf(fraction));
        }
        sum = CollectionsKt.sumOfInt(result);
        // Rounded percentage of non-zero readings: [10, 40, 70] gives three shares of 33.33, parts
        // summing to 99 and target 100, while [0, 10] gives parts 50, 0, 0, 0 that already meet
        // target 50.
        int target = (int) Math.round((count01 + count02 + count03 + count04) / stressList.size() * 100);
        HashMap<Integer, Double> hashMap = new HashMap<>();
        int size = per02.size();
        for (int i = 0; i < size; i++) {
            // Fractions are cut to thousandths through a float, e.g. 0.3333 to about 0.333; they
            // only rank indices for the top-up.
            hashMap.put(Integer.valueOf(i), Double.valueOf((double) (((int) (per02.get(i).doubleValue() * 1000)) / 1000.0f)));
            System.out.println(String.valueOf(hashMap.get(Integer.valueOf(i))));
        }
        int maxIndex = 0;
        // 按小数部分从大到小依次补 1，直到总和达到目标值
        while (sum < target) {
            // Each pass adds 1 to the index with the largest remaining fraction and removes it, so
            // no index gains more than 1; with the strict test, ties such as those of [10, 40, 70]
            // go to the first entry the HashMap yields.
            double maxValue = 0.0d;
            for (Map.Entry<Integer, Double> obj : hashMap.entrySet()) {
                int key = ((Number) obj.getKey()).intValue();
                double value2 = ((Number) obj.getValue()).doubleValue();
                if (value2 > maxValue) {
                    maxIndex = key;
                    maxValue = value2;
                }
            }
            result.set(maxIndex, Integer.valueOf(result.get(maxIndex).intValue() + 1));
            sum++;
            hashMap.remove(Integer.valueOf(maxIndex));
            Iterator it = hashMap.entrySet().iterator();
            if (it.hasNext()) {
                // Presets maxIndex to a remaining key, which gets the next increment when no
                // remaining fraction is above 0.
                maxIndex = ((Number) ((Map.Entry) it.next()).getKey()).intValue();
            }
        }
        ArrayList arrayList = new ArrayList();
        int size2 = result.size();
        for (int i2 = 0; i2 < size2; i2++) {
            arrayList.add(result.get(i2));
        }
        return arrayList;
    }

    // 获取对应的图标和颜色
    public static Pair<Integer,Integer> getStressIconAndColor(int level) {
        switch (level) {
            case 1:
                return new Pair<>(R.drawable.icon_stress_relax, R.color.stressRelax);
            case 2:
                return new Pair<>(R.drawable.icon_stress_normal, R.color.stressNormal);
            case 3:
                return new Pair<>(R.drawable.icon_stress_medium, R.color.stressMedium);
            case 4:
                return new Pair<>(R.drawable.icon_stress_high, R.color.stressHigh);
            default:
                return new Pair<>(R.drawable.icon_stress_relax, R.color.stressRelax); // 默认
        }
    }

    /** The icon and label string of a level 1..4; other levels get relax's, as getStressIconAndColor does. */
    public static Pair<Integer,Integer> levelInfo(int level) {
        // Each level becomes a value inside the band getStressLabel maps to its label: 4 gives 80,
        // 3 gives 60, 2 gives 30, anything else 1.
        int value = level == 4 ? 80 : level == 3 ? 60 : level == 2 ? 30 : 1;
        return new Pair<>(getStressIconAndColor(level).getFirst(), getStressLabel(value));
    }

    /**
     * 根据压力值返回对应的等级
     * @param stressValue 压力值
     * @return 压力等级: 1-放松, 2-正常, 3-中等, 4-有压力, 0-无数据
     */
    public static int getStressLevel(int stressValue) {
        if (stressValue == 0) return 0;

        // The upper test always holds, so any value from 80 up, e.g. 150, is level 4; negatives
        // fall through to level 1.
        if (80 <= stressValue && stressValue <= Integer.MAX_VALUE) return 4;
        if (60 <= stressValue && stressValue < 80) return 3;
        if (30 <= stressValue && stressValue < 60) return 2;
        return 1;
    }

}
