// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): fragment.WalletFragmentStyle. The values are
// not kept: the stand-in fragment draws no button.
package com.google.android.gms.wallet.fragment;

public final class WalletFragmentStyle {
    public WalletFragmentStyle setBuyButtonText(int buyButtonText) { return this; }

    public WalletFragmentStyle setBuyButtonAppearance(int buyButtonAppearance) { return this; }

    public WalletFragmentStyle setBuyButtonWidth(int width) { return this; }
}
