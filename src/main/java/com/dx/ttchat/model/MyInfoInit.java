/*
 * Holds the option dictionaries used when filling in profile details: display items, tags, monthly
 * income ranges and qualifications, each a list of DictItem. The lists are only stored and
 * returned. Each is null when its key is missing, so callers should null-check before iterating or
 * binding them to a picker.
 */
package com.dx.ttchat.model;

import java.util.List;

public class MyInfoInit {
    private List<DictItem> display_items;
    private List<DictItem> tags;
    private List<DictItem> monthly_incomes;
    private List<DictItem> qualifications;

    public List<DictItem> getDisplay_items() {
        return display_items;
    }

    public List<DictItem> getMonthly_incomes() {
        return monthly_incomes;
    }

    public List<DictItem> getQualifications() {
        return qualifications;
    }

    public List<DictItem> getTags() {
        return tags;
    }

    public void setDisplay_items(List<DictItem> display_items) {
        this.display_items = display_items;
    }

    public void setMonthly_incomes(List<DictItem> monthly_incomes) {
        this.monthly_incomes = monthly_incomes;
    }

    public void setQualifications(List<DictItem> qualifications) {
        this.qualifications = qualifications;
    }

    public void setTags(List<DictItem> tags) {
        this.tags = tags;
    }
}
