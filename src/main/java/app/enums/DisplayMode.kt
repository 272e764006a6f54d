/*
 * Enum with two lowercase constants, full and profile.
 */
package app.enums

enum class DisplayMode {
    full, profile
}
