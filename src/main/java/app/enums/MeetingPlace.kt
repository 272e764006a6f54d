/*
 * Enum with two lowercase constants, meetup and sf.
 */
package app.enums

enum class MeetingPlace {
    meetup, sf
}
