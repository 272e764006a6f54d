/*
 * Two app language values, English and Chinese, in that order.
 */
package app.enums;

public enum AppLanguage {English, Chinese}
