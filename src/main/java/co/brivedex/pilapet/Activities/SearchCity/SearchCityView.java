/*
 * Callbacks the city search presenter uses to drive the screen: progress on and off, the result
 * list, and errors.
 */
package co.brivedex.pilapet.Activities.SearchCity;

import co.brivedex.pilapet.Models.city.City;

import java.util.List;

public interface SearchCityView {

    void showCities(List<City> cities);

    void showProgress();

    void hideProgress();

    void showError(String message);

}
