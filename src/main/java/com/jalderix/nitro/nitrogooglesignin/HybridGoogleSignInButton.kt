/*
 * Adapts a GoogleSignInButtonLayout to the hybrid button spec: each property setter stores its
 * value and pushes it straight into the layout, and afterUpdate then reapplies appearance and
 * requests a new layout after a batch of changes. Clicks on the inner button reach onPress only
 * while it is enabled.
 */
package com.jalderix.nitro.nitrogooglesignin

import android.view.View
import android.widget.Button

import com.facebook.react.uimanager.ThemedReactContext

class HybridGoogleSignInButton(context: ThemedReactContext) : HybridGoogleSignInButtonSpec() {
  private val buttonLayout = GoogleSignInButtonLayout(context)

  override val view: View
    get() = buttonLayout

  override var colorScheme: GoogleSignInButtonColorScheme = GoogleSignInButtonColorScheme.LIGHT
    set(value) {
      field = value
      buttonLayout.setColorScheme(value)
    }

  override var size: GoogleSignInButtonNativeSize = GoogleSignInButtonNativeSize.STANDARD
    set(value) {
      field = value
      buttonLayout.setButtonSize(value)
    }

  override var contentAlignment: GoogleSignInButtonContentAlignment? = GoogleSignInButtonContentAlignment.CENTER
    set(value) {
      field = value
      // A null alignment is applied to the layout as CENTER, while the field itself keeps null.
      buttonLayout.setContentAlignment(value ?: GoogleSignInButtonContentAlignment.CENTER)
    }

  override var disabled: Boolean = false
    set(value) {
      field = value
      signInButton.isEnabled = !value
      buttonLayout.isEnabled = !value
      // Disabling also dims the inner button to 0.55 alpha, and enabling restores full opacity.
      signInButton.alpha = if (value) 0.55f else 1f
    }

  private val signInButton: Button
    get() = buttonLayout.signInButton

  override var onPress: () -> Unit = {}

  init {
    // Minimum height and width are set once, at construction, from the layout's desired pixel
    // sizes.
    buttonLayout.minimumHeight = buttonLayout.desiredHeightPx()
    buttonLayout.minimumWidth = buttonLayout.desiredWidthPx()
    signInButton.setOnClickListener {
      // This check keeps onPress from firing while the button is disabled.
      if (signInButton.isEnabled) {
        onPress()
      }
    }
  }

  override fun afterUpdate() {
    buttonLayout.applyAppearance()
    buttonLayout.requestLayout()
  }
}
