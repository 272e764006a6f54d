/*
 * Seven community role values, mixing admin, public, private and joined.
 */
package app.enums;

public enum CommunityRole {ADMIN, PUBLIC_PENDING, PUBLIC_INVITED, PUBLIC_UNJOIN, PRIVATE_KICK, NORMAL_JOINED, PUBLIC_POST}
