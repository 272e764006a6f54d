package valrivan.steven.datamodels;

/**
 * Wrapper holding a single SnowLayerTime under the name snowLayer, with a getter and setter.
 */
public class SnowLayerData {

    public SnowLayerTime snowLayer;

    public SnowLayerTime getSnowLayer() {
        return snowLayer;
    }

    public void setSnowLayer(SnowLayerTime snowLayer) {
        this.snowLayer = snowLayer;
    }

}
