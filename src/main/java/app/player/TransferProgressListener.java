/*
 * Declares a listener for byte counts of one file and a whole transfer.
 */
package app.player;

public interface TransferProgressListener {

    /**
     * 进度更新
     */
    void onProgress(long currentNumBytes, long fileSize, long transferredNumBytes, long totalNumBytes);
}
