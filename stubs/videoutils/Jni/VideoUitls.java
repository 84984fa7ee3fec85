package Jni;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stands in for VideoUitls of the EpMedia video library (not served): only getDuration, which
 * reads the duration from the movie header box (moov/mvhd) of an MP4 file.
 */
public class VideoUitls {

    /** The file's duration in microseconds; 0 when it can't be read. */
    public static long getDuration(String path) {
        try (RandomAccessFile in = new RandomAccessFile(path, "r")) {
            long end = in.length();
            long pos = 0;
            while (pos + 8 <= end) {
                in.seek(pos);
                long size = in.readInt() & 0xFFFFFFFFL;
                int type = in.readInt();
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - pos;
                }
                if (size < header) return 0;
                if (type == 0x6D6F6F76) { // moov: look at its children
                    end = pos + size;
                    pos += header;
                    continue;
                }
                if (type == 0x6D766864) { // mvhd
                    boolean v1 = in.readUnsignedByte() == 1;
                    in.skipBytes(3 + (v1 ? 16 : 8));
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = v1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return timescale == 0 ? 0 : duration * 1_000_000L / timescale;
                }
                pos += size;
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }
}
