package com.zaltatec.voice

import java.io.File
import java.io.RandomAccessFile

object AudioFileTypeUtils {
    /**
     * Length in whole seconds of a PCM WAV file (what the recorder writes): the data after the
     * 44-byte header divided by the byte rate the header gives.
     */
    fun audioLen(path: String): Int {
        val byteRate = RandomAccessFile(path, "r").use { f ->
            f.seek(28)
            // The header is little-endian and readInt big-endian. A byte rate of 32000 with a
            // 96044-byte file gives 3.
            Integer.reverseBytes(f.readInt())
        }
        return if (byteRate > 0) ((File(path).length() - 44) / byteRate).toInt() else 0
    }
}
