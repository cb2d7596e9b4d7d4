/*
 * Overrides handleData with an empty body, so the payload DataService parses goes no further.
 */
package co.brivedex.pilapet.Notification;

import org.json.JSONObject;

public class ReceiverHandler extends DataService {

    @Override
    public void handleData(JSONObject json) {

    }
}
