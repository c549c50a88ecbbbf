// Stand-in for the CRP watch SDK's user profile (com.caltenex.ble.conn.bean.CRPUserInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPUserInfo {
    private int weight;
    private int height;
    private int gender;
    private int age;

    public CRPUserInfo(int weight, int height, int gender, int age) {
        this.weight = weight;
        this.height = height;
        this.gender = gender;
        this.age = age;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }
}
