package co.brivedex.pilapet.Models;

import java.util.List;

/**
 * Reply of the pet types call: the list sits under data.child_data.
 */
public class PetTypesModel extends BaseResponse {
    private data data;

    public data getData() {
        return data;
    }

    @org.parceler.Parcel
    public static class data {
        List<PetTypeModel> childData;

        public List<PetTypeModel> getChildData() {
            return childData;
        }
    }
}
