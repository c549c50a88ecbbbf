// Stand-in for the scale vendor's body-fat SDK (com.galvilio.icbodyfatalgorithms, not served): only the members the app calls.
package com.galvilio.icbodyfatalgorithms;

/** Output of a calculation; percentages are 0..100, masses in kg. */
public class ICBodyFatAlgorithmsResult {
    double bmi, bfr, subcutfat, vfal, muscle, bone, water, protein, bodyScore, sm;
    int bmr, age;

    public double getBmi() { return bmi; }
    public double getBfr() { return bfr; }
    public double getSubcutfat() { return subcutfat; }
    public double getVfal() { return vfal; }
    public double getMuscle() { return muscle; }
    public int getBmr() { return bmr; }
    public double getBone() { return bone; }
    public double getWater() { return water; }
    public int getAge() { return age; }
    public double getProtein() { return protein; }
    public double getBodyScore() { return bodyScore; }
    public double getSm() { return sm; }
}
