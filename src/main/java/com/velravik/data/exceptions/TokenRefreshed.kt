/*
 * Has only a no-argument constructor, so its message is null and it is told apart by type alone.
 */
package com.velravik.data.exceptions

class TokenRefreshed : VelravikException()
