/*
 * Built only without arguments, so its message is null.
 */
package com.velravik.data.exceptions

class GeetestCaptchaException : VelravikException()
