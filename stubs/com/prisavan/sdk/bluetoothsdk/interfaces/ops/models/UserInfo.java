// Stand-in for the PrisaVan/SiFli watch SDK class UserInfo (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class UserInfo {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
    private Gender gender;

    public void setGender(Gender value) {
        this.gender = value;
    }
    private int age;

    public void setAge(int value) {
        this.age = value;
    }
    private int height;

    public void setHeight(int value) {
        this.height = value;
    }
    private int weight;

    public void setWeight(int value) {
        this.weight = value;
    }
    private int birthdayYear;

    public void setBirthdayYear(int value) {
        this.birthdayYear = value;
    }
    private int birthdayMonth;

    public void setBirthdayMonth(int value) {
        this.birthdayMonth = value;
    }
    private int birthdayDay;

    public void setBirthdayDay(int value) {
        this.birthdayDay = value;
    }

    public int getWeight() {
        return weight;
    }

    public int getBirthdayYear() {
        return birthdayYear;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getBirthdayMonth() {
        return birthdayMonth;
    }

    public int getBirthdayDay() {
        return birthdayDay;
    }
}
