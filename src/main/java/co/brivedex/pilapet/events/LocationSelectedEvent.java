/*
 * Event holding a City reference, returned unchanged by getLocation.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.city.City;

public class LocationSelectedEvent {
    private City city;

    public LocationSelectedEvent(City city) {
        this.city = city;
    }

    public City getLocation() {
        return city;
    }
}
