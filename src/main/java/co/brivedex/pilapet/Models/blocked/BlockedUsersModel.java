package co.brivedex.pilapet.Models.blocked;

import java.util.List;

import co.brivedex.pilapet.Models.BaseResponse;

/**
 * Reply of the blocked users call.
 */
public class BlockedUsersModel extends BaseResponse {
    private List<BlockedUser> data;

    public List<BlockedUser> getData() {
        return data;
    }
}
