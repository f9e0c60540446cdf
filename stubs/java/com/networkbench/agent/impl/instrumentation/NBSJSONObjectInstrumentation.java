package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the NetworkBench (Tingyun) agent's JSONObject wrapper (the agent is not served by
 * any registry): it hands the call on to org.json.
 */
public class NBSJSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
