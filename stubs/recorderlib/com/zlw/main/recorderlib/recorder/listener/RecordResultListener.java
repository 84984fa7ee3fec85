// Stand-in for the recorder library com.zlw.main.recorderlib (not served by the registry).
package com.zlw.main.recorderlib.recorder.listener;


public interface RecordResultListener {
    void onResult(java.io.File result);
}
