/*
 * Plain value types passed between the sign-in module and its callers: configuration in, a
 * response tagged by a type string, and token results out. The variant models an optional user as
 * First(NullType) or Second(user).
 */
package com.jalderix.nitro.nitrogooglesignin

import com.jalderix.nitro.core.NullType

data class OneTapConfigureParams(val webClientId: String, val scopes: Array<String>?)

data class OneTapSuccessData(
  val idToken: String, val id: String, val email: String,
  val name: String?, val givenName: String?, val familyName: String?, val photo: String?
)

/**
 * The module sets type to "success", "noSavedCredentialFound" or "cancelled", and fills data only
 * on success.
 */
data class OneTapResponse(val type: String, val data: OneTapSuccessData?)

sealed class Variant_NullType_OneTapSuccessData {
  data class First(val value: NullType) : Variant_NullType_OneTapSuccessData()
  data class Second(val value: OneTapSuccessData) : Variant_NullType_OneTapSuccessData()
}

data class GetTokensResponse(val idToken: String, val accessToken: String)

data class OneTapAuthorizationResult(val accessToken: String, val grantedScopes: Array<String>)
