/*
 * Runs one of several deferred jobs chosen by type, casting its up to four untyped arguments at
 * run time, so a type paired with the wrong arguments fails with a ClassCastException. The jobs
 * release a preview surface, invoke UI and error callbacks, prefetch an audio file, queue a spoken
 * answer, send a timed local fallback reply, and forward camera capture events to the callback
 * held in the first argument.
 */
package app.tasks

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface
import app.autopilot.CommentInfo as DanmuMessage
import app.autopilot.Hit
import app.autopilot.ReplyEngine
import app.studio.LiveAudioPlayer
import app.studio.MainlineController
import app.studio.AnswerJob
import app.ui2.WorkstationScreenLambda
import app.util.CollectionHelper
import P.v_2
import java.io.File
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class BackgroundTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
  when (type) {
    0 -> {
      first as v_2
      second as Surface
    v.a.g("TextureViewImpl", "Safe to release surface.")
    val textureView: v_2 = first
    // The destroy callback, if set, runs and is cleared before the surface is released, so it
    // cannot run a second time from this path.
    val textureDestroyed = textureView.l
    if (textureDestroyed != null) {
        textureDestroyed.b()
        textureView.l = null
    }
    second.release()
    // Identity checks clear g and h only while they still hold the objects this task was created
    // with; a newer value set since then is kept.
    if (textureView.g === third) {
        textureView.g = null
    }
    if (textureView.h === fourth) {
        textureView.h = null
    }
}
    1 -> {
      third as Ref.BooleanRef
      fourth as Ref.ObjectRef<*>
      second as Ref.BooleanRef
      first as WorkstationScreenLambda
      // The ref elements are read when the task runs, not when it was created, so later writes to
      // those refs are seen.
      first.invoke(second.element, third.element, fourth.element)

    }
    2 -> {
      second as Ref.ObjectRef<*>
      @Suppress("UNCHECKED_CAST")
      first as (Any?, String) -> Unit
      fourth as String
      third as Ref.IntRef
      // third holds the running failure count and fourth the error detail, and both are placed
      // into the message text.
      first.invoke(second.element, "算力中心连接不稳定，已连续 ${third.element} 次失败：$fourth")

}
    3 -> {
      fourth as File
      third as String
      second as String
      first as Context
try {
    // The body is written to a .tmp file in the live_audio cache directory first, so a partly
    // written download never appears under the final name.
    val cacheDir = java.io.File(first.applicationContext.cacheDir, "live_audio").apply { mkdirs() }
    val conn = (java.net.URL(second).openConnection() as java.net.HttpURLConnection).apply {
        requestMethod = "GET"; connectTimeout = 15_000; readTimeout = 20_000
        setRequestProperty("X-Device-Token", third)
    }
    // Only a 2xx response writes anything; other codes and any exception, including the 15 s
    // connect or 20 s read timeout, end without output.
    try { if (conn.responseCode in 200..299) {
        val tmp = java.io.File(cacheDir, "${fourth.name}.tmp")
        conn.inputStream.use { input -> tmp.outputStream().use { out ->
            val buf = ByteArray(8192); var n : Int
            while (input.read(buf).also { n = it } >= 0) out.write(buf, 0, n)
        } }
        // An empty download is not moved into place.
        if (tmp.length() > 0) {
            // If the rename fails, the file is copied to the target instead and the temporary one
            // deleted; the cache is trimmed after either path.
            if (!tmp.renameTo(fourth) && tmp.exists()) {
                // rename 失败时降级为复制
                y3.i_2.g(tmp, fourth); tmp.delete()
            }
            LiveAudioPlayer.trimCache(cacheDir)
            Log.i("Mainline", "prefetch-ok ${fourth.name}")
        }
    } } finally { conn.disconnect() }
} catch (e: Exception) { }

}
    4 -> {
      first as String
      third as String
      second as String
      val q: ArrayDeque<AnswerJob> = MainlineController.speakQueue
      q.addLast(AnswerJob(
          J3.g_2.P0(first).toString(),
          J3.g_2.P0(first).toString(),
          second,
          third))
      CollectionHelper.log("speakAnswer q=${q.size} :: ${J3.g_2.N0(first, 24)}")
      // The queue keeps at most 300 jobs, dropping the oldest first; with 305 queued, the five
      // oldest go.
      while (q.size > 300) q.removeFirst()
      MainlineController.updateQueueDepth()
      val qLen: Int = MainlineController.answerSession
      MainlineController.drainSynthQueue(fourth as Context, qLen)

}
    5 -> {
      first as AtomicBoolean
      second as Hit
      third as String
      fourth as DanmuMessage
try {
    // The 12 s wait gives the normal reply time to claim the flag before the fallback is
    // considered.
    Thread.sleep(12_000)
} catch (e: InterruptedException) {
    // an interrupted wait still goes on to the timeout check
}
// Only the first caller to flip the flag from false to true acts, so this task does nothing if the
// flag was already set.
if (first.compareAndSet(false, true)) {
    val timeoutHit: Hit = second
    Log.w("EosAiReply", "deepseek-slow tag=${timeoutHit.tag} 超过 12000ms，转本地兜底")
    // A null fallback means no local reply is set or sent.
    ReplyEngine.fallbackReply(third, timeoutHit)?.let { fb ->
        System.currentTimeMillis()
        ReplyEngine.localFallbackState.value = "本地合规兜底 · $fb"
        ReplyEngine.sendReply(fourth, fb, "local-timeout")
    }
}

}
    // Cases 6 and 7 forward a completed or in-progress capture result to the callback held in
    // first.b.
    6 -> {
      first as s.f_2
      fourth as TotalCaptureResult
      third as CaptureRequest
      second as CameraCaptureSession
      (first.b as CameraCaptureSession.CaptureCallback)
.onCaptureCompleted(
          second,
          third,
          fourth)

}
    7 -> {
      first as s.f_2
      fourth as CaptureResult
      third as CaptureRequest
      second as CameraCaptureSession
      (first.b as CameraCaptureSession.CaptureCallback)
.onCaptureProgressed(
          second,
          third,
          fourth)

}
    else -> {
      // Every type value not matched above is treated as a capture failure.
      fourth as CaptureFailure
      third as CaptureRequest
      second as CameraCaptureSession
      first as s.f_2
      (first.b as CameraCaptureSession.CaptureCallback)
.onCaptureFailed(
          second,
          third,
          fourth)

}
  }
    }
}
