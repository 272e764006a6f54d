// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): fragment.WalletFragmentInitParams and its
// Builder. The values are not kept: the stand-in fragment requests no wallet.
package com.google.android.gms.wallet.fragment;

import com.google.android.gms.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setMaskedWalletRequest(MaskedWalletRequest request) { return this; }

        public Builder setMaskedWalletRequestCode(int requestCode) { return this; }

        public Builder setAccountName(String accountName) { return this; }

        public WalletFragmentInitParams build() { return new WalletFragmentInitParams(); }
    }
}
