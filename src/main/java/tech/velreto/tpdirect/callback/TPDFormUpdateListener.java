/*
 * A single-method callback that receives a TPDStatus when the form updates.
 */
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDStatus;

public interface TPDFormUpdateListener {
    void onFormUpdated(TPDStatus status);
}
