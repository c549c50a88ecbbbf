/*
 * Decodes a device reminder from a byte record and lets callers read and edit it. Byte 1 is the
 * id, and the bytes from index 2 are split into value units whose type code picks the field each
 * one fills. The per-day has and set methods all work on one week bitmask of WeekDay values.
 * generateId picks a free id against existing reminders, and the ForDebug methods build the
 * display strings that toString uses.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Reminder {

    /**
     * Byte 1 of a parsed record, masked to 0 to 255; generateId yields values 1 to 0xFE.
     */
    private int id;
    private RepeatPeriodUnit repeatPeriodUnit = RepeatPeriodUnit.None;
    private int repeatPeriodValue;

    private ReminderType type;

    private boolean on;

    /**
     * Only year, month and day are read back; getYear, getMonth and getDay return 0 while it is
     * null.
     */
    private Date date; //Date of reminder, optional

    private String content;

    /**
     * Bitmask of WeekDay values; each per-day setter flips one bit, while setWeek replaces all of
     * them.
     */
    private int week;


    /**
     * Null on a default-built reminder until a setter runs, so readers check for null.
     */
    private List<TimePoint> timePointList;



    public Reminder(){

    }

    /**
     * Any exception while parsing is caught and logged, and the fields set so far are kept. This
     * covers a null array and one under 2 bytes, where copyOfRange rejects a start past the end.
     * Byte 0 is not read.
     */
    public Reminder(byte[] data){
        try {
            if (data.length >= 2){
                // data[1] is a signed byte, so it is masked to read raw values 0x80 to 0xFF as positive ids.
                id = data[1] & 0xFF;
            }

            //Parse Value-Unit
            timePointList = new ArrayList<>();
            // For non-null data the list exists before this call, so a failed parse leaves it
            // empty or partial rather than null.
            List<ValueUnit> valueUnitList = ValueUnit.valueUnitsWith(Arrays.copyOfRange(data, 2, data.length));
            for (ValueUnit x : valueUnitList){
                // Codes outside 0 to 6 are skipped; a repeated code overwrites the earlier value,
                // except type 4, which appends.
                switch (x.getType()){
                    case 0: {
                        // The byte is passed signed, so only 0 to 10 name a type and any other
                        // byte gives Unknown.
                        type = ReminderType.valueOf(x.getData()[0]);
                        break;
                    }
                    case 1:{
                        content = new String(x.getData(), StandardCharsets.UTF_8);
                        break;
                    }
                    case 2:{
                        // Read signed, so a raw byte of 0x80 or more gives a negative week.
                        week = x.getData()[0];
                        break;
                    }
                    case 3: {
                        // Month is 1-based in the record, so a byte of 3 becomes Calendar index 2,
                        // March. Only year, month and day are set, so the Date keeps the current
                        // time of day from getInstance.
                        int year = BytesUtils.bytesToInt(x.getData(), 0, 2);
                        byte month = x.getData()[2];
                        byte day = x.getData()[3];
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month - 1, day);
                        date = calendar.getTime();
                        break;
                    }
                    case 4:{
                        // Each type-4 unit adds one TimePoint, kept in arrival order.
                        TimePoint timePoint = new TimePoint(x.getData()[0], x.getData()[1]);
                        timePointList.add(timePoint);
                        break;
                    }
                    case 5: {
                        // Unit codes other than 1 to 4 become None; the second byte is the count.
                        repeatPeriodUnit = RepeatPeriodUnit.valueOf(x.getData()[0]);
                        repeatPeriodValue = x.getData()[1];
                        break;
                    }
                    case 6:{
                        // Compared signed, so only raw values 1 to 0x7F mean on.
                        on = x.getData()[0] > 0;
                        break;
                    }
                }
            }
        }catch (Exception e){
            BleErrorLogUtils.logError("Reminder " + "Exception:" , e);
        }
    }


    /**
     * Generate id for a Reminder with existing reminder list
     */
    public static int generateId(List<Reminder> reminders){
        // Collects the ids in use, then returns the smallest value from 1 to 0xFE that is not
        // among them. Example: ids {1, 2, 4} give 3 and an empty list gives 1. If all of 1 to 0xFE
        // are taken, 0xFE is returned anyway.
        HashMap<Integer, Boolean> flag = new HashMap<>();
        for (int i = 0; i < reminders.size(); i ++){
            flag.put(reminders.get(i).getId(), true);
        }

        for (int i = 1; i <= 0xFE; i ++){
            if (!flag.containsKey(i)){
                return i;
            }
        }

        return 0xFE;
    }

    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    public int getDay(){
        if (date == null){
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public TimePoint getFirstTimePoint(){
        return (timePointList != null && timePointList.size() != 0) ? timePointList.get(0) : null;
    }

    public int getId() {
        return id;
    }

    /**
     * Adds 1 to Calendar's 0-based month, so results run 1 to 12 like the parsed month byte.
     */
    public int getMonth(){
        if (date == null){
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Uses the type's value as an index into the debug names; a null type, or Unknown with value
     * 255, gives "Unknown".
     */
    public String getNameForDebug() {
        List<String> list = getTypeListForDebug();
        if (type == null || type.getValue() >= list.size()){
            return "Unknown";
        }else {
            return list.get(type.getValue());
        }
    }

    public RepeatPeriodUnit getRepeatPeriodUnit() {
        return repeatPeriodUnit;
    }

    public int getRepeatPeriodValue() {
        return repeatPeriodValue;
    }

    public List<TimePoint> getTimePointList() {
        return timePointList;
    }

    /**
     * Formats only the first time point, zero-padded, so 7 and 5 give "07:05".
     */
    public String getTimeStringForDebug() {
        String result = "--";
        if (timePointList == null || timePointList.size() == 0) {
            return result;
        } else {
            TimePoint timePoint = timePointList.get(0);
            result = String.format("%02d:%02d", timePoint.getHour(), timePoint.getMinute());
        }
        return result;
    }

    public ReminderType getType() {
        return type;
    }

    /**
     * Positions match ReminderType values 0 to 10, so the two lists must change together.
     */
    public List<String> getTypeListForDebug(){
        List<String> result = new ArrayList<>();
        result.add("Eat");
        result.add("TakePills");
        result.add("DrinkWater");
        result.add("Sleep");
        result.add("WakeUp");
        result.add("TakeExercises");
        result.add("Meet");
        result.add("Custom");
        result.add("BillingDate");
        result.add("Personal");
        result.add("WorkMethod");
        return result;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Only Mon has no leading space, so a mask without Monday starts with one, as in " Tues Wed".
     * A non-zero mask with no WeekDay bit gives an empty string.
     */
    public String getWeekStringForDebug() {
        String result = "--";
        if(week == 0) {
            return result;
        } else {
            StringBuilder weekString= new StringBuilder();
            if(hasMonday()) {
                weekString.append("Mon");
            }
            if(hasTuesday()) {
                weekString.append(" Tues");
            }
            if(hasWednesday()) {
                weekString.append(" Wed");
            }
            if(hasThursday()) {
                weekString.append(" Thur");
            }
            if(hasFriday()) {
                weekString.append(" Fri");
            }
            if(hasSaturday()) {
                weekString.append(" Sat");
            }
            if(hasSunday()) {
                weekString.append(" Sun");
            }
            result = weekString.toString();
        }
        return result;
    }

    public int getYear(){
        if (date == null){
            return 0;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    public boolean hasFriday() {
        return (week & WeekDay.Friday.getValue()) > 0;
    }

    public boolean hasMonday() {
        return (week & WeekDay.Monday.getValue()) > 0;
    }

    public boolean hasSaturday() {
        return (week & WeekDay.Saturday.getValue()) > 0;
    }

    public boolean hasSunday() {
        return (week & WeekDay.Sunday.getValue()) > 0;
    }

    public boolean hasThursday() {
        return (week & WeekDay.Thursday.getValue()) > 0;
    }

    public boolean hasTuesday() {
        return (week & WeekDay.Tuesday.getValue()) > 0;
    }

    public boolean hasWednesday() {
        return (week & WeekDay.Wednesday.getValue()) > 0;
    }

    public boolean isOn() {
        return on;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * ORs in or masks out only Friday's bit and leaves the other days alone; the other day setters
     * follow the same pattern.
     */
    public void setFriday(boolean friday) {
        if(friday) {
            week = week | WeekDay.Friday.getValue();
        } else {
            week = week & ~WeekDay.Friday.getValue();
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonday(boolean monday) {
        if(monday) {
            week = week | WeekDay.Monday.getValue();
        } else {
            week = week & ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setRepeatPeriodUnit(RepeatPeriodUnit repeatPeriodUnit) {
        this.repeatPeriodUnit = repeatPeriodUnit;
    }

    public void setRepeatPeriodValue(int repeatPeriodValue) {
        this.repeatPeriodValue = repeatPeriodValue;
    }

    public void setSaturday(boolean saturday) {
        if(saturday) {
            week = week | WeekDay.Saturday.getValue();
        } else {
            week = week & ~WeekDay.Saturday.getValue();
        }
    }

    public void setSunday(boolean sunday) {
        if(sunday) {
            week = week | WeekDay.Sunday.getValue();
        } else {
            week = week & ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean thursday) {
        if(thursday) {
            week = week | WeekDay.Thursday.getValue();
        } else {
            week = week & ~WeekDay.Thursday.getValue();
        }
    }

    /**
     * Replaces the list with a new one holding only this point, or an empty one for null.
     */
    public void setTimePoint(TimePoint timePoint) {
        this.timePointList = new ArrayList<>();
        if (timePoint != null) {
            this.timePointList.add(timePoint);
        }
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes show through getTimePointList.
     */
    public void setTimePointList(List<TimePoint> timePointList) {
        this.timePointList = timePointList;
    }

    public void setTuesday(boolean tuesday) {
        if(tuesday) {
            week = week | WeekDay.Tuesday.getValue();
        } else {
            week = week & ~WeekDay.Tuesday.getValue();
        }
    }

    public void setType(ReminderType type) {
        this.type = type;
    }

    public void setWednesday(boolean wednesday) {
        if(wednesday) {
            week = week | WeekDay.Wednesday.getValue();
        } else {
            week = week & ~WeekDay.Wednesday.getValue();
        }
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public String toString() {
        return "Reminder{" +
                "id=" + id +
                ", repeatPeriodUnit=" + repeatPeriodUnit +
                ", repeatPeriodValue=" + repeatPeriodValue +
                ", type=" + getNameForDebug() +
                ", on=" + on +
                ", date=" + date +
                ", content='" + content + '\'' +
                ", week=" + week +
                ", timePointList=" + timePointList +
                '}';
    }
}
