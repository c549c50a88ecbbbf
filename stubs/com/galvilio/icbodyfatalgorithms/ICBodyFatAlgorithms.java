// Stand-in for the scale vendor's body-fat SDK (com.galvilio.icbodyfatalgorithms, not served): only the members the app calls.
// Works from published bioimpedance estimates: fat-free mass from height^2/impedance (Sun 2003),
// skeletal muscle (Janssen 2000), BMR (Katch-McArdle), water as 73% of fat-free mass.
package com.galvilio.icbodyfatalgorithms;

public class ICBodyFatAlgorithms {

    public static ICBodyFatAlgorithmsResult calc(ICBodyFatAlgorithmsParams p) {
        ICBodyFatAlgorithmsResult r = new ICBodyFatAlgorithmsResult();
        double h = p.height, w = p.weight;
        if (h <= 0 || w <= 0) {
            return r;
        }
        r.bmi = Math.round(w / (h / 100 * h / 100) * 10) / 10.0;
        if (p.imp1 <= 0) {
            return r;
        }
        boolean male = p.sex == ICBodyFatAlgorithmsSex.Male;
        double index = h * h / p.imp1;
        double ffm = male ? -10.68 + 0.65 * index + 0.26 * w + 0.02 * p.imp1 : -9.53 + 0.69 * index + 0.17 * w + 0.02 * p.imp1;
        ffm = Math.max(w * 0.4, Math.min(w * 0.95, ffm));
        r.bfr = round1((w - ffm) / w * 100);
        r.bone = round1(ffm * 0.05);
        r.water = round1(0.73 * ffm / w * 100);
        r.muscle = round1((ffm - r.bone) / w * 100);
        r.protein = round1((0.27 * ffm - r.bone) / w * 100);
        r.sm = round1(Math.max(0, 0.401 * index + (male ? 3.825 : 0) - 0.071 * p.age + 5.102) / w * 100);
        r.subcutfat = round1(r.bfr * 0.85);
        double idealFat = male ? 15 : 22;
        r.vfal = Math.max(1, Math.min(59, Math.round((r.bfr - idealFat) / 2 + p.age / 10.0)));
        r.bmr = (int) Math.round(370 + 21.6 * ffm);
        r.age = (int) Math.max(p.age - 10, Math.min(p.age + 10, Math.round(p.age + (r.bfr - idealFat) / 2)));
        r.bodyScore = Math.max(50, Math.min(100, Math.round(100 - Math.abs(r.bfr - idealFat) * 1.5 - Math.abs(r.bmi - 22) * 2)));
        return r;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
