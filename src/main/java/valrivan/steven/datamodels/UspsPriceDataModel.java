/*
 * Holds six flat-rate entries, one for each envelope or box kind. Each is typed Object, so
 * whatever a caller or parser stores is kept unchanged. Getters return the stored reference and
 * setters replace it; nothing is validated or converted.
 */
package valrivan.steven.datamodels;

public class UspsPriceDataModel {
    /**
     * A field read before it is set is null, and its runtime type depends on whoever stored it, so
     * a caller should check each entry before casting it to the type it expects.
     */
    public Object flat_rate_envelope;
    public Object flat_rate_legal_envelope;
    public Object flat_rate_padded_envelope;
    public Object large_flat_rate_box;
    public Object medium_flat_rate_box;
    public Object small_flat_rate_box;

    public Object getFlat_rate_envelope() {
        return flat_rate_envelope;
    }

    public Object getFlat_rate_legal_envelope() {
        return flat_rate_legal_envelope;
    }

    public Object getFlat_rate_padded_envelope() {
        return flat_rate_padded_envelope;
    }

    public Object getLarge_flat_rate_box() {
        return large_flat_rate_box;
    }

    public Object getMedium_flat_rate_box() {
        return medium_flat_rate_box;
    }

    public Object getSmall_flat_rate_box() {
        return small_flat_rate_box;
    }

    public void setFlat_rate_envelope(Object flat_rate_envelope) {
        this.flat_rate_envelope = flat_rate_envelope;
    }

    public void setFlat_rate_legal_envelope(Object flat_rate_legal_envelope) {
        this.flat_rate_legal_envelope = flat_rate_legal_envelope;
    }

    public void setFlat_rate_padded_envelope(Object flat_rate_padded_envelope) {
        this.flat_rate_padded_envelope = flat_rate_padded_envelope;
    }

    public void setLarge_flat_rate_box(Object large_flat_rate_box) {
        this.large_flat_rate_box = large_flat_rate_box;
    }

    public void setMedium_flat_rate_box(Object medium_flat_rate_box) {
        this.medium_flat_rate_box = medium_flat_rate_box;
    }

    public void setSmall_flat_rate_box(Object small_flat_rate_box) {
        this.small_flat_rate_box = small_flat_rate_box;
    }
}
