// Stand-in for Google Play services Wallet (com.google.android.gms:play-services-wallet, not served): CardRequirements and its Builder. The values are
// not kept: nothing here reads them.
package com.google.android.gms.wallet;

import java.util.Collection;

public final class CardRequirements {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder addAllowedCardNetworks(Collection<Integer> networks) { return this; }

        public CardRequirements build() { return new CardRequirements(); }
    }
}
