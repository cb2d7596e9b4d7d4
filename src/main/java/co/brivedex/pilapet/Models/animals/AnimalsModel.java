package co.brivedex.pilapet.Models.animals;

import java.util.List;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * Reply of the animals call: the list sits under data.animals.
 */
public class AnimalsModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public Data getResults() {
        return data;
    }

    public static class Data {
        private List<Animal> animals;

        public List<Animal> getAnimals() {
            return animals;
        }
    }
}
