/*
 * Two info page kinds, ME and OTHERS, in that order.
 */
package app.enums;

import java.io.Serializable;

public enum InfoPageType implements Serializable {ME, OTHERS}
