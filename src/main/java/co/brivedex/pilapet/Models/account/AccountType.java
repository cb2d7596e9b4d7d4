package co.brivedex.pilapet.Models.account;

/**
 * A named entry (breed or account type) shown in spinners and auto-complete lists by its title.
 */
public class AccountType {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
