/*
 * A card or voucher of the user: type, name, count and unit, what it deducts and when it expires.
 */
package com.dx.ttchat.model;

public class MyCard {
    private int type;
    private String name;
    private int count;
    private String unit;
    private int deduction_number;
    private String description;
    private String expiration_time;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDeduction_number() {
        return deduction_number;
    }

    public void setDeduction_number(int deduction_number) {
        this.deduction_number = deduction_number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }
}
