/*
 * Carries three strings, name, number and suggestion, which the constructor sets together and
 * setters can change later. The number field is text, so no numeric parsing or range check happens
 * here.
 */
package com.pellato.test.Beans;

public class TechAnalysisListBean {

    private String name;
    private String number;
    private String suggestion;

    /**
     * This is the only constructor, so every instance starts with all three values supplied; null
     * is accepted for each.
     */
    public TechAnalysisListBean(String name, String number, String suggestion) {
        this.name = name;
        this.number = number;
        this.suggestion = suggestion;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
