/*
 * Holds one user's profile, daily goals and body measures as a Serializable bean that is passed
 * around whole. Several getters substitute a default when a field is unset: "0" for empty weight
 * and stature, "8000" for steps, 300 for kcal, 70 for initial weight, and the phone number for an
 * empty nickname. Age is derived from the birth field, read as decimal seconds since the epoch,
 * and the stored age is used only when that parse fails. checkInfo and hasSetSportTargit read
 * these values to judge whether the profile has been filled in.
 */
package com.caldatro.haylou.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.caldatro.haylou.utils.DateUtils2;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class UserInfo implements Serializable {
    /**
     * Fixed at 0, so serialized instances stay readable only while this value is unchanged; a
     * different value makes Java serialization reject older data with InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Only read back through getAgeByBirth when birth does not parse as a long.
     */
    protected int age;
    protected String avatar;
    /**
     * Decimal seconds since the epoch; getAgeByBirth and getBirthDate multiply it by 1000 to get
     * milliseconds.
     */
    protected String birth;
    protected String countryCode;
    protected String countryName;
    protected String deviceType;
    protected int distanceTarget;
    protected String heartRate;
    protected String hipLine;
    private String identifier;
    protected int initWeight;
    protected int kcalTarget;
    protected String level;
    private String loginType;
    protected String nickName;
    protected String password;
    protected String psy;
    protected String saO2;
    protected int sex;
    protected String sleep;
    /**
     * Defaults to 8.0 in every constructor.
     */
    private float sleepTarget;
    protected String smsCode;
    protected int sportTimeTarget;
    protected String stature;
    protected String stepTarget;
    protected int targetWeight;
    protected int userId;
    protected String userPhone;
    protected String waistLine;
    /**
     * Kept as text. checkInfo parses it with Float.parseFloat, but hasSetSportTargit uses
     * Integer.valueOf, so "65.5" counts there as 0.
     */
    protected String weight;
    /**
     * Boxed, so it can be null when the full constructor receives null.
     */
    protected Long _id;

    /**
     * Other numeric fields start at 0 and other strings at null; the getters below turn some of
     * those zeros and empties into defaults.
     */
    public UserInfo() {
        this._id = 0L;
        this.weight = "0";
        this.stature = "0";
        this.sleepTarget = 8.0f;
    }

    /**
     * Applies the same defaults first and then overwrites every field with the arguments, so a
     * null weight or stature passed here stays null in the field; getWeight and getStature still
     * return "0" for it.
     */
    public UserInfo(Long id, int userId, String countryCode, String countryName, String userPhone, String password, String nickName, String deviceType, String avatar, int sex, String heartRate, String level, String psy, String saO2, String sleep, String waistLine, String hipLine, String smsCode, String stepTarget, int kcalTarget, int sportTimeTarget, String weight, int initWeight, int targetWeight, String stature, String birth, int age, String loginType, String identifier, float sleepTarget, int distanceTarget) {
        this._id = 0L;
        this.weight = "0";
        this.stature = "0";
        this.sleepTarget = 8.0f;
        this._id = id;
        this.userId = userId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.userPhone = userPhone;
        this.password = password;
        this.nickName = nickName;
        this.deviceType = deviceType;
        this.avatar = avatar;
        this.sex = sex;
        this.heartRate = heartRate;
        this.level = level;
        this.psy = psy;
        this.saO2 = saO2;
        this.sleep = sleep;
        this.waistLine = waistLine;
        this.hipLine = hipLine;
        this.smsCode = smsCode;
        this.stepTarget = stepTarget;
        this.kcalTarget = kcalTarget;
        this.sportTimeTarget = sportTimeTarget;
        this.weight = weight;
        this.initWeight = initWeight;
        this.targetWeight = targetWeight;
        this.stature = stature;
        this.birth = birth;
        this.age = age;
        this.loginType = loginType;
        this.identifier = identifier;
        this.sleepTarget = sleepTarget;
        this.distanceTarget = distanceTarget;
    }

    /**
     * Leaves sex and age at 0, so getAge relies on the 0 fallback unless birth is set later.
     */
    public UserInfo(String nickName, String avatar) {
        this._id = 0L;
        this.weight = "0";
        this.stature = "0";
        this.sleepTarget = 8.0f;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public UserInfo(String nickName, String avatar, int sex, int age) {
        this._id = 0L;
        this.weight = "0";
        this.stature = "0";
        this.sleepTarget = 8.0f;
        this.nickName = nickName;
        this.avatar = avatar;
        this.sex = sex;
        this.age = age;
    }

    public UserInfo(String nickName, String avatar, int sex) {
        this._id = 0L;
        this.weight = "0";
        this.stature = "0";
        this.sleepTarget = 8.0f;
        this.nickName = nickName;
        this.sex = sex;
        this.avatar = avatar;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    /**
     * Null or empty becomes "0", so Float.parseFloat in checkInfo always receives text, never
     * null.
     */
    public String getWeight() {
        if (TextUtils.isEmpty(this.weight)) {
            return "0";
        }
        return this.weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getInitWeight() {
        int initWeight = this.initWeight;
        // A stored 0 is treated as unset and read as 70, so a real value of 0 cannot be read back.
        return initWeight == 0 ? 70 : initWeight;
    }

    public void setInitWeight(int initWeight) {
        this.initWeight = initWeight;
    }

    public int getTargetWeight() {
        return this.targetWeight;
    }

    public String getStature() {
        if (TextUtils.isEmpty(this.stature)) {
            return "0";
        }
        return this.stature;
    }

    /**
     * Unlike setWeight, normalizes null or empty to "0" before storing.
     */
    public void setStature(String stature) {
        if (TextUtils.isEmpty(stature)) {
            stature = "0";
        }
        this.stature = stature;
    }

    public String getBirth() {
        return this.birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getAge() {
        // Ignores the age field while birth parses; for example, with birth null Long.parseLong
        // throws NumberFormatException, and the value passed to setAge is returned.
        return getAgeByBirth();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getHeartRate() {
        return this.heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getLevel() {
        return this.level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPsy() {
        return this.psy;
    }

    public void setPsy(String psy) {
        this.psy = psy;
    }

    public String getWaistLine() {
        return this.waistLine;
    }

    public void setWaistLine(String waistLine) {
        this.waistLine = waistLine;
    }

    public String getHipLine() {
        return this.hipLine;
    }

    public void setHipLine(String hipLine) {
        this.hipLine = hipLine;
    }

    public String getStepTarget() {
        // Null or empty reads as "8000", which also makes the step check in checkInfo pass for an
        // unset goal.
        if (TextUtils.isEmpty(this.stepTarget)) {
            return "8000";
        }
        return this.stepTarget;
    }

    public void setStepTarget(String stepTarget) {
        this.stepTarget = stepTarget;
    }

    public int getKcalTarget() {
        int kcalTarget = this.kcalTarget;
        // 0 is treated as unset and read as 300.
        return kcalTarget == 0 ? 300 : kcalTarget;
    }

    public void setKcalTarget(int kcalTarget) {
        this.kcalTarget = kcalTarget;
    }

    public int getSportTimeTarget() {
        return this.sportTimeTarget;
    }

    public void setSportTimeTarget(int sportTimeTarget) {
        this.sportTimeTarget = sportTimeTarget;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getNickName() {
        // Falls back to the phone number, which may itself be null or empty.
        if (TextUtils.isEmpty(this.nickName)) {
            return this.userPhone;
        }
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSaO2() {
        return this.saO2;
    }

    public void setSaO2(String saO2) {
        this.saO2 = saO2;
    }

    public String getSleep() {
        return this.sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public float getSleepTarget() {
        return this.sleepTarget;
    }

    public void setSleepTarget(float sleepTarget) {
        this.sleepTarget = sleepTarget;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getDistanceTarget() {
        return this.distanceTarget;
    }

    public void setDistanceTarget(int distanceTarget) {
        this.distanceTarget = distanceTarget;
    }

    public boolean checkInfo() {
        // Checks run left to right and stop at the first failure. The getters never hand null to
        // Float.parseFloat, but non-numeric text such as "abc" throws NumberFormatException, which
        // propagates to the caller. Example: age 30, empty nickname with phone set, stature "175",
        // weight "0" gives false at the weight check.
        return getAge() > 0 && !TextUtils.isEmpty(getNickName()) && Float.parseFloat(getStature()) > 0.0f && Float.parseFloat(getWeight()) > 0.0f && Float.parseFloat(getStepTarget()) > 0.0f;
    }

    public int getAgeByBirth() {
        try {
            // The seconds become milliseconds, and TimeUtils.getDate with a zero span returns that
            // instant; DateUtils2.getAge turns it into an age. Only NumberFormatException is
            // caught, which covers null, empty and non-numeric birth.
            return DateUtils2.getAge(TimeUtils.getDate(Long.parseLong(this.birth) * 1000, 0L, 1));
        } catch (NumberFormatException e) {
            return this.age;
        }
    }

    public Date getBirthDate() {
        try {
            // Same seconds-to-milliseconds conversion as getAgeByBirth, but any Exception here
            // leads to the fallback date.
            return TimeUtils.getDate(Long.parseLong(this.birth) * 1000, 0L, 1);
        } catch (Exception e) {
            // Fall back to January 1st, 25 years ago
            Calendar calendar = Calendar.getInstance();
            // Calendar field 1 is YEAR, 2 is MONTH (0 means January) and 5 is DAY_OF_MONTH; the
            // time of day stays at the current time.
            calendar.set(1, calendar.get(1) - 25);
            calendar.set(2, 0);
            calendar.set(5, 1);
            return calendar.getTime();
        }
    }

    /**
     * Reads the raw fields, not the getters, so the "8000" step default does not apply and a null
     * field counts as 0. Each parse that fails logs a stack trace and counts as 0. Example:
     * stature "170", weight "65.5", stepTarget null gives 170 + 0 + 0 = 170, so true.
     */
    public boolean hasSetSportTargit() {
        int statureValue;
        try {
            statureValue = Integer.valueOf(this.stature).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            statureValue = 0;
        }
        int weightValue;
        try {
            weightValue = Integer.valueOf(this.weight).intValue();
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            weightValue = 0;
        }
        int stepTargetValue;
        try {
            stepTargetValue = Integer.valueOf(this.stepTarget).intValue();
        } catch (NumberFormatException e3) {
            e3.printStackTrace();
            stepTargetValue = 0;
        }
        return statureValue + weightValue + stepTargetValue > 0;
    }

    @Override
    public String toString() {
        // Prints raw field values, so unset weight or stepTarget show as null rather than their
        // getter defaults; targetWeight and distanceTarget are not included.
        StringBuilder sb = new StringBuilder("UserInfo{_id=");
        sb.append(this._id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", countryCode='");
        sb.append(this.countryCode);
        sb.append('\'');
        sb.append(", countryName='");
        sb.append(this.countryName);
        sb.append('\'');
        sb.append(", userPhone='");
        sb.append(this.userPhone);
        sb.append('\'');
        sb.append(", password='");
        sb.append(this.password);
        sb.append('\'');
        sb.append(", nickName='");
        sb.append(this.nickName);
        sb.append('\'');
        sb.append(", deviceType='");
        sb.append(this.deviceType);
        sb.append('\'');
        sb.append(", avatar='");
        sb.append(this.avatar);
        sb.append('\'');
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", heartRate='");
        sb.append(this.heartRate);
        sb.append('\'');
        sb.append(", level='");
        sb.append(this.level);
        sb.append('\'');
        sb.append(", psy='");
        sb.append(this.psy);
        sb.append('\'');
        sb.append(", saO2='");
        sb.append(this.saO2);
        sb.append('\'');
        sb.append(", sleep='");
        sb.append(this.sleep);
        sb.append('\'');
        sb.append(", waistLine='");
        sb.append(this.waistLine);
        sb.append('\'');
        sb.append(", hipLine='");
        sb.append(this.hipLine);
        sb.append('\'');
        sb.append(", smsCode='");
        sb.append(this.smsCode);
        sb.append('\'');
        sb.append(", stepTarget='");
        sb.append(this.stepTarget);
        sb.append('\'');
        sb.append(", kcalTarget='");
        sb.append(this.kcalTarget);
        sb.append('\'');
        sb.append(", sportTimeTarget='");
        sb.append(this.sportTimeTarget);
        sb.append('\'');
        sb.append(", weight='");
        sb.append(this.weight);
        sb.append('\'');
        sb.append(", initWeight=");
        sb.append(this.initWeight);
        sb.append(", stature='");
        sb.append(this.stature);
        sb.append('\'');
        sb.append(", birth='");
        sb.append(this.birth);
        sb.append('\'');
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", loginType='");
        sb.append(this.loginType);
        sb.append('\'');
        sb.append(", identifier='");
        sb.append(this.identifier);
        sb.append('\'');
        sb.append(", sleepTarget=");
        sb.append(this.sleepTarget);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Resets only name, avatar, age and sex. Afterwards getNickName returns the phone number, and
     * getAge still comes from birth when that parses.
     */
    public void clearInfo() {
        this.nickName = "";
        this.avatar = "";
        this.age = 0;
        this.sex = 0;
    }
}
