/*
 * Declares the abstract contract that a Kotlin Google sign-in implementation must fulfil, and
 * pairs it with a native part through createCxxPart and initHybrid. Only configure and
 * getCurrentUser return directly. Every other method returns a Promise that settles
 * asynchronously.
 */
package com.jalderix.nitro.nitrogooglesignin

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise

@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "PrivatePropertyName", "FunctionName"
)
abstract class HybridNitroGoogleSigninSpec: HybridObject() {
  // Default implementation of `HybridObject.toString()`
  override fun toString(): String {
    return "[HybridObject NitroGoogleSignin]"
  }

  protected override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  // Methods
  abstract fun configure(params: OneTapConfigureParams): Unit
  /**
   * The flag is nullable, so implementations must handle a call that omits it.
   */
  abstract fun checkPlayServices(showErrorResolutionDialog: Boolean?): Promise<Unit>
  abstract fun signIn(): Promise<OneTapResponse>
  abstract fun createAccount(): Promise<OneTapResponse>
  abstract fun presentExplicitSignIn(): Promise<OneTapResponse>
  /**
   * The result is a variant holding either a null type or success data, so callers must check
   * which case is present.
   */
  abstract fun getCurrentUser(): Variant_NullType_OneTapSuccessData
  abstract fun signOut(): Promise<Unit>
  abstract fun getTokens(): Promise<GetTokensResponse>
  abstract fun requestScopes(scopes: Array<String>): Promise<OneTapAuthorizationResult>
  abstract fun clearCachedAccessToken(accessTokenString: String): Promise<Unit>
  abstract fun revokeAccess(emailOrUniqueId: String): Promise<Unit>

  protected open class CxxPart(
    javaPart: HybridNitroGoogleSigninSpec
  ) : HybridObject.CxxPart(javaPart) {
    // Implemented in native code through JNI, it returns the HybridData that links this object to
    // its native counterpart.
    protected external override fun initHybrid(): HybridData
  }

  companion object {
    protected const val TAG = "HybridNitroGoogleSigninSpec"
  }
}
