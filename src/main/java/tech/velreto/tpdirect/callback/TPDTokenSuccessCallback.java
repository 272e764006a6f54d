/*
 * A single-method callback that receives a prime string and its TPDCardInfo.
 */
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.api.TPDCardInfo;

public interface TPDTokenSuccessCallback {
    void onSuccess(String prime, TPDCardInfo cardInfo);
}
