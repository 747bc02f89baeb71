/*
 * Stand-in for the AWS Mobile SDK (S3 upload), which is not served here: watches one transfer. Events that happened before a
 * listener was set are replayed to it.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the latest state and byte counts; events fired before a listener is set wait in pending
 * and run in arrival order when setTransferListener is called, and then the list is emptied.
 */
public class TransferObserver {
    private final int id;
    private final String bucket;
    private final String key;
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private long bytesTransferred;
    private long bytesTotal;
    private final List<Runnable> pending = new ArrayList<>();

    TransferObserver(int id, String bucket, String key) {
        this.id = id;
        this.bucket = bucket;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public TransferState getState() {
        return state;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
        for (Runnable event : pending) {
            event.run();
        }
        pending.clear();
    }

    void progress(long current, long total) {
        bytesTransferred = current;
        bytesTotal = total;
        deliver(() -> listener.onProgressChanged(id, current, total));
    }

    void changeState(TransferState newState) {
        state = newState;
        deliver(() -> listener.onStateChanged(id, newState));
    }

    void error(Exception e) {
        deliver(() -> listener.onError(id, e));
    }

    private void deliver(Runnable event) {
        if (listener != null) {
            event.run();
        } else {
            pending.add(event);
        }
    }
}
