/*
 * Two payment method values, wx and alipay, in declaration order.
 */
package app.enums;

public enum PaymentMethod {wx, alipay}
