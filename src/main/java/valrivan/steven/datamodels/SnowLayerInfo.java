package valrivan.steven.datamodels;

/**
 * Wrapper holding a single SnowLayerImage under the name snowLayer, with a getter and setter.
 */
public class SnowLayerInfo {

    public SnowLayerImage snowLayer;

    public SnowLayerImage getSnowLayer() {
        return snowLayer;
    }

    public void setSnowLayer(SnowLayerImage snowLayer) {
        this.snowLayer = snowLayer;
    }
}
