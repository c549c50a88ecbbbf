/*
 * Models a calendar event: id, all-day flag, start and end split into year, month, day, hour and
 * minute, a list of reminders with an enabled flag, and optional title and notes. An event is
 * built either field by field or with fromDate, which splits two Date values through a Calendar.
 * The single-value reminder accessors act on the first list entry, and the setters create that
 * entry on demand. toValueUnits turns the current state into an ordered list of numbered ValueUnit
 * fields, trimming title and notes to fixed UTF-8 byte limits.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PhoneScheduleEvent {
    public static final int MAX_COUNT = 30;

    /**
     * Limits on the UTF-8 encoded length, not the character count, applied in toValueUnits; a
     * title of 30 three-byte characters is already 90 bytes and is cut to at most 60.
     */
    private static final int MAX_TITLE_BYTES = 60;
    private static final int MAX_NOTES_BYTES = 180;

    private int id;
    private boolean allDay;

    private int startYear;
    private int startMonth;
    private int startDay;
    private int startHour;
    private int startMinute;

    private int endYear;
    private int endMonth;
    private int endDay;
    private int endHour;
    private int endMinute;

    /**
     * Final and exposed only through an unmodifiable view, so every change goes through the
     * methods here. Adding, clearing, replacing or setting the value of a reminder also updates
     * reminderEnabled; setting the hour, minute or unit does not.
     */
    private final List<ScheduleReminder> reminders = new ArrayList<>();

    /**
     * Decides whether reminders are serialised. It can be true with an empty list (through
     * setReminderEnabled) and false while entries are present.
     */
    private boolean reminderEnabled;

    private String title;
    private String notes;

    public void addReminder(ScheduleReminder reminder) {
        // Null is ignored and leaves the flag unchanged; any accepted reminder switches reminders
        // on.
        if (reminder == null) return;

        reminders.add(reminder);
        reminderEnabled = true;
    }

    public void clearReminders() {
        reminders.clear();
        reminderEnabled = false;
    }

    /**
     * Builds an event with a single reminder. setReminderValue creates the first ScheduleReminder
     * and enables reminders, then setReminderUnit sets its unit unless reminderUnit is null, which
     * leaves whatever unit ScheduleReminder starts with. A null beginDate or endDate leaves that
     * side's fields at 0, and notes stay null.
     */
    public static PhoneScheduleEvent fromDate(int id,
                                              String title,
                                              Date beginDate,
                                              Date endDate,
                                              int reminderValue,
                                              ScheduleReminderUnit reminderUnit) {
        PhoneScheduleEvent event = new PhoneScheduleEvent();
        event.setId(id);
        event.setTitle(title);
        event.setReminderValue(reminderValue);
        event.setReminderUnit(reminderUnit);
        event.setReminderEnabled(true);
        applyDate(event, true, beginDate);
        applyDate(event, false, endDate);
        return event;
    }

    private static void applyDate(PhoneScheduleEvent event, boolean start, Date date) {
        if (date == null) return;

        // Calendar.getInstance uses the default time zone, so the same Date can give different
        // fields on devices set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so adding 1 stores January as 1 and December as 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY gives the 24-hour value, so 3 pm is stored as 15.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        if (start) {
            event.setStartYear(year);
            event.setStartMonth(month);
            event.setStartDay(day);
            event.setStartHour(hour);
            event.setStartMinute(minute);
        } else {
            event.setEndYear(year);
            event.setEndMonth(month);
            event.setEndDay(day);
            event.setEndHour(hour);
            event.setEndMinute(minute);
        }
    }

    public int getEndDay() {
        return endDay;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * The reminder getters read only the first list entry and, unlike the setters, never create
     * one; an empty list yields 0, or Minute for the unit.
     */
    public int getReminderHour() {
        return reminders.isEmpty() ? 0 : reminders.get(0).getHour();
    }

    public int getReminderMinute() {
        return reminders.isEmpty() ? 0 : reminders.get(0).getMinute();
    }

    public ScheduleReminderUnit getReminderUnit() {
        return reminders.isEmpty() ? ScheduleReminderUnit.Minute : reminders.get(0).getUnit();
    }

    public int getReminderValue() {
        return reminders.isEmpty() ? 0 : reminders.get(0).getValue();
    }

    public List<ScheduleReminder> getReminders() {
        // Read-only view backed by the live list, so later changes to this event show through a
        // view obtained earlier.
        return Collections.unmodifiableList(reminders);
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setEndMonth(int endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReminderEnabled(boolean reminderEnabled) {
        this.reminderEnabled = reminderEnabled;
    }

    /**
     * Writing through firstReminder adds a blank reminder when the list is empty. This setter and
     * the minute and unit setters leave reminderEnabled untouched, so the new entry is not
     * serialised until reminders are enabled.
     */
    public void setReminderHour(int reminderHour) {
        firstReminder().setHour(reminderHour);
    }

    public void setReminderMinute(int reminderMinute) {
        firstReminder().setMinute(reminderMinute);
    }

    public void setReminderUnit(ScheduleReminderUnit reminderUnit) {
        if (reminderUnit == null) return;

        firstReminder().setUnit(reminderUnit);
    }

    public void setReminderValue(int reminderValue) {
        firstReminder().setValue(reminderValue);
        // firstReminder has just ensured an entry exists, so this branch turns reminders on.
        if (!reminders.isEmpty()) {
            reminderEnabled = true;
        }
    }

    public void setReminders(List<ScheduleReminder> reminders) {
        // Elements are copied into the event's own list, so later changes to the caller's list are
        // not seen. Null simply clears the list, and the flag then reflects whether anything was
        // copied.
        this.reminders.clear();
        if (reminders != null) {
            this.reminders.addAll(reminders);
        }
        this.reminderEnabled = !this.reminders.isEmpty();
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PhoneScheduleEvent{" +
                "id=" + id +
                ", allDay=" + allDay +
                ", start=" + startYear + "-" + startMonth + "-" + startDay + " " + startHour + ":" + startMinute +
                ", end=" + endYear + "-" + endMonth + "-" + endDay + " " + endHour + ":" + endMinute +
                ", reminders=" + reminders +
                ", reminderEnabled=" + reminderEnabled +
                ", title='" + title + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }

    /**
     * Produces 6 bytes: the year through intToBytes with width 2, then month, day, hour and
     * minute, each narrowed to its low 8 bits by the byte cast; for example, minute 45 becomes a
     * single byte of 45.
     */
    private static byte[] buildDateTimeBytes(int year, int month, int day, int hour, int minute) {
        byte[] yearBytes = BytesUtils.intToBytes(year, 2);
        return new byte[]{
                yearBytes[0],
                yearBytes[1],
                (byte) month,
                (byte) day,
                (byte) hour,
                (byte) minute
        };
    }

    /**
     * Creates a default reminder when the list is empty, so the single-value setters always have
     * an entry to write into.
     */
    private ScheduleReminder firstReminder() {
        if (reminders.isEmpty()) {
            reminders.add(new ScheduleReminder());
        }
        return reminders.get(0);
    }

    /**
     * Emits fields numbered 0 to 7 in that order. The second argument matches the byte width used:
     * 4 for the id and 6 for each date-time array.
     */
    public List<ValueUnit> toValueUnits() {
        List<ValueUnit> units = new ArrayList<>();
        units.add(new ValueUnit(0, 4, id));
        units.add(new ValueUnit(1, 1, allDay ? 1 : 0));
        units.add(new ValueUnit(2, 6,
                buildDateTimeBytes(startYear, startMonth, startDay, startHour, startMinute)));
        units.add(new ValueUnit(3, 6,
                buildDateTimeBytes(endYear, endMonth, endDay, endHour, endMinute)));

        // Field 4 repeats once per reminder, so two reminders give two entries. When reminders are
        // disabled, none are emitted even if the list has entries.
        if (reminderEnabled) {
            for (ScheduleReminder reminder : reminders) {
                units.add(new ValueUnit(4, 4, reminder.toBytes()));
            }
        }

        // Field 5 is 1 only when reminders are enabled and at least one exists, so an enabled but
        // empty list still writes 0.
        units.add(new ValueUnit(5, 1, reminderEnabled && !reminders.isEmpty() ? 1 : 0));

        // Title and notes are left out entirely when null or empty, rather than written as
        // zero-length fields.
        if (title != null && !title.isEmpty()) {
            byte[] titleBytes = BytesUtils.subBytesOfMaxLength(title.getBytes(StandardCharsets.UTF_8), MAX_TITLE_BYTES);
            units.add(new ValueUnit(6, titleBytes));
        }

        if (notes != null && !notes.isEmpty()) {
            byte[] notesBytes = BytesUtils.subBytesOfMaxLength(notes.getBytes(StandardCharsets.UTF_8), MAX_NOTES_BYTES);
            units.add(new ValueUnit(7, notesBytes));
        }

        return units;
    }
}
