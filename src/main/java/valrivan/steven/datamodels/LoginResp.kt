/*
 * Holds mutable token and id strings, plus a nullable isNew flag that may be absent.
 */
package valrivan.steven.datamodels

class LoginResp(var token: String, var id: String, var isNew: Boolean?)
