/*
 * Six tooltip positions, one of them named ORDERS_ACTIVITY.
 */
package app.enums;

public enum TooltipPosition {LEFT_BOTTOM, RIGHT_BOTTOM, CONTENT_BOTTOM,  LEFT, CONTENT_TOP, ORDERS_ACTIVITY}
