package co.brivedex.pilapet.Models.message;

import co.brivedex.pilapet.Models.BaseResponse;
import co.brivedex.pilapet.Models.chat.Message;

/**
 * Reply of sending a message: the stored message under "data".
 */
public class MessageModel extends BaseResponse {
    private Message data;

    public Message getData() {
        return data;
    }
}
