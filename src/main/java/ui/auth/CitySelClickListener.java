/*
 * Handles taps on the city picker screen, with index choosing the action: 0 closes it, 1 picks a
 * province, any other value picks a city. Picking a province marks it in the selector, stores its
 * position in selectedIndex and fills items with that province's cities. Picking a city finds it
 * by code in items and returns the city and province names and codes as the result. The province
 * part of that result comes from selectedIndex, so it depends on an earlier province tap.
 */
package ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.auth.CitySelActivity;
import com.dx.ttchat.model.City;

public final class CitySelClickListener implements View.OnClickListener {
    public final CitySelActivity activity;
    // selects which of the activity's click handlers runs
    public final int index;

    public CitySelClickListener(CitySelActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                activity.finish();
            }

            case 1 -> {
                // A province row's tag is its position in cities, used both for the selector
                // highlight and for lookups.
                Integer ori = (Integer) view.getTag();
                activity.selector.selectedPosition = ori;
                activity.selector.notifyDataSetChanged();
                activity.selectedIndex = ori;
                // a province without cities is returned as the selection right away
                if (activity.isListNull(activity.cities.get(activity.selectedIndex).getSub())) {
                    Intent it = new Intent();
                    // Empty strings for the city fields mark a result with no city chosen.
                    it.putExtra("sel_city_name", "");
                    it.putExtra("sel_city_code", "");
                    it.putExtra("sel_province_code", activity.cities.get(activity.selectedIndex).getCode());
                    it.putExtra("sel_province_name", activity.cities.get(activity.selectedIndex).getName());
                    activity.setResult(Activity.RESULT_OK, it);
                    activity.finish();
                    return;
                }
                activity.items.clear();
                activity.items.addAll(activity.cities.get(ori).getSub());
                activity.refreshAdapter();
            }

            default -> {
                // A city row's tag is its code; the first item with an equal code is the one
                // returned.
                String ori = (String) view.getTag();
                activity.adapter.notifyDataSetChanged();
                City proItem = null;
                for (City ms : activity.items) {
                    if (ms.getCode().equals(ori)) {
                        proItem = ms;
                        break;
                    }
                }
                Intent it = new Intent();
                it.putExtra("sel_city_name", proItem.getName());
                it.putExtra("sel_city_code", proItem.getCode());
                it.putExtra("sel_province_code", activity.cities.get(activity.selectedIndex).getCode());
                it.putExtra("sel_province_name", activity.cities.get(activity.selectedIndex).getName());
                activity.setResult(Activity.RESULT_OK, it);
                activity.finish();
            }
        }
    }
}
