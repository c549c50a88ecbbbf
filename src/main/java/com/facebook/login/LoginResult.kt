package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * JvmOverloads lets Java callers omit authenticationToken, which then defaults to null.
 */
data class LoginResult @JvmOverloads constructor(
  val accessToken: AccessToken,
  val authenticationToken: AuthenticationToken? = null,
  /** A set of recently granted permissions */
  val recentlyGrantedPermissions: Set<String?>,
  /** A set of recently denied permissions */
  val recentlyDeniedPermissions: Set<String?>
)
