/*
 * Holds three public boolean flags, false unless set, that callers may assign directly and read
 * back through the matching is...Required getters.
 */
package tech.velreto.tpdirect.api;

/**
 * Which consumer details the wallet sheet asks for.
 */
public class TPDConsumer {
    public boolean phoneNumberRequired;
    public boolean emailRequired;
    public boolean shippingAddressRequired;

    public boolean isPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isShippingAddressRequired() {
        return shippingAddressRequired;
    }
}
