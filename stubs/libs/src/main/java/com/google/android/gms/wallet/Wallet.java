// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): Wallet (API, Payments, WalletOptions,
// getPaymentsClient). There is no wallet here: isReadyToPay answers false and loadFullWallet delivers nothing.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class Wallet {
    public static final Api<WalletOptions> API = new Api<>("Wallet.API",
            new Api.AbstractClientBuilder<Api.Client, WalletOptions>() {}, new Api.ClientKey<Api.Client>());

    public static final Payments Payments = new Payments() {
        @Override
        public PendingResult<BooleanResult> isReadyToPay(GoogleApiClient client, IsReadyToPayRequest request) {
            return PendingResults.immediatePendingResult(new BooleanResult(Status.RESULT_SUCCESS, false));
        }

        @Override
        public void loadFullWallet(GoogleApiClient client, FullWalletRequest request, int requestCode) {
        }
    };

    /**
     * Ignores activity and options, so the environment chosen through WalletOptions.Builder has no
     * effect here, unlike the library, where it picks the test or production service.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions implements Api.ApiOptions.HasOptions {
        private WalletOptions() {
        }

        public static final class Builder {
            public Builder setEnvironment(int environment) { return this; }

            public WalletOptions build() { return new WalletOptions(); }
        }
    }
}
