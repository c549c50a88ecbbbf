// Stand-in for the nadal watch SDK's user body data (birthday, age, gender 1 male 2 female, height, weight, VO2 max) (com.yc.nadalsdk.bean.UserPhysicalInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class UserPhysicalInfo {
    private int birthYear;
    private int birthMonth;
    private int birthDay;
    private int age;
    private int gender;
    private int height;
    private int weight;
    private int maximalOxygenUptake;
    private int maximalOxygenUptakeTime;
    private int runStepLength;
    private int walkStepLength;
    private int wearHand;

    public int getBirthYear() { return birthYear; }

    public void setBirthYear(int birthYear) { this.birthYear = birthYear; }

    public int getBirthMonth() { return birthMonth; }

    public void setBirthMonth(int birthMonth) { this.birthMonth = birthMonth; }

    public int getBirthDay() { return birthDay; }

    public void setBirthDay(int birthDay) { this.birthDay = birthDay; }

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    public int getGender() { return gender; }

    public void setGender(int gender) { this.gender = gender; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public int getMaximalOxygenUptake() { return maximalOxygenUptake; }

    public void setMaximalOxygenUptake(int maximalOxygenUptake) { this.maximalOxygenUptake = maximalOxygenUptake; }

    public int getMaximalOxygenUptakeTime() { return maximalOxygenUptakeTime; }

    public void setMaximalOxygenUptakeTime(int maximalOxygenUptakeTime) { this.maximalOxygenUptakeTime = maximalOxygenUptakeTime; }

    public void setBirthday(int year, int month, int day) { this.birthYear = year; this.birthMonth = month; this.birthDay = day; }

    public int getRunStepLength() { return runStepLength; }

    public void setRunStepLength(int runStepLength) { this.runStepLength = runStepLength; }

    public int getWalkStepLength() { return walkStepLength; }

    public void setWalkStepLength(int walkStepLength) { this.walkStepLength = walkStepLength; }

    public int getWearHand() { return wearHand; }

    public void setWearHand(int wearHand) { this.wearHand = wearHand; }
}
