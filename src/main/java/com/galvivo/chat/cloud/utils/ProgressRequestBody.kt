/*
 * Streams a file as an OkHttp request body in fixed-size chunks, reporting upload percentages to
 * an optional callback and an optional relay. writeTo reports only in steps of 5 points or more,
 * then signals completion once the file is exhausted.
 */
package com.galvivo.chat.cloud.utils

import com.galvivo.chat.domain.interactor.core.UploadCallbacks
import com.jakewharton.rxrelay2.Relay
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val mFile: File,
                          private val mimeType : String,
                          private val mListener: UploadCallbacks? = null,
                          private val progressRelay: Relay<Int>? = null) : RequestBody() {
    companion object {
        private var DEFAULT_BUFFER_SIZE = 1024
    }

    override fun contentType(): MediaType? {
        return MediaType.parse(mimeType)
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mFile.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        // Each read fills at most 1024 bytes, so a 10240-byte file is sent in ten chunks.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val inSt = FileInputStream(mFile)
        var uploaded: Long = 0
        var lastProgress = 0
        inSt.use {
            var read = 0
            read = inSt.read(buffer)
            while (read != -1) {
                // Progress is taken before the current chunk is counted, so ten equal chunks give
                // 0, 10, … 90, and the listener never gets 100 here.
                val progress = (100 * uploaded / fileLength).toInt()
                // report progress only in steps of at least 5 percent
                if(progress - lastProgress >= 5) {
                    lastProgress = progress
                    mListener?.onProgressUpdate(progress)
                    progressRelay?.accept(progress)
                }
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                read = inSt.read(buffer)
            }
            // Only the relay receives 100; the listener learns of completion through onFinish.
            mListener?.onFinish()
            progressRelay?.accept(100)
        }
    }

}
