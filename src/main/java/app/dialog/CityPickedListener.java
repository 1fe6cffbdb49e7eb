/*
 * Receives the picker's selection; the second argument can be null.
 */
package app.dialog;

import com.dx.ttchat.model.City;

public interface CityPickedListener {
    void onCityPicked(City targetCity, City secondCity);
}
