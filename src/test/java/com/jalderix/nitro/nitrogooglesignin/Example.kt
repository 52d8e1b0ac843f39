/*
 * Runs the module and button end to end under Robolectric. It starts a host holding one Google
 * account, whose email and name can be overridden through system properties. It then shows a wide
 * button whose press signs in, and prints the user and tokens.
 */
package com.jalderix.nitro.nitrogooglesignin

import com.facebook.react.uimanager.ThemedReactContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Example {
  @Test fun start() {
    val activity = startHost(System.getProperty("email", "ada@example.com"), System.getProperty("name", "Ada Lovelace"))
    // "web" matches the client id that startHost caches the ID token under.
    val signin = HybridNitroGoogleSignin().apply { configure(OneTapConfigureParams("web", null)) }
    val button = HybridGoogleSignInButton(ThemedReactContext(activity))
    button.size = GoogleSignInButtonNativeSize.WIDE
    button.afterUpdate()
    activity.setContentView(button.view)
    button.onPress = { println("signed in: " + signin.presentExplicitSignIn().await()) }
    (button.view as GoogleSignInButtonLayout).signInButton.performClick()
    println("current user: " + signin.getCurrentUser())
    println("tokens: " + signin.getTokens().await())
  }
}
