/*
 * Builds a pill-shaped Android Button inside a FrameLayout and styles it from three settings:
 * color scheme, size and content alignment. The setters only store values, and nothing changes on
 * screen until applyAppearance runs; the constructor calls it once with the defaults.
 * applyAppearance recomputes the colors, label, gravity and the layout's minimum width from the
 * stored settings. All sizes are given in dp and converted to pixels by display density.
 */
package com.jalderix.nitro.nitrogooglesignin

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import com.jalderix.nitro.nitrogooglesignin.GoogleSignInButtonNativeSize.*

class GoogleSignInButtonLayout(context: Context) : FrameLayout(context) {
  val signInButton = Button(context)
  private var colorScheme = GoogleSignInButtonColorScheme.LIGHT
  private var size = STANDARD
  private var contentAlignment = GoogleSignInButtonContentAlignment.CENTER

  init {
    signInButton.isAllCaps = false
    addView(signInButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    applyAppearance()
  }

  fun setColorScheme(value: GoogleSignInButtonColorScheme) { colorScheme = value }
  fun setButtonSize(value: GoogleSignInButtonNativeSize) { size = value }
  fun setContentAlignment(value: GoogleSignInButtonContentAlignment) { contentAlignment = value }

  fun desiredHeightPx() = dp(40)

  // For example, WIDE asks for 220 dp, which is 440 px at density 2.0.
  fun desiredWidthPx() = dp(when (size) { STANDARD -> 120; WIDE -> 220; ICON -> 40 })

  fun applyAppearance() {
    val (fill, outline, text) = if (colorScheme == GoogleSignInButtonColorScheme.DARK)
      // The colors are 32-bit ARGB values written as Long literals, and toInt below keeps their
      // bit pattern.
      Triple(0xFF131314, 0xFF8E918F, 0xFFE3E3E3) else Triple(0xFFFFFFFF, 0xFF747775, 0xFF1F1F1F)
    signInButton.background = GradientDrawable().apply {
      // Half of the 40 dp height, so the ends are fully rounded.
      cornerRadius = dp(20).toFloat()
      setColor(fill.toInt())
      setStroke(dp(1), outline.toInt())
    }
    signInButton.setTextColor(text.toInt())
    signInButton.text = when (size) { STANDARD -> "Sign in"; WIDE -> "Sign in with Google"; ICON -> "G" }
    signInButton.gravity = if (contentAlignment == GoogleSignInButtonContentAlignment.CENTER) Gravity.CENTER
      else Gravity.START or Gravity.CENTER_VERTICAL
    // The minimum width is set on the layout, not on the inner button.
    minimumWidth = desiredWidthPx()
  }

  // The result truncates toward zero, so a 1 dp stroke at density 1.5 becomes 1 px.
  private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
