// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): fragment.WalletFragmentOptions and its Builder.
// The values are not kept: the stand-in fragment draws no button.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentOptions {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setEnvironment(int environment) { return this; }

        public Builder setFragmentStyle(WalletFragmentStyle style) { return this; }

        public Builder setTheme(int theme) { return this; }

        public Builder setMode(int mode) { return this; }

        public WalletFragmentOptions build() { return new WalletFragmentOptions(); }
    }
}
