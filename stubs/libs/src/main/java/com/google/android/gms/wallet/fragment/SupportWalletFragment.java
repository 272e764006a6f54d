// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): fragment.SupportWalletFragment (the legacy buy
// button fragment). There is no wallet here: the fragment shows nothing and requests no wallet.
package com.google.android.gms.wallet.fragment;

import androidx.fragment.app.Fragment;

public final class SupportWalletFragment extends Fragment {
    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        return new SupportWalletFragment();
    }

    public void initialize(WalletFragmentInitParams params) {
    }
}
