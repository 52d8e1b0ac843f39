// Stand-in for the Nitro Modules runtime (HybridObject, Promise, NullType), which is not served.
package com.jalderix.nitro.core

import com.facebook.jni.HybridData
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

abstract class HybridObject {
  protected abstract fun createCxxPart(): CxxPart

  abstract class CxxPart(javaPart: HybridObject) {
    protected abstract fun initHybrid(): HybridData
  }
}

object NullType

class Promise<T> private constructor(private val future: CompletableFuture<T>) {
  /** For the host: the value, or the rejection thrown. */
  fun await(): T = try { future.get() } catch (e: ExecutionException) { throw e.cause!! }

  companion object {
    fun <T> async(block: () -> T) = Promise(CompletableFuture.supplyAsync(block))
  }
}
