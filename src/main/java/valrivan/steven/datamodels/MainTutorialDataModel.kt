/*
 * Mutable data class of three strings: an image URL, a title and a body.
 */
package valrivan.steven.datamodels

data class MainTutorialDataModel (var tutorialImageUrl: String, var title: String, var body: String)
