// Stand-in for the Nitro Modules runtime's HybridView.
package com.jalderix.nitro.views

import android.view.View
import com.jalderix.nitro.core.HybridObject

abstract class HybridView : HybridObject() {
  abstract val view: View
  open fun afterUpdate() {}
}
