/*
 * Whether a picture comes from LOCAL storage or the SERVER.
 */
package app.enums;

public enum PictureSource {LOCAL, SERVER}
