package co.brivedex.pilapet.Models.search;

/**
 * Query of the breeds search: the pet type (animal) id and the typed text.
 */
public class ProfileFetchParams {
    private int petTypeId;
    private String query;

    public void setPetTypeId(int petTypeId) {
        this.petTypeId = petTypeId;
    }

    public void setPetType(int petTypeId) {
        this.petTypeId = petTypeId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getId() {
        return petTypeId;
    }

    public int getAnimalId() {
        return petTypeId;
    }

    public String getLocale() {
        return query;
    }

    public String getLanguage() {
        return query;
    }
}
