/*
 * Two post flow values, wishFlow and postFlow, in that order.
 */
package app.enums;

public enum PostFlowType {wishFlow,postFlow}
