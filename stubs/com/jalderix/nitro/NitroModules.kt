// Stand-in for the Nitro Modules runtime's NitroModules.
package com.jalderix.nitro

import com.facebook.react.bridge.ReactApplicationContext

object NitroModules {
  var applicationContext: ReactApplicationContext? = null
}
