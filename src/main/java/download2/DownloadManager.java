/*
 * Downloads one file as three byte ranges at once, and can resume from per-block progress kept in
 * DownloadDatabase. downloadFile first requests the URL only to learn the file size, then
 * startDownload runs a coordinator on the executor. The coordinator loads or resets the per-block
 * progress and starts a DownloadTask for each unfinished block. It then polls the tasks' finished
 * flags while reporting progress, clears the saved progress and checks the file's MD5. The tasks
 * share this manager's running byte total and its callback field.
 */
package download2;

import android.content.Context;
import android.os.SystemClock;

import com.didichuxing.foundation.net.rpc.http.thirtythreedcuxffpy_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreehcvyvtpwd_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreeqiewzor_2;
import com.didichuxing.foundation.net.rpc.http.thirtythreequgmkbr_2;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import database.DownloadDatabase;
import util.Md5Util;

public class DownloadManager {
    public static DownloadManager instance;
    /**
     * Set by startDownload so that notifyError, which the tasks call, reaches the caller of the
     * latest download; a later download replaces it.
     */
    public DownloadCallback callback;
    // 对任务的处理
    public DownloadTask tasks[];
    /**
     * Bytes of the file present so far across all blocks. It is seeded from saved progress, grown
     * by each task through addTotalDownloaded, and read by the wait loop for onProgress.
     */
    public volatile long totalDownloaded;
    /**
     * Runs both the startDownload coordinator and every DownloadTask; a cached pool adds threads
     * as needed, so the coordinator sleeping in its wait loop does not hold up the tasks.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public Context context;
    public final String logPrefix = "DownloadManager--->";
    public RpcServiceFactory rpcFactory;
    public thirtythreeqiewzor_2 httpClient;
    /**
     * Maps block index to the bytes already written in that block for the current download; it is
     * saved to DownloadDatabase before the tasks' own updates take over.
     */
    public Map<Integer,Integer> progressMap = new ConcurrentHashMap<Integer,Integer>();


    /**
     * Creates the single manager on the first call, using that call's context; later calls return
     * the same manager and their context is not used.
     */
    public static DownloadManager getInstance(Context context) {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                instance = new DownloadManager(context);
            }
        }
        return instance;
    }

    public DownloadManager(Context context) {
        this.context = context;
        rpcFactory = new RpcServiceFactory(context);
        httpClient = rpcFactory.thirtythreeoasgb("https");

        //任务数量为定值
        tasks = new DownloadTask [3];
    }


    /**
     * Synchronized because up to three tasks add their chunk sizes at the same time; volatile
     * alone would not make the += atomic.
     */
    public synchronized void addTotalDownloaded(long add) {
        this.totalDownloaded += add;
    }


    /**
     * A null file fails at once with PARAMS_ERROR. This method returns false on every path, so
     * results arrive only through the callback.
     */
    public boolean downloadFile(final String url,final File file,final String md5,final DownloadCallback callback){
        if(file==null){
            callback.onError(new Exception("the file ==null "), DownloadError.PARAMS_ERROR);
            return false;
        }
        //开始请求
        thirtythreequgmkbr_2 request = new thirtythreequgmkbr_2.thirtythreeoasgb_2()
                .thirtythreerudcwpsnu(url)
                .build();
        httpClient.seltator(request).thirtythreeafxwt(new thirtythreehcvyvtpwd_2.thirtythreeiwwumcca_2() {
            @Override
            public void onSuccess(thirtythreedcuxffpy_2 response) {
                if(response.isSuccessful()){
                    long fileSize = -1;
                    try {
                        // The size comes from getContentLength on the response's
                        // thirtythreeoasgb() value. If that is zero or negative, the
                        // content-length header is parsed instead, and an unparsable header leaves
                        // the size unchanged.
                        fileSize = response.thirtythreeoasgb().getContentLength();
                        //未取到大小时，从content-length头中解析
                        if (fileSize <= 0) {
                            String text = response.thirtythreeiwwumcca("content-length");
                            try {
                                fileSize = Long.parseLong(text);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Without a positive size no blocks can be computed, so the download stops
                        // here and the caller gets MD5_ERROR.
                        if(fileSize>0){
                            startDownload(url,file,fileSize ,md5,callback);
                        }else{
                            callback.onError(new Exception("the fileSize < 0 "), DownloadError.MD5_ERROR);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onError(e, DownloadError.NET_ERROR);
                    }
                }else{
                    callback.onError(new Exception(response.thirtythreequgmkbr()), DownloadError.HTTP_ERROR);
                }
            }

            @Override
            public void onFailure(thirtythreequgmkbr_2 request, IOException e){
                callback.onError(e, DownloadError.NET_ERROR);
            }
        });
        return false;
    }

    public final void startDownload(final String url,final File file,final long fileSize,final String md5,final DownloadCallback callback){
        // Stored in the shared field so that tasks reporting through notifyError reach this
        // caller.
        DownloadManager.this.callback = callback;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                //根据多线程下载数的定义，开启下载
                //查看数据库所有已经下载的量
                progressMap.clear();
                // Both are reset because the manager is a singleton and still holds the previous
                // download's state.
                totalDownloaded = 0;
                // Saved progress is keyed by URL. Each stored value is added to the running total,
                // so resumed bytes count toward onProgress.
                Map<Integer, Integer> savedProgress = DownloadDatabase.getInstance().queryProgress(context, url);
                if(!savedProgress.isEmpty()){
                    Iterator<Map.Entry<Integer, Integer>> iterator = savedProgress.entrySet().iterator();
                    while(iterator.hasNext()){
                        Map.Entry<Integer, Integer> entry = iterator.next();
                        progressMap.put(entry.getKey(),entry.getValue());
                        addTotalDownloaded(entry.getValue());
                    }
                }
                //计算每块大小
                final long blockSize = computeBlockSize(fileSize, tasks.length);
                //记录数与任务数不符或文件不存在时，从头开始下载
                if(progressMap.size()!=tasks.length||!file.exists()){
                    // Any mismatch discards the saved records. For example, two records for three
                    // tasks, or a deleted file, puts all three blocks back to 0 bytes and the
                    // total back to 0.
                    progressMap.clear();
                    for (int i = 0; i < DownloadManager.this.tasks.length; i++) {
                        progressMap.put(i,0);
                    }
                    totalDownloaded = 0;
                }
                //开始执行下载
                for (int i = 0; i < DownloadManager.this.tasks.length; i++) {
                    // A block is done once its recorded bytes reach blockSize; only blocks below
                    // that get a new task, and done slots are set to null so the wait loop skips
                    // them. Example: 10 bytes gives blockSize 4, so a block with 4 recorded bytes
                    // is skipped.
                    int progress = progressMap.get(i);
                    if(progress<blockSize){
                        DownloadManager.this.tasks[i] = new DownloadTask(DownloadManager.this,context, url, file, progress, blockSize, i);
                        DownloadManager.this.executor.submit(DownloadManager.this.tasks[i]);
                    }else{
                        DownloadManager.this.tasks[i] = null;
                    }

                }

                //将初始化的保存到data库中
                DownloadDatabase.getInstance().saveProgress(context,url,progressMap);

                //等待所有的任务都执行完毕了
                boolean isRunning;
                // Polls every 500 ms and reports progress on each pass, until every started task
                // has set its finished flag.
                do {
                    isRunning = false;
                    for (int i = 0; i < tasks.length; i++) {
                        // A task also sets its flag when its request fails, so this loop ends
                        // after errors too, and the MD5 check below still runs.
                        if (tasks[i] != null && tasks[i].isFinished()==false) {
                            isRunning = true;
                        }
                    }
                    // Runs on every pass, including the last one after all tasks have finished, so
                    // the final total is reported too.
                    callback.onProgress(fileSize, totalDownloaded);

                    SystemClock.sleep(500);
                } while (isRunning);

                // Saved progress is removed before the MD5 check, so the next call for this URL
                // finds no records and starts every block from 0.
                DownloadDatabase.getInstance().deleteProgress(context,url);
                //校验md5是不是正确
                try {
                    String fileMd5 = Md5Util.getFileMd5(file);
                    // A null md5 throws inside the try and is reported as MD5_ERROR. On a mismatch
                    // the file is deleted, so a retry downloads from scratch.
                    if(md5.equals(fileMd5)){
                        //发送完成消息
                        callback.onComplete(file.getAbsolutePath(),md5);
                    }else{
                        file.delete();
                        //返回md5校验错误
                        callback.onError(new Exception("the file md5 is error"), DownloadError.MD5_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, DownloadError.MD5_ERROR);
                }
            }
        });

    }

    /**
     * Rounds the division up so the blocks cover every byte: 10 bytes over 3 threads gives 4, for
     * ranges 0-3, 4-7 and 8-11, while 9 bytes gives exactly 3.
     */
    public final long computeBlockSize(long fileSize,int threadSize){
        return  fileSize % threadSize == 0 ? fileSize / threadSize : fileSize
                        / threadSize + 1;
    }


    /**
     * Lets tasks report failures to whichever callback startDownload stored last; nothing is sent
     * before any download has started.
     */
    public void notifyError(Exception e, DownloadError error) {
        if (!(null == callback)) callback.onError(e, error);
    }


}
