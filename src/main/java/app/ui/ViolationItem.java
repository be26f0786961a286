/*
 * Wraps one record's JSONObject, and getData returns that same reference.
 */
package app.ui;

import org.json.JSONObject;

public class ViolationItem {

    public JSONObject object;

    public ViolationItem(JSONObject data) {
        object = data;
    }

    public JSONObject getData() {
        return object;
    }
}
