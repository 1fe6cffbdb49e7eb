/*
 * Pairs a dict_key with a dict_value. The empty constructor leaves both null for Gson or the
 * setters to fill, while the two-argument constructor sets them together.
 */
package com.dx.ttchat.model;

public class DictItem {
    private String dict_key;
    private String dict_value;

    public DictItem(){}

    public DictItem(String dict_key, String dict_value) {
        this.dict_key = dict_key;
        this.dict_value = dict_value;
    }

    public String getDict_key() {
        return dict_key;
    }

    public String getDict_value() {
        return dict_value;
    }

    public void setDict_key(String dict_key) {
        this.dict_key = dict_key;
    }

    public void setDict_value(String dict_value) {
        this.dict_value = dict_value;
    }
}
