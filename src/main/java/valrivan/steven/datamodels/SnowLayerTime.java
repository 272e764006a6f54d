package valrivan.steven.datamodels;

/**
 * The snow-layer setting held by SnowLayerData; carries no fields of its own.
 */
public class SnowLayerTime {
}
