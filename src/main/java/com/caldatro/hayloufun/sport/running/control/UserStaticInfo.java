/*
 * Immutable user profile of age, sex code, height and weight, with value equality over those four
 * fields; hashCode and toString add a fixed resting heart rate.
 */
package com.caldatro.hayloufun.sport.running.control;

public final class UserStaticInfo {
    public final int age;
    public final int sex;
    public final float height;
    public final float weight;

    public UserStaticInfo(int age, int sex, float height, float weight) {
        this.age = age;
        this.sex = sex;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserStaticInfo)) return false;
        UserStaticInfo other = (UserStaticInfo) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, consistent
        // with Float.hashCode below.
        return age == other.age
            && sex == other.sex
            && Float.compare(height, other.height) == 0
            && Float.compare(weight, other.weight) == 0;
    }

    @Override
    public int hashCode() {
        // The fixed resting-rate term shifts every hash equally, so objects that are equal still
        // hash alike.
        int result = Integer.hashCode(age);
        result = 31 * result + sex;
        result = 31 * result + Float.hashCode(height);
        result = 31 * result + Float.hashCode(weight);
        // resting heart rate is a constant 70
        result = 31 * result + Integer.hashCode(70);
        return result;
    }

    @Override
    public String toString() {
        return "UserStaticInfo(age=" + age
            + ", sex=" + sex
            + ", height=" + height
            + ", weight=" + weight
            + ", restHeartRate=70"
            + ")";
    }
}
