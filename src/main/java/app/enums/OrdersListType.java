/*
 * Two order list kinds, active and completed, in that order.
 */
package app.enums;

public enum OrdersListType {active, completed}
