/*
 * Tests the sign-in module and the button against Robolectric's AccountManager and package
 * manager. startHost prepares one account with a cached ID token and access token, then sets
 * NitroModules.applicationContext before any module is created. Each test drives the public calls
 * in sequence and checks how the shared currentUser and cached tokens change from step to step.
 */
package com.jalderix.nitro.nitrogooglesignin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.pm.PackageInfo
import android.view.Gravity
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.nitrogooglesignin.Variant_NullType_OneTapSuccessData.*
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

fun startHost(email: String, name: String): Activity {
  val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  NitroModules.applicationContext = ReactApplicationContext(activity).apply { currentActivity = activity }
  val account = Account(email, "com.google")
  val claims = JSONObject(mapOf("sub" to "42", "name" to name, "given_name" to name.substringBefore(' ')))
  AccountManager.get(activity).run {
    addAccountExplicitly(account, null, null)
    // signedIn decodes only the middle segment, so the outer segments can be any text.
    setAuthToken(account, "audience:server:client_id:web", "h." + Base64.getUrlEncoder().withoutPadding().encodeToString("$claims".toByteArray()) + ".s")
    // This is cached under the type accessToken builds when no scopes are configured.
    setAuthToken(account, "oauth2:email profile", "access")
  }
  return activity
}

@RunWith(RobolectricTestRunner::class)
class NitroGoogleSigninTest {
  private val activity = startHost("ada@example.com", "Ada Lovelace")
  private val signin = HybridNitroGoogleSignin().apply { configure(OneTapConfigureParams("web", null)) }

  /**
   * await rethrows the rejection's cause, so any thrown Exception passes.
   */
  private fun fails(promise: Promise<*>) = assertThrows(Exception::class.java) { promise.await() }

  @Test fun signInGivesTokensUntilSignOutOrRevoke() {
    // No user is signed in yet.
    fails(signin.getTokens())
    val response = signin.signIn().await()
    val idToken = response.data!!.idToken
    val user = OneTapSuccessData(idToken, "42", "ada@example.com", "Ada Lovelace", "Ada", null, null)
    assertEquals(OneTapResponse("success", user), response)
    assertEquals(Second(user), signin.getCurrentUser())
    assertEquals(GetTokensResponse(idToken, "access"), signin.getTokens().await())
    // The requested scopes join to the same type as the default, so the same token comes back.
    assertEquals("access", signin.requestScopes(arrayOf("email", "profile")).await().accessToken)
    signin.clearCachedAccessToken("access").await()
    // With the token invalidated and no prompt allowed, nothing is granted.
    fails(signin.getTokens())
    signin.signOut().await()
    assertTrue(signin.getCurrentUser() is First)
    // signOut left the cached ID token in place.
    assertEquals(user, signin.createAccount().await().data)
    assertEquals(user, signin.presentExplicitSignIn().await().data)
    // "42" is the sub claim and resolves to the email through currentUser.
    signin.revokeAccess("42").await()
    assertTrue(signin.getCurrentUser() is First)
    // The revoke invalidated the ID token.
    assertEquals("noSavedCredentialFound", signin.signIn().await().type)
  }

  @Test fun unconfiguredUnknownNoCredentialOrNoConsent() {
    // A new instance with no configure call rejects while building the token type.
    fails(HybridNitroGoogleSignin().signIn())
    fails(signin.revokeAccess("nobody@example.com"))
    // No token is cached under the "other" client id.
    signin.configure(OneTapConfigureParams("other", null))
    assertEquals("noSavedCredentialFound", signin.signIn().await().type)
    // The account exists but no token is issued, which is reported as cancelled.
    assertEquals("cancelled", signin.createAccount().await().type)
    AccountManager.get(activity).run { removeAccountExplicitly(accounts[0]) }
    // With no accounts left, the call returns before asking for a token.
    assertEquals("noSavedCredentialFound", signin.createAccount().await().type)
  }

  @Test fun playServices() {
    // Play services is not installed under Robolectric. A null argument shows the dialog, which
    // idling the main looper brings up.
    fails(signin.checkPlayServices(null))
    shadowOf(activity.mainLooper).idle()
    assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
    // Once the package exists, the check resolves even with the dialog enabled.
    shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
    signin.checkPlayServices(true).await()
  }

  @Test fun buttonTapsWhileEnabledAndAppliesProps() = with(HybridGoogleSignInButton(ThemedReactContext(activity))) {
    val signIn = (view as GoogleSignInButtonLayout).signInButton
    var presses = 0
    onPress = { presses++ }
    disabled = true
    signIn.performClick()
    // While disabled, the press is not counted, as the later count of 1 confirms.
    assertEquals(0.55f, signIn.alpha)
    disabled = false
    signIn.performClick()
    assertEquals(1 to 1f, presses to signIn.alpha)
    colorScheme = GoogleSignInButtonColorScheme.DARK
    size = GoogleSignInButtonNativeSize.ICON
    contentAlignment = GoogleSignInButtonContentAlignment.START
    afterUpdate()
    // ICON gives "G" and a 40 dp width, which is 40 px at Robolectric's default density of 1.0.
    assertEquals(listOf("G", 0xFFE3E3E3.toInt(), Gravity.START or Gravity.CENTER_VERTICAL, 40),
      listOf("${signIn.text}", signIn.currentTextColor, signIn.gravity, view.minimumWidth))
    // Null alignment falls back to centered content.
    contentAlignment = null
    afterUpdate()
    assertEquals(Gravity.CENTER, signIn.gravity)
  }
}
