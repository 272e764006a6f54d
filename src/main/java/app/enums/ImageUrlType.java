/*
 * Two image URL kinds: backgroundURL and imgURL, in that order.
 */
package app.enums;

public enum ImageUrlType { backgroundURL,imgURL }
