/*
 * Five ad network values, with none meaning no network.
 */
package app.enums;

public enum AdNetwork {facebookVideo, admob, unity, moPub, none}
