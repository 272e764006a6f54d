/*
 * Holds a token, an id and a non-null doubleVerified flag, all read-only.
 */
package valrivan.steven.datamodels

class WechatResponseData(val token:String, val id:String, val doubleVerified:Boolean)
