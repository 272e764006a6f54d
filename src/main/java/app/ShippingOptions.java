/*
 * Holds shipping size and service tables as interface constants that are read by index.
 */
package app;

public interface ShippingOptions {
    /**
     * The four size arrays run in parallel, six entries each, so index 2 gives M, s2, its range
     * and $150.
     */
    String[] sizeNames = {"XS", "S", "M", "L", "XL", "XXL"};
    String[] sizeCodes = {"s0", "s1", "s2", "s3", "s4", "s5"};
    String[] sizeRanges = {"XS  < 60 %s", "s  60 ~ 90 %s", "M  90 ~ 120 %s", "L 120~150 %s", "XL  151~170 %s", "XXL  > 170 %s"};
    String[] sizePrices = {"$80", "$100", "$150", "$180", "$230", "$280"};
    String[] serviceCodes = {"flat_rate_envelope", "flat_rate_legal_envelope", "flat_rate_padded_envelope", "small_flat_rate_box", "medium_flat_rate_box", "large_flat_rate_box"};
    String[] serviceLabels = {"Env", "Legal Env.", "Pad. Env.", "S Box", "M Box", "L Box"};
}
