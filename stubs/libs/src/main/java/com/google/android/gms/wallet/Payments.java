// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): the legacy Payments interface (Wallet.Payments),
// only the calls the card SDK (tech.velreto.tpdirect) makes.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface Payments {
    PendingResult<BooleanResult> isReadyToPay(GoogleApiClient client, IsReadyToPayRequest request);

    void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode);
}
