// Stand-in for the recorder library com.zlw.main.recorderlib (not served by the registry): the
// recorder's states; RecordManager does the recording.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH }
}
