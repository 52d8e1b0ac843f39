// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
  /**
   * Here this is a plain settable field. React Native's is read-only and tracks the resumed host
   * activity.
   */
  var currentActivity: Activity? = null
}
