/*
 * Implements Google sign-in on Android's AccountManager. configure stores the web client id and
 * scopes. Sign-in calls take an ID token for a Google account, decode its claims into a user and
 * keep that user as currentUser, which the token, scope and revoke calls then read. Every call
 * except configure and getCurrentUser runs inside Promise.async, so a thrown error becomes a
 * rejection. signIn, createAccount and revokeAccess reject until configure has been called.
 */
package com.jalderix.nitro.nitrogooglesignin

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OperationCanceledException
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.NullType
import com.jalderix.nitro.core.Promise
import org.json.JSONObject

class HybridNitroGoogleSignin : HybridNitroGoogleSigninSpec() {
  /**
   * The !! throws during construction if NitroModules.applicationContext is unset, which is why
   * the tests set it before creating this object.
   */
  private val context = NitroModules.applicationContext!!
  private val accountManager = AccountManager.get(context)
  private var params: OneTapConfigureParams? = null
  private var currentUser: OneTapSuccessData? = null

  override fun configure(params: OneTapConfigureParams) { this.params = params }

  override fun checkPlayServices(showErrorResolutionDialog: Boolean?) = Promise.async {
    // A failed package lookup is treated as Play services being absent.
    if (runCatching { context.packageManager.getPackageInfo(PLAY_SERVICES, 0) }.isFailure) {
      val activity = context.currentActivity
      // A null argument counts as true. The dialog is only posted to the UI thread, and the
      // promise still rejects below.
      if (showErrorResolutionDialog != false && activity != null) activity.runOnUiThread {
        AlertDialog.Builder(activity).setMessage("Google Play services is missing.")
          .setPositiveButton("Install") { _, _ ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PLAY_SERVICES")))
          }.show()
      }
      error("Google Play services is missing")
    }
  }

  override fun signIn() = Promise.async {
    val type = idTokenType()
    // peekAuthToken only reads cached tokens and never prompts, so the first account that already
    // holds one wins.
    accounts().firstNotNullOfOrNull { account ->
      accountManager.peekAuthToken(account, type)?.let { signedIn(account, it) }
    } ?: OneTapResponse("noSavedCredentialFound", null)
  }

  override fun createAccount() = Promise.async {
    val type = idTokenType()
    val account = accounts().firstOrNull()
      ?: return@async OneTapResponse("noSavedCredentialFound", null)
    // Both a cancelled request and a null token give "cancelled".
    try { accountManager.blockingGetAuthToken(account, type, true) } catch (e: OperationCanceledException) { null }
      ?.let { signedIn(account, it) } ?: OneTapResponse("cancelled", null)
  }

  override fun presentExplicitSignIn() = createAccount()

  /**
   * This returns synchronously, unlike the other calls.
   */
  override fun getCurrentUser() =
    currentUser?.let { Variant_NullType_OneTapSuccessData.Second(it) } ?: Variant_NullType_OneTapSuccessData.First(NullType)

  /**
   * Only the local user is forgotten, so cached tokens remain and createAccount can sign straight
   * back in.
   */
  override fun signOut() = Promise.async { currentUser = null }

  override fun getTokens() = Promise.async {
    val user = signedInUser()
    // When scopes is null, accessToken falls back to "email profile".
    GetTokensResponse(user.idToken, accessToken(user, params?.scopes))
  }

  override fun requestScopes(scopes: Array<String>) = Promise.async {
    OneTapAuthorizationResult(accessToken(signedInUser(), scopes), scopes)
  }

  override fun clearCachedAccessToken(accessTokenString: String) = Promise.async {
    accountManager.invalidateAuthToken(GOOGLE, accessTokenString)
  }

  override fun revokeAccess(emailOrUniqueId: String) = Promise.async {
    val email = currentUser?.takeIf { it.id == emailOrUniqueId }?.email ?: emailOrUniqueId
    val account = accounts().firstOrNull { it.name == email } ?: error("No Google account $emailOrUniqueId")
    // Dropping the cached ID token makes later signIn calls find nothing.
    accountManager.peekAuthToken(account, idTokenType())?.let { accountManager.invalidateAuthToken(GOOGLE, it) }
    if (currentUser?.email == email) currentUser = null
  }

  /**
   * For example, the client id "web" gives "audience:server:client_id:web".
   */
  private fun idTokenType() = "audience:server:client_id:" + (params ?: error("configure() has not been called")).webClientId

  private fun signedIn(account: Account, idToken: String): OneTapResponse {
    // Only the second dot-separated segment is decoded, as URL-safe Base64 JSON. A token without a
    // dot throws here. optString with a null fallback yields null for absent claims.
    val claims = JSONObject(String(Base64.decode(idToken.split('.')[1], Base64.URL_SAFE)))
    val user = OneTapSuccessData(idToken, claims.getString("sub"), account.name, claims.optString("name", null),
      claims.optString("given_name", null), claims.optString("family_name", null), claims.optString("picture", null))
    currentUser = user
    return OneTapResponse("success", user)
  }

  private fun accounts() = accountManager.getAccountsByType(GOOGLE)

  private fun signedInUser() = currentUser ?: error("No user is signed in")

  private fun accessToken(user: OneTapSuccessData, scopes: Array<String>?): String {
    // Scopes ["email", "profile"] give "oauth2:email profile". Null or empty scopes give the same
    // string.
    val type = "oauth2:" + scopes.orEmpty().joinToString(" ").ifEmpty { "email profile" }
    // The account is rebuilt from the stored email. notifyAuthFailure is false, so no prompt is
    // raised.
    return accountManager.blockingGetAuthToken(Account(user.email, GOOGLE), type, false)
      ?: error("No access token granted for $type")
  }

  companion object {
    private const val GOOGLE = "com.google"
    private const val PLAY_SERVICES = "com.google.android.gms"
  }
}
