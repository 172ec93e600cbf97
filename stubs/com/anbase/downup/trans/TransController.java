// Stand-in for the transfer library's controller (com.anbase.downup.trans.TransController): hears each
// transfer's progress and its end (error null on success).
package com.anbase.downup.trans;

public interface TransController {
    void onProgress(TransInfo info);

    void onFinished(TransInfo info, Exception error);
}
