/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the wearer's body data. */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.PersonHand;

public class EABlePersonInfo {
    private int age;
    private PersonSex e_sex_info;
    private int height;
    private int weight;
    private PersonHand e_hand_info;
    private SkinColor e_skin_color;

    public int getAge() { return age; }

    public void setAge(int age) { this.age = age; }

    public PersonSex getE_sex_info() { return e_sex_info; }

    public void setE_sex_info(PersonSex e_sex_info) { this.e_sex_info = e_sex_info; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getWeight() { return weight; }

    public void setWeight(int weight) { this.weight = weight; }

    public PersonHand getE_hand_info() { return e_hand_info; }

    public void setE_hand_info(PersonHand e_hand_info) { this.e_hand_info = e_hand_info; }

    public SkinColor getE_skin_color() { return e_skin_color; }

    public void setE_skin_color(SkinColor e_skin_color) { this.e_skin_color = e_skin_color; }

    @Override
    public String toString() {
        return "EABlePersonInfo{age=" + age + ", sex=" + e_sex_info + ", height=" + height + ", weight=" + weight
                + ", hand=" + e_hand_info + ", skin=" + e_skin_color + '}';
    }

    public enum PersonSex {
        male, female
    }

    public enum SkinColor {
        skin_white, skin_white_yellow, skin_yellow, skin_yellow_black, skin_balck, UNRECOGNIZED
    }
}
