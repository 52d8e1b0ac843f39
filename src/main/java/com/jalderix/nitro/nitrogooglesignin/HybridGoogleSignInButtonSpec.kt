/*
 * Declares the view contract that the native runtime binds to: the properties a button
 * implementation must expose, plus the three enums they use. Creating the CxxPart links this
 * Kotlin object to its native half through the external initHybrid.
 */
package com.jalderix.nitro.nitrogooglesignin

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView

abstract class HybridGoogleSignInButtonSpec: HybridView() {
  protected override fun createCxxPart(): CxxPart = CxxPart(this)

  abstract var colorScheme: GoogleSignInButtonColorScheme
  abstract var size: GoogleSignInButtonNativeSize
  /**
   * This is nullable, and the tests expect null to give centered content.
   */
  abstract var contentAlignment: GoogleSignInButtonContentAlignment?
  abstract var disabled: Boolean
  abstract var onPress: () -> Unit

  protected open class CxxPart(javaPart: HybridGoogleSignInButtonSpec) : HybridObject.CxxPart(javaPart) {
    protected external override fun initHybrid(): HybridData
  }
}

enum class GoogleSignInButtonColorScheme { LIGHT, DARK }
enum class GoogleSignInButtonNativeSize { STANDARD, WIDE, ICON }
enum class GoogleSignInButtonContentAlignment { CENTER, START }
