/*
 * Downloads one block of the file with an HTTP range request and writes it into the shared file at
 * that block's offset. run builds the range from the block index, the block size and the bytes
 * already done. The response callback copies the data in 8 KB chunks, updating this task's count,
 * the manager's total and the saved per-block progress after each chunk. The finished flag is set
 * on success and on failure, and the manager polls it to learn that the block has ended.
 */
package download2;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.thirtythreedcuxffpy_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreehcvyvtpwd_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreeqiewzor_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreequgmkbr_2;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import database.DownloadDatabase;

public class DownloadTask implements Runnable {
    public DownloadManager manager;
    public Context context;
    public File file;
    public String url;
    public long blockSize;
    public int index;
    /**
     * Bytes of this block written in an earlier run; both the request start and the downloaded
     * count begin from it.
     */
    public long startOffset;
    public final static int BUFFER_SIZE = 8 * 1024;
    /**
     * Bytes of this block written so far, including startOffset; this is the value saved as the
     * block's progress.
     */
    public AtomicLong downloaded;
    /**
     * Set only inside the response callbacks, never by run itself, so run returning does not mean
     * the block is done.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);
    public final String logPrefix = "DownLoadTask--->";
    public RpcServiceFactory rpcFactory;
    public thirtythreeqiewzor_2 httpClient;

    public DownloadTask(DownloadManager manager, Context context, String url, File file, long startOffset, long blockSize, int index) {
        this.manager = manager;
        this.context = context;
        this.file = file;
        this.url = url;
        this.blockSize = blockSize;
        this.index = index;
        this.startOffset = startOffset;
        downloaded = new AtomicLong(startOffset);
        rpcFactory = new RpcServiceFactory(context);
        httpClient = rpcFactory.thirtythreeoasgb("https");
    }

    @Override
    public void run() {
        // Example: blockSize 4, index 1 and 2 bytes already saved give start 6 and end 7, so the
        // header is "bytes=6-7". The end ignores startOffset because it is the block's fixed last
        // byte.
        final long start = startOffset + blockSize * index;
        long end = blockSize * (index + 1) - 1;
        thirtythreequgmkbr_2 request = new thirtythreequgmkbr_2.thirtythreeoasgb_2()
                .thirtythreemsygvr(url)
                .thirtythreekztzbgcye("RANGE", "bytes=" + start + "-" + end)
                .build();
        //开始请求
        httpClient.seltator(request).thirtythreeafxwt(new thirtythreehcvyvtpwd_2.thirtythreeiwwumcca_2() {
            @Override
            public void onFailure(thirtythreequgmkbr_2 request, IOException e){
                // Set before notifying, so the manager's wait loop ends even when the request
                // fails.
                finished.set(true);
                manager.notifyError(e, DownloadError.NET_ERROR);
            }

            @Override
            public void onSuccess(thirtythreedcuxffpy_2 response) {
                RandomAccessFile randomAccessFile = null;
                InputStream inputStream = null;
                try {
                    // Mode rwd writes each update to the content synchronously, so the bytes on
                    // disk keep pace with the progress saved below.
                    randomAccessFile = new RandomAccessFile(file, "rwd");//随机读，随机写文件
                    // The same file is open in several tasks at once; each one writes only within
                    // its own block's offsets.
                    randomAccessFile.seek(start);//跳到上次读取到的位置
                    byte[] buff = new byte[BUFFER_SIZE];
                    inputStream = response.thirtythreeoasgb().getContent();
                    int n = 0;
                    while ((n = inputStream.read(buff)) != -1) {
                        randomAccessFile.write(buff, 0, n);//把数据写到文件
                        // Each chunk updates this block's count and the manager's total before the
                        // progress is saved under URL and block index, so an interrupted download
                        // resumes after the last full chunk.
                        downloaded.addAndGet(n);
                        manager.addTotalDownloaded(n);
                        //记录本块的下载进度
                        DownloadDatabase.getInstance().updateProgress(context, url, index, downloaded.get());

                    }
                } catch (Exception e) {
                    // Errors while reading or writing are printed here and reported to the manager.
                    e.printStackTrace();
                    manager.notifyError(e, DownloadError.NET_ERROR);
                } finally {
                    //无论成功与否，都标记本块任务已结束
                    finished.set(true);
                    try {
                        // Runs after the flag is set; a failure while closing is only printed and
                        // is not reported to the manager.
                        if (null != randomAccessFile) randomAccessFile.close();
                        if (null != inputStream) inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
        });


    }


    public long getDownloadedBytes() {
        return downloaded.get();
    }

    public boolean isFinished() {
        return finished.get();
    }
}
