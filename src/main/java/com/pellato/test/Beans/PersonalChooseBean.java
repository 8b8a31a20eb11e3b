/*
 * Name entry for an indexablerv list that implements IndexableEntity by mapping the index field to
 * name and the pinyin field to pinyin.
 */
package com.pellato.test.Beans;

import me.yokeyword.indexablerv.IndexableEntity;

public class PersonalChooseBean implements IndexableEntity {

    private long id;
    private String name;
    private String pinyin;

    public PersonalChooseBean() {
    }

    /**
     * id stays 0 unless setId is called.
     */
    public PersonalChooseBean(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String fieldIndexBy) {
        // Overwrites name, so a call through the interface also changes what getName returns.
        this.name = fieldIndexBy;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }


}
