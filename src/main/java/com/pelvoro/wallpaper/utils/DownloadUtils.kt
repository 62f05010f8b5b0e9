/*
 * A singleton reached through get() with two unrelated jobs. download copies a URL to a file on a
 * new thread and posts every callback through mainHandler. imgToMp4 runs on the caller's thread:
 * it scales the bitmap, converts it once to YUV planes with toYuv420, then feeds that same frame
 * repeatedly to an H.264 MediaCodec encoder, copying it in with writeImage, and muxes the output
 * into an MP4. mainHandler is the only instance state, and only download uses it.
 */
package com.pelvoro.wallpaper.utils

import android.graphics.Bitmap
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.math.min

/**
 * File downloads, and turning a still image into a short video for the video wallpaper.
 */
class DownloadUtils private constructor() {
    /**
     * Bound to the main looper, so callbacks posted from the worker thread run on the main thread
     * no matter which thread created the instance.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Callbacks of download; all of them run on the main thread.
     */
    interface OnDownloadListener {
        fun onDownloadSuccess()

        /**
         * progress is 0..100; reported only when the server sends the length, once per percent.
         */
        fun onDownloading(progress: Int, current: Long, total: Long)

        fun onDownloadFailed()
    }

    /**
     * Downloads url to dir + fileName on a background thread, creating dir if needed; an existing
     * file of that name is overwritten.
     */
    fun download(url: String, dir: String, fileName: String, listener: OnDownloadListener) {
        thread {
            try {
                // openConnection does not connect yet; the timeouts below must be set before
                // contentLengthLong triggers the connection.
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = TIMEOUT
                    connection.readTimeout = TIMEOUT
                    // This is -1 when the server sends no length, which disables progress reports.
                    val total = connection.contentLengthLong
                    val folder = File(dir)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // An HTTP error status makes inputStream throw, so it ends in
                    // onDownloadFailed; both streams close even on failure.
                    connection.inputStream.use { input ->
                        FileOutputStream(File(folder, fileName)).use { output ->
                            val buffer = ByteArray(8192)
                            var current = 0L
                            // Starts at -1 so the first computed percent, even 0, is always
                            // reported.
                            var lastProgress = -1
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                current += read
                                if (total > 0) {
                                    // Long arithmetic avoids overflow. Example: 8192 bytes of
                                    // 200000 gives 819200 / 200000 = 4 percent.
                                    val progress = (current * 100 / total).toInt()
                                    if (progress != lastProgress) {
                                        lastProgress = progress
                                        // Copied into a val because current keeps changing before
                                        // the posted lambda runs.
                                        val done = current
                                        mainHandler.post { listener.onDownloading(progress, done, total) }
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Runs whether or not the copy threw, and before success is posted.
                    connection.disconnect()
                }
                // Reached only if no exception occurred.
                mainHandler.post { listener.onDownloadSuccess() }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including one in the middle of the copy, reports failure; bytes
                // already written stay in the file.
                mainHandler.post { listener.onDownloadFailed() }
            }
        }
    }

    /**
     * Encodes bitmap as a still H.264 mp4 of VIDEO_SECONDS seconds at outPath, on the calling
     * thread. The picture is scaled to fit 1080x1920 (either orientation) with even sides, as
     * YUV 4:2:0 needs. A null bitmap writes nothing; an encoder failure is only logged.
     */
    fun imgToMp4(bitmap: Bitmap?, outPath: String) {
        if (bitmap == null) return
        // The limit is chosen by orientation. Example: 4000x3000 gives min(1920/4000, 1080/3000) =
        // 0.36, so 1440x1080. A 500x301 image keeps scale 1 and becomes 500x300. The outer min
        // with 1 means small images are never enlarged.
        val scale = min(
            1f,
            min(
                MAX_LONG_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height),
                MAX_SHORT_SIDE.toFloat() / minOf(bitmap.width, bitmap.height)
            )
        )
        // Rounds down to an even number; maxOf(2, ...) keeps a 1-pixel side from becoming 0.
        val width = maxOf(2, (bitmap.width * scale).toInt() / 2 * 2)
        val height = maxOf(2, (bitmap.height * scale).toInt() / 2 * 2)
        val frame = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // Converted once; every frame queued below reuses these same planes.
        val yuv = toYuv420(frame, width, height)

        var codec: MediaCodec? = null
        var muxer: MediaMuxer? = null
        try {
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
            )
            // Two bits per pixel per second, e.g. 1440x1080 gives 3,110,400 bits per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2)
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            // One key frame per second, i.e. every 10 frames at FRAME_RATE 10.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            codec.start()
            muxer = MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // 10 fps for 2 seconds gives 20 frames.
            val frameCount = FRAME_RATE * VIDEO_SECONDS
            val info = MediaCodec.BufferInfo()
            var track = -1
            var queued = 0
            var inputDone = false
            var outputDone = false
            while (!outputDone) {
                if (!inputDone) {
                    // Short timeouts let the loop alternate between feeding input and draining
                    // output, so neither side of the encoder stalls the other.
                    val inIndex = codec.dequeueInputBuffer(CODEC_TIMEOUT_US)
                    if (inIndex >= 0) {
                        // Microseconds: frame k gets k * 100000, and end of stream arrives at
                        // 2,000,000.
                        val pts = queued * 1_000_000L / FRAME_RATE
                        // End of stream goes in an empty buffer after the last real frame, so all
                        // 20 frames are encoded.
                        if (queued == frameCount) {
                            codec.queueInputBuffer(inIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            // A codec without an image view of its input (null) takes the planes
                            // one after another in its plain buffer.
                            val image = codec.getInputImage(inIndex)
                            if (image != null) writeImage(image, yuv, width, height)
                            else codec.getInputBuffer(inIndex)!!.apply { yuv.forEach { put(it) } }
                            // One full 4:2:0 frame, e.g. 1440x1080 gives 2,332,800 bytes.
                            codec.queueInputBuffer(inIndex, 0, width * height * 3 / 2, pts, 0)
                            queued++
                        }
                    }
                }
                val outIndex = codec.dequeueOutputBuffer(info, CODEC_TIMEOUT_US)
                // This arrives before the first data buffer; the track can only be added and the
                // muxer started at that point.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.outputFormat)
                    muxer.start()
                } else if (outIndex >= 0) {
                    // Codec config (SPS/PPS) already reached the muxer through the output format.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                        info.size = 0
                    }
                    // Skips empty buffers and any output that comes before the muxer has a track.
                    if (info.size > 0 && track >= 0) {
                        val data = codec.getOutputBuffer(outIndex)!!
                        data.position(info.offset)
                        data.limit(info.offset + info.size)
                        muxer.writeSampleData(track, data, info)
                    }
                    // Each output buffer must go back to the codec, or it runs out of buffers and
                    // the loop stops making progress.
                    codec.releaseOutputBuffer(outIndex, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        outputDone = true
                    }
                }
            }
            codec.stop()
            // A muxer that was never started must not be stopped, as stop would throw.
            if (track >= 0) {
                muxer.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on error; either may still be null if creation failed.
            codec?.release()
            muxer?.release()
        }
    }

    /**
     * BT.601 limited-range planes: Y at full size, U and V at half size in each direction, each
     * sampled from the top-left pixel of its 2x2 block.
     */
    private fun toYuv420(bitmap: Bitmap, width: Int, height: Int): Array<ByteArray> {
        // Packed ARGB ints, one per pixel, read row by row with stride width.
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)
        val y = ByteArray(width * height)
        val u = ByteArray(width * height / 4)
        val v = ByteArray(width * height / 4)
        for (row in 0 until height) {
            for (col in 0 until width) {
                val color = argb[row * width + col]
                val r = (color shr 16) and 0xff
                val g = (color shr 8) and 0xff
                val b = color and 0xff
                // Integer BT.601 approximation: white (255,255,255) gives 219 + 16 = 235, and
                // black gives 16.
                y[row * width + col] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                if (row % 2 == 0 && col % 2 == 0) {
                    // Chroma index at half resolution, e.g. width 8, row 2, col 4 gives 1 * 4 + 2
                    // = 6.
                    val index = (row / 2) * (width / 2) + col / 2
                    // Gray input cancels out here, e.g. white gives 0 + 128 = 128 for both U and
                    // V.
                    u[index] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                    v[index] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                }
            }
        }
        return arrayOf(y, u, v)
    }

    /**
     * Copies the planes into the codec's input image, whatever its layout (planar or
     * interleaved, padded rows).
     */
    private fun writeImage(image: Image, yuv: Array<ByteArray>, width: Int, height: Int) {
        val planes = image.planes
        for (i in 0..2) {
            // Plane 0 is Y at full size, planes 1 and 2 are U and V at half size, in the same
            // order toYuv420 returns them.
            val planeWidth = if (i == 0) width else width / 2
            val planeHeight = if (i == 0) height else height / 2
            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val pixelStride = planes[i].pixelStride
            val src = yuv[i]
            for (row in 0 until planeHeight) {
                // rowStride can exceed the plane width because of padding, so each row starts at
                // its own offset.
                val start = row * rowStride
                if (pixelStride == 1) {
                    buffer.position(start)
                    // A packed row copies in bulk from the matching row of the source plane.
                    buffer.put(src, row * planeWidth, planeWidth)
                } else {
                    for (col in 0 until planeWidth) {
                        // With interleaved chroma (pixelStride 2), absolute puts write every
                        // second byte without moving the buffer position.
                        buffer.put(start + col * pixelStride, src[row * planeWidth + col])
                    }
                }
            }
        }
    }

    companion object {
        /**
         * TIMEOUT is in milliseconds, used separately for connect and for each read;
         * CODEC_TIMEOUT_US is in microseconds.
         */
        private const val TIMEOUT = 15_000
        private const val CODEC_TIMEOUT_US = 10_000L
        private const val FRAME_RATE = 10
        private const val VIDEO_SECONDS = 2
        private const val MAX_LONG_SIDE = 1920
        private const val MAX_SHORT_SIDE = 1080

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to get() share one
         * instance.
         */
        private val instance by lazy { DownloadUtils() }

        fun get(): DownloadUtils {
            return instance
        }
    }
}
