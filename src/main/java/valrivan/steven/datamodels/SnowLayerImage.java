package valrivan.steven.datamodels;

/**
 * The snow-layer setting held by SnowLayerInfo; carries no fields of its own.
 */
public class SnowLayerImage {
}
