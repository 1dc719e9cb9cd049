/*
 * Holds private string keys for the service user's name and id arguments.
 */
package app.selvera.filter

private const val serviceUserNameKey = "serviceUserName"
private const val serviceUserIdKey = "serviceUserId"
