/*
 * Routes every click on the profile editing screen through one listener whose mode, fixed at
 * construction, picks the action: saving, closing, opening an editor, or showing a picker. Each
 * picker case reads the field's current text from the activity's binding, builds the option list
 * and works out which entry to preselect. It then sets up the dialog in the same sequence every
 * time: offset, prepare, selected index, title, pick listener, buildView, showPicker. The picked
 * value comes back through the listener object attached to the dialog, so the activity's binding
 * and editInfo are shared state that is read here and written elsewhere.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.EditAvatar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.dialog.ListDialog;
import app.picker.DatePickerDialog;
import app.picker.PriceOptionDialog;

/**
 * One instance is made per clickable view, with the mode telling onClick which field or button the
 * view stands for.
 */
public final class EditInfoClickListener implements View.OnClickListener {

    /**
     * Values 0 to 15 each have their own branch in onClick; any other value falls through to
     * handleDefaultClick.
     */
    public final int mode;
    public final EditInfoActivity activity;

    public EditInfoClickListener(EditInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditInfoActivity a = activity;
        switch (mode) {
            case 0:
                boolean avatarNull = false;
                // Looks for any avatar whose URL the activity treats as null. A single hit sends
                // the save through checkAndSubmit; otherwise submitInfo(true) runs directly. An
                // empty avatar list counts as having no null URL.
                for (EditAvatar item : (ArrayList<EditAvatar>) a.avatars) {
                    if (a.isNull(item.geturl())) {
                        avatarNull = true;
                        break;
                    }
                }
                if (avatarNull) {
                    a.checkAndSubmit();
                } else {
                    a.submitInfo(true);
                }
                break;
            case 1:
                a.finish();
                break;
            case 2:
                EditInfoActivity.openNameEditor(a);
                break;
            case 3:
                EditInfoActivity.openIntroductionEditor(a);
                break;
            case 4:
                EditInfoActivity.showPhotoRules(a);
                break;
            case 5:
                // The whole branch is skipped when editInfo has not loaded or has no education
                // options, so the click then does nothing.
                if (a.editInfo != null && !EditInfoActivity.isArrayEmpty(a.editInfo.getEducationOptions())) {
                    String currentEdu = a.binding.sendText.getText().toString();
                    ArrayList<String> eduList = new ArrayList<>();
                    // defaultIdx starts at 1, so a shown label that matches no option preselects
                    // the second entry. If a label appears twice, the last match wins because the
                    // loop keeps overwriting defaultIdx.
                    int defaultIdx = 1, idx = 0;
                    for (String edu : a.editInfo.getEducationOptions()) {
                        eduList.add(edu);
                        if (edu.equals(currentEdu)) {
                            defaultIdx = idx;
                        }
                        idx++;
                    }
                    PriceOptionDialog dialog = new PriceOptionDialog(a, eduList);
                    dialog.offset = 0;
                    dialog.prepare();
                    dialog.setSelectedIndex(defaultIdx);
                    dialog.setTitleText("选择你的学历");
                    // The pick comes back through EditInfoTextListener with argument 1; the
                    // property picker below uses the same class with argument 0.
                    dialog.pickListener = new EditInfoTextListener(a, 1);
                    dialog.buildView();
                    dialog.showPicker();
                }
                break;
            case 6:
                ListDialog cityDialog = new ListDialog();
                // The same callback class later receives the weight pick as well.
                cityDialog.listener = new EditInfoPickerCallback(a);

                String currentCity = a.binding.typingText.getText().toString();
                // The current city is put in the dialog's title field only when the activity does
                // not treat the text as null.
                if (!a.isNull(currentCity)) {
                    cityDialog.title = currentCity;
                }
                cityDialog.show(a.getSupportFragmentManager(), "CitySelDialogFragment");
                break;
            case 7:
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero based, so 1 is added. If today is 8 March 2024, this
                // gives year 2024, month 3, day 8; that date caps the picker range and is also
                // handed to DatePickedListener.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker = new DatePickerDialog(a, 0);
                datePicker.setTitleText("选择你的生日");
                // Selectable birthdays run from 1900 up to today, so a future date cannot be
                // chosen.
                datePicker.setRangeStartYear(1900);
                datePicker.setRangeEnd(year, month, day);
                datePicker.offset = 0;

                String currentBirthday = a.binding.timeText.getText().toString();
                if (!a.isNull(currentBirthday)) {
                    // Slashes become dashes so that a label like 1995/03/08 parses with the
                    // yyyy-MM-dd pattern.
                    currentBirthday = currentBirthday.replace("/", "-");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    try {
                        Date date = sdf.parse(currentBirthday);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        int birthYear = cal.get(Calendar.YEAR);
                        // The parsed month is zero based again here, hence the + 1 when it is
                        // passed to the picker.
                        int birthMonth = cal.get(Calendar.MONTH);
                        int birthDay = cal.get(Calendar.DAY_OF_MONTH);
                        datePicker.setSelectedDate(birthYear, birthMonth + 1, birthDay);
                    } catch (ParseException e) {
                        // Text that fails to parse falls back to the same default date as an empty
                        // field: 1 January 2000.
                        datePicker.setSelectedDate(2000, 1, 1);
                    }
                } else {
                    datePicker.setSelectedDate(2000, 1, 1);
                }

                datePicker.cycleEnabled = false;
                datePicker.setOnDatePickListener(new DatePickedListener(a, year, month, day));
                datePicker.buildView();
                datePicker.showPicker();
                break;
            case 8:
                EditInfoActivity.openTagSelector(a);
                break;
            case 9:
                // Builds 53 labels. Index 0 is the below-150 entry, index k from 1 to 51 is (149 +
                // k)cm, and index 52 is the above-200 entry.
                ArrayList<String> heightList = new ArrayList<>();
                heightList.add("150cm以下");
                for (int i = 150; i <= 200; i++) {
                    heightList.add(i + "cm");
                }
                heightList.add("200cm以上");
                PriceOptionDialog heightDialog = new PriceOptionDialog(a, heightList);
                String currentHeight = a.binding.unreadText.getText().toString();

                int heightIdx = 0;
                boolean heightFound = false;
                // Finds the index of the first exact match with the shown text. The flag is needed
                // because, without a match, heightIdx would end at 53, one past the last entry.
                for (String h : heightList) {
                    if (h.equals(currentHeight)) {
                        heightFound = true;
                        break;
                    }
                    heightIdx++;
                }
                // preselect a fixed entry when the current height is not in the list
                if (!heightFound) heightIdx = 21;

                heightDialog.offset = 0;
                heightDialog.prepare();
                heightDialog.setSelectedIndex(heightIdx);
                heightDialog.setTitleText("选择你的身高");
                // The height pick reports through EditInfoFieldListener with argument 1; the car
                // picker uses argument 0.
                heightDialog.pickListener = new EditInfoFieldListener(a, 1);
                heightDialog.buildView();
                heightDialog.showPicker();
                break;
            case 10:
                // Builds 62 labels. Index 0 is the below-40 entry, index k from 1 to 60 is (40 +
                // k)kg, and index 61 is the above-100 entry.
                ArrayList<String> weightList = new ArrayList<>();
                weightList.add("40kg以下");
                for (int i = 41; i <= 100; i++) {
                    weightList.add(i + "kg");
                }
                weightList.add("100kg以上");
                PriceOptionDialog weightDialog = new PriceOptionDialog(a, weightList);
                String currentWeight = a.binding.inputText.getText().toString();

                int weightIdx = 0;
                boolean weightFound = false;
                // Without a match, weightIdx would stop at 62, which is out of range; hence the
                // flag.
                for (String w : weightList) {
                    if (w.equals(currentWeight)) {
                        weightFound = true;
                        break;
                    }
                    weightIdx++;
                }
                // preselect a fixed entry when the current weight is not in the list
                if (!weightFound) weightIdx = 20;

                weightDialog.offset = 0;
                weightDialog.prepare();
                weightDialog.setSelectedIndex(weightIdx);
                weightDialog.setTitleText("选择你的体重");
                weightDialog.pickListener = new EditInfoPickerCallback(a);
                weightDialog.buildView();
                weightDialog.showPicker();
                break;
            case 11:
                // Follows the education pattern: nothing happens without career options, and an
                // unmatched label preselects index 1.
                if (a.editInfo != null && !EditInfoActivity.isArrayEmpty(a.editInfo.getCreerOptions())) {
                    String currentOccupation = a.binding.sizeText.getText().toString();
                    ArrayList<String> occupationList = new ArrayList<>();
                    int occIdx = 1, idx = 0;
                    for (String occ : a.editInfo.getCreerOptions()) {
                        occupationList.add(occ);
                        if (occ.equals(currentOccupation)) {
                            occIdx = idx;
                        }
                        idx++;
                    }
                    PriceOptionDialog occDialog = new PriceOptionDialog(a, occupationList);
                    occDialog.offset = 0;
                    occDialog.prepare();
                    occDialog.setSelectedIndex(occIdx);
                    occDialog.setTitleText("选择你的职业");
                    // CareerSelectListener writes the chosen career into the field and then saves.
                    occDialog.pickListener = new CareerSelectListener(a);
                    occDialog.buildView();
                    occDialog.showPicker();
                }
                break;
            case 12:
                // Same pattern for property options, with the same index-1 default.
                if (a.editInfo != null && !EditInfoActivity.isArrayEmpty(a.editInfo.getPropertyOptions())) {
                    String currentProperty = a.binding.mentionText.getText().toString();
                    ArrayList<String> propertyList = new ArrayList<>();
                    int propIdx = 1, idx = 0;
                    for (String prop : a.editInfo.getPropertyOptions()) {
                        propertyList.add(prop);
                        if (prop.equals(currentProperty)) {
                            propIdx = idx;
                        }
                        idx++;
                    }
                    PriceOptionDialog propDialog = new PriceOptionDialog(a, propertyList);
                    propDialog.offset = 0;
                    propDialog.prepare();
                    propDialog.setSelectedIndex(propIdx);
                    propDialog.setTitleText("选择购房情况");
                    propDialog.pickListener = new EditInfoTextListener(a, 0);
                    propDialog.buildView();
                    propDialog.showPicker();
                }
                break;
            case 13:
                // Same pattern for car options.
                if (a.editInfo != null && !EditInfoActivity.isArrayEmpty(a.editInfo.getCarOptions())) {
                    String currentCar = a.binding.dateText.getText().toString();
                    ArrayList<String> carList = new ArrayList<>();
                    int carIdx = 1, idx = 0;
                    for (String car : a.editInfo.getCarOptions()) {
                        carList.add(car);
                        if (car.equals(currentCar)) {
                            carIdx = idx;
                        }
                        idx++;
                    }
                    PriceOptionDialog carDialog = new PriceOptionDialog(a, carList);
                    carDialog.offset = 0;
                    carDialog.prepare();
                    carDialog.setSelectedIndex(carIdx);
                    carDialog.setTitleText("选择购车情况");
                    carDialog.pickListener = new EditInfoFieldListener(a, 0);
                    carDialog.buildView();
                    carDialog.showPicker();
                }
                break;
            case 14:
                // Same pattern for income options; the result goes to EditInfoPickerCallbackAlt,
                // which the hometown dialog also uses.
                if (a.editInfo != null && !EditInfoActivity.isArrayEmpty(a.editInfo.getAnnualIncomeOptions())) {
                    String currentIncome = a.binding.countText.getText().toString();
                    ArrayList<String> incomeList = new ArrayList<>();
                    int incIdx = 1, idx = 0;
                    for (String inc : a.editInfo.getAnnualIncomeOptions()) {
                        incomeList.add(inc);
                        if (inc.equals(currentIncome)) {
                            incIdx = idx;
                        }
                        idx++;
                    }
                    PriceOptionDialog incDialog = new PriceOptionDialog(a, incomeList);
                    incDialog.offset = 0;
                    incDialog.prepare();
                    incDialog.setSelectedIndex(incIdx);
                    incDialog.setTitleText("选择你的月收入");
                    incDialog.pickListener = new EditInfoPickerCallbackAlt(a);
                    incDialog.buildView();
                    incDialog.showPicker();
                }
                break;
            case 15:
                // Unlike the city dialog, this one receives its title through a Bundle argument.
                // Its title field is still overwritten with the current hometown when one is
                // shown.
                ListDialog listDialog = new ListDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择家乡");
                listDialog.setArguments(bundle);
                listDialog.listener = new EditInfoPickerCallbackAlt(a);

                String hometown = a.binding.titleText.getText().toString();
                if (!a.isNull(hometown)) {
                    listDialog.title = hometown;
                }
                // Uses the same fragment tag as the city dialog.
                listDialog.show(a.getSupportFragmentManager(), "CitySelDialogFragment");
                break;
            default:
                a.openVoiceSignature();
                break;
        }
    }
}
