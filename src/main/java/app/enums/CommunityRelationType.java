/*
 * Four community relation states: approved, pending, invited and unjoined.
 */
package app.enums;

public enum CommunityRelationType {APPROVED, PENDING, INVITED, UNJOINED}
