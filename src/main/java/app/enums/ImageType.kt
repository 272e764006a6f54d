/*
 * Enum with one constant, userImage, so it has exactly one value.
 */
package app.enums

enum class ImageType {
    userImage
}
