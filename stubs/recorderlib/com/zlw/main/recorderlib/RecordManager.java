// Stand-in for the recorder library com.zlw.main.recorderlib (not served by the registry):
// records 16 kHz mono 16-bit PCM from the microphone (AudioRecord) on a worker thread, one part
// file per start/resume, and on stop joins the parts into a WAV file in <external storage>/Record/
// (the library's default folder). Volume (0..100, in dB) and FFT magnitudes are reported per
// buffer; every listener is called on the main thread, as in the library.
package com.zlw.main.recorderlib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordManager {
    private static final int RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<File> mParts = new ArrayList<>();
    private RecordStateListener mStateListener;
    private RecordSoundSizeListener mSoundListener;
    private RecordResultListener mResultListener;
    private RecordFftDataListener mFftListener;
    private volatile RecordState mState = RecordState.IDLE;
    private Thread mThread;

    public static RecordManager getInstance() { return INSTANCE; }

    public void setRecordStateListener(RecordStateListener l) { mStateListener = l; }

    public void setRecordSoundSizeListener(RecordSoundSizeListener l) { mSoundListener = l; }

    public void setRecordResultListener(RecordResultListener l) { mResultListener = l; }

    public void setRecordFftDataListener(RecordFftDataListener l) { mFftListener = l; }

    public void start() {
        if (mState != RecordState.IDLE) return;
        mParts.clear();
        record();
    }

    public void pause() {
        if (mState == RecordState.RECORDING) setState(RecordState.PAUSE);
    }

    public void resume() {
        if (mState == RecordState.PAUSE) record();
    }

    /** Ends the recording: the parts become one WAV file, handed to the result listener. */
    public void stop() {
        if (mState == RecordState.IDLE || mState == RecordState.STOP) return;
        setState(RecordState.STOP);
        Thread last = mThread;
        new Thread(() -> {
            join(last);
            File wav = new File(dir(), "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.CHINA).format(new Date()) + ".wav");
            try {
                writeWav(wav);
            } catch (IOException e) {
                error(e.toString());
            }
            mState = RecordState.IDLE;
            mMain.post(() -> {
                if (mStateListener != null) mStateListener.onStateChange(RecordState.FINISH);
                if (mResultListener != null) mResultListener.onResult(wav);
                if (mStateListener != null) mStateListener.onStateChange(RecordState.IDLE);
            });
        }).start();
    }

    private static File dir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Record");
        dir.mkdirs();
        return dir;
    }

    private static void join(Thread t) {
        try {
            if (t != null) t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void setState(RecordState state) {
        mState = state;
        mMain.post(() -> {
            if (mStateListener != null) mStateListener.onStateChange(state);
        });
    }

    private void error(String message) {
        mMain.post(() -> {
            if (mStateListener != null) mStateListener.onError(message);
        });
    }

    private void record() {
        join(mThread);
        File part = new File(dir(), "part" + mParts.size() + ".pcm");
        mParts.add(part);
        setState(RecordState.RECORDING);
        mThread = new Thread(() -> {
            int size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            byte[] buf = new byte[size];
            try (OutputStream out = new FileOutputStream(part)) {
                mic.startRecording();
                while (mState == RecordState.RECORDING) {
                    int n = mic.read(buf, 0, size);
                    if (n < 0) throw new IOException("AudioRecord.read " + n);
                    out.write(buf, 0, n);
                    int db = soundSize(buf, n);
                    byte[] fft = fft(buf, n);
                    mMain.post(() -> {
                        if (mSoundListener != null) mSoundListener.onSoundSize(db);
                        if (mFftListener != null) mFftListener.onFftData(fft);
                    });
                }
            } catch (IOException | RuntimeException e) {
                error(e.toString());
            } finally {
                if (mic.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) mic.stop();
                mic.release();
            }
        });
        mThread.start();
    }

    private static short sample(byte[] b, int i) { return (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8)); }

    /** Loudness of a buffer in dB (20 log10 of the RMS sample value), 0 to about 90. */
    private static int soundSize(byte[] b, int n) {
        double sum = 0;
        for (int i = 0; i < n / 2; i++) sum += sample(b, i) * (double) sample(b, i);
        return n < 2 ? 0 : (int) Math.max(0, 20 * Math.log10(Math.sqrt(sum / (n / 2))));
    }

    /** Magnitudes of the first 64 frequency bins of the buffer's first 128 samples, 0..127. */
    private static byte[] fft(byte[] b, int n) {
        int len = Math.min(128, n / 2);
        byte[] out = new byte[len / 2];
        for (int k = 0; k < out.length; k++) {
            double re = 0, im = 0;
            for (int i = 0; i < len; i++) {
                double a = 2 * Math.PI * k * i / len;
                re += sample(b, i) * Math.cos(a);
                im -= sample(b, i) * Math.sin(a);
            }
            out[k] = (byte) Math.min(127, Math.hypot(re, im) / len / 128);
        }
        return out;
    }

    private void writeWav(File wav) throws IOException {
        long total = 0;
        for (File p : mParts) total += p.length();
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt((int) (36 + total)).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt((int) total);
        try (OutputStream out = new FileOutputStream(wav)) {
            out.write(h.array());
            byte[] buf = new byte[8192];
            for (File p : mParts) {
                try (InputStream in = new FileInputStream(p)) {
                    for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
                }
                p.delete();
            }
        }
    }
}
