/*
 * Holds a reminder's calendar title, title, time and checked flag. The only constructor sets all
 * four at once, and the setters can change them afterwards.
 */
package com.pellato.test.Beans;

public class AddCalendarRemindBean {

    private String calendarTitle;

    private String title;

    private String time;

    /**
     * This flag is read through isCheck and written through setCheck, which drops the field's "is"
     * prefix. time is kept as a String and is never parsed here.
     */
    private boolean isCheck;

    public AddCalendarRemindBean(String calendarTitle, String title, String time, boolean isCheck) {
        this.calendarTitle = calendarTitle;
        this.title = title;
        this.time = time;
        this.isCheck = isCheck;
    }

    public String getCalendarTitle() {
        return calendarTitle;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCalendarTitle(String calendarTitle) {
        this.calendarTitle = calendarTitle;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
