/*
 * Value object for a list filter: two age bounds, two price bounds, a gender and a call type, all
 * ints that default to 0. equals and hashCode both cover exactly these six fields. Two filters
 * built with the same numbers therefore compare equal and act as the same map key.
 */
package com.dx.ttchat.model;

import java.util.Objects;

public class FirstPageFilter {
    private int age_1;
    private int age_2;
    private int call_type;
    private int gender;
    private int price_1;
    private int price_2;

    @Override
    public boolean equals(Object obj) {
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a
        // FirstPageFilter, even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FirstPageFilter firstPageFilter = (FirstPageFilter) obj;
        return this.age_1 == firstPageFilter.age_1 && this.age_2 == firstPageFilter.age_2 && this.price_1 == firstPageFilter.price_1 && this.price_2 == firstPageFilter.price_2 && this.gender == firstPageFilter.gender && this.call_type == firstPageFilter.call_type;
    }

    public int getAge_1() {
        return this.age_1;
    }

    public int getAge_2() {
        return this.age_2;
    }

    public int getCall_type() {
        return this.call_type;
    }

    public int getGender() {
        return this.gender;
    }

    public int getPrice_1() {
        return this.price_1;
    }

    public int getPrice_2() {
        return this.price_2;
    }

    /**
     * Hashes the same six fields as equals, just in a different order, which keeps the two
     * consistent. A filter changed through a setter after it was put into a HashMap or HashSet
     * will hash to a different place.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.age_1), Integer.valueOf(this.age_2), Integer.valueOf(this.price_1), Integer.valueOf(this.price_2), Integer.valueOf(this.call_type), Integer.valueOf(this.gender)});
    }

    public void setAge_1(int i) {
        this.age_1 = i;
    }

    public void setAge_2(int i) {
        this.age_2 = i;
    }

    public void setCall_type(int i) {
        this.call_type = i;
    }

    public void setGender(int i) {
        this.gender = i;
    }

    public void setPrice_1(int i) {
        this.price_1 = i;
    }

    public void setPrice_2(int i) {
        this.price_2 = i;
    }
}
