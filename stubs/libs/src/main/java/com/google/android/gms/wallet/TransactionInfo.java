// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): TransactionInfo, passed through only.
package com.google.android.gms.wallet;

public final class TransactionInfo {
}
