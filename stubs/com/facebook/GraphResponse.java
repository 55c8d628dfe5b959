// Stand-in for the Facebook SDK (the Facebook login service is not rebuilt).
package com.facebook;

import org.json.JSONObject;

/**
 * A Graph answer, either an object or an error.
 */
public class GraphResponse {
    private final JSONObject jsonObject;
    private final FacebookRequestError error;

    GraphResponse(JSONObject jsonObject, FacebookRequestError error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
