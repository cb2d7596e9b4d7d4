package co.brivedex.pilapet.Models.city;

import java.util.List;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * Reply of the city search: the cities sit under data.items.
 */
public class CitiesModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<City> items;

        public List<City> getItems() {
            return items;
        }
    }
}
