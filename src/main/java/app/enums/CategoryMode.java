/*
 * Whether selection covers categories only or categories plus subcategories.
 */
package app.enums;

import java.io.Serializable;

public enum CategoryMode implements Serializable {CATEGORY_ONLY, CATEGORY_AND_SUBCATEGORY}
