package co.brivedex.pilapet.Models.breeds;

import java.util.List;

import co.brivedex.pilapet.Models.BaseResponse;
import co.brivedex.pilapet.Models.account.AccountType;

/**
 * Reply of the breeds search: the matching breeds under "data".
 */
public class BreedsModel extends BaseResponse {
    private List<AccountType> data;

    public List<AccountType> getData() {
        return data;
    }

    public List<AccountType> getAccountTypes() {
        return data;
    }
}
