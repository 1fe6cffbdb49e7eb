/*
 * Holds the profile fields a user can edit, as Gson reads and writes them in JSON. Most editable
 * values come in pairs: the current value, as a String or String[], and a matching options array
 * holding the choices offered for it. Every accessor reads or writes its field directly with no
 * checks. Any field is null when the JSON lacks its key, and arrays are shared by reference rather
 * than copied.
 */
package com.dx.ttchat.model;

import com.google.gson.annotations.SerializedName;

public class EditInfo {
    /**
     * The annotation binds this field to the JSON key annual_income. Fields without an annotation
     * are bound by their own name, so renaming an unannotated field changes the key Gson expects.
     */
    @SerializedName("annual_income")
    private String annualIncome;
    @SerializedName("annual_income_options")
    private String[] annualIncomeOptions;
    private EditAvatar[] avatars;
    /**
     * The JSON key is birth_date, not birthday. Gson matches on the annotation string, so the Java
     * name can change freely but the string must stay exactly as the server sends it.
     */
    @SerializedName("birth_date")
    private String birthday;
    private String car;
    @SerializedName("car_options")
    private String[] carOptions;
    private String city;
    /**
     * creer and creerOptions read the career and career_options keys. Keep the field names as they
     * stand, since the getters and setters are named after them.
     */
    @SerializedName("career")
    private String creer;
    @SerializedName("career_options")
    private String[] creerOptions;
    private String description;
    private String education;
    @SerializedName("education_options")
    private String[] educationOptions;
    private String height;
    private String hometown;
    private String[] labels;
    @SerializedName("labels_options")
    private String[] labelsOptions;
    private String nickname;
    private String property;
    @SerializedName("property_options")
    private String[] propertyOptions;
    /**
     * This field has no annotation, so it binds to the key voice_sign exactly, underscore
     * included.
     */
    private VoiceSign voice_sign;
    private String weight;

    public String getAnnualIncome() {
        return this.annualIncome;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object. The other array
     * getters behave the same way.
     */
    public String[] getAnnualIncomeOptions() {
        return this.annualIncomeOptions;
    }

    public EditAvatar[] getAvatars() {
        return this.avatars;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCar() {
        return this.car;
    }

    public String[] getCarOptions() {
        return this.carOptions;
    }

    public String getCity() {
        return this.city;
    }

    public String getCreer() {
        return this.creer;
    }

    public String[] getCreerOptions() {
        return this.creerOptions;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEducation() {
        return this.education;
    }

    public String[] getEducationOptions() {
        return this.educationOptions;
    }

    public String getHeight() {
        return this.height;
    }

    public String getHometown() {
        return this.hometown;
    }

    public String[] getLabels() {
        return this.labels;
    }

    public String[] getLabelsOptions() {
        return this.labelsOptions;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getProperty() {
        return this.property;
    }

    public String[] getPropertyOptions() {
        return this.propertyOptions;
    }

    public VoiceSign getVoice_sign() {
        return this.voice_sign;
    }

    public String getWeight() {
        return this.weight;
    }

    public void setAnnualIncome(String str) {
        this.annualIncome = str;
    }

    /**
     * Stores the caller's array by reference, with no copy and no null check. Passing null leaves
     * the field empty, just as a missing JSON key does.
     */
    public void setAnnualIncomeOptions(String[] strArr) {
        this.annualIncomeOptions = strArr;
    }

    public void setAvatars(EditAvatar[] editAvatarArr) {
        this.avatars = editAvatarArr;
    }

    public void setBirthday(String str) {
        this.birthday = str;
    }

    public void setCar(String str) {
        this.car = str;
    }

    public void setCarOptions(String[] strArr) {
        this.carOptions = strArr;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setCreer(String str) {
        this.creer = str;
    }

    public void setCreerOptions(String[] strArr) {
        this.creerOptions = strArr;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setEducation(String str) {
        this.education = str;
    }

    public void setEducationOptions(String[] strArr) {
        this.educationOptions = strArr;
    }

    public void setHeight(String str) {
        this.height = str;
    }

    public void setHometown(String str) {
        this.hometown = str;
    }

    public void setLabels(String[] strArr) {
        this.labels = strArr;
    }

    public void setLabelsOptions(String[] strArr) {
        this.labelsOptions = strArr;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setProperty(String str) {
        this.property = str;
    }

    public void setPropertyOptions(String[] strArr) {
        this.propertyOptions = strArr;
    }

    public void setVoice_sign(VoiceSign voiceSign) {
        this.voice_sign = voiceSign;
    }

    public void setWeight(String str) {
        this.weight = str;
    }
}
