package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

/**
 * Receives the outcome of a task; api tells which request it was.
 */
public interface TPDTaskListener {
    void onTaskSuccess(JSONObject result, TPDAPIHelper.TPDAPI api);

    void onTaskFailed(int status, String message, TPDAPIHelper.TPDAPI api);
}
