// Stand-in for React Native's ThemedReactContext.
package com.facebook.react.uimanager

import android.content.Context
import android.content.ContextWrapper

/**
 * Here this wraps any Context. React Native's is built from a ReactApplicationContext.
 */
class ThemedReactContext(base: Context) : ContextWrapper(base)
