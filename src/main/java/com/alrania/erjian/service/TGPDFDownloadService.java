/*
 * Bound service whose binder downloads a course handout on a worker thread. Bytes stream into a
 * .part file beside the target, and only a completed stream is renamed to handout_<courseId>.pdf
 * in the app's external downloads folder. The status moves to downloading before the thread
 * starts, then to downloaded or back to none. Each status change is written to TgDataApi and then
 * announced with ACTION_PDF_STATUS.
 */
package com.alrania.erjian.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.alrania.erjian.provider.TgCourseData;
import com.alrania.erjian.provider.TgDataApi;
import com.alrania.erjian.utils.DebugUtil;
import com.alrania.erjian.utils.TGCommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads handouts into the download folder, keeping their status in the course store and
 * broadcasting each change.
 */
public class TGPDFDownloadService extends Service {
    /**
     * The broadcast carries no extras, so receivers re-read the status from TgDataApi.
     */
    public static final String ACTION_PDF_STATUS = "com.alrania.erjian.service.pdfdownloadstatus";
    private final DownloadBinder mBinder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {
        /**
         * 下载课程的讲义（在后台线程）
         */
        public void downloadPDF(final int courseId) {
            // Read on the caller's thread. With no stored row, downloadPdfUrl is null, and the URL
            // constructor then throws MalformedURLException inside the worker, which takes the
            // IOException path.
            final TgCourseData data = TgDataApi.getCursorData(TGPDFDownloadService.this, courseId);
            final File file = new File(TGCommonUtils.getCurrSelectPath(TGPDFDownloadService.this), "handout_" + courseId + ".pdf");
            // Set before the thread starts, so readers see the downloading status before any bytes
            // arrive.
            setStatus(courseId, TgDataApi.STATUS_DOWNLOADING, null);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Writing to a separate .part file means a partly written file never carries
                    // the final name.
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = new URL(data.downloadPdfUrl).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of stream, and a blocking stream does not return
                        // 0 for a non-empty buffer.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        DebugUtil.e("pdf download", e.toString());
                        // On any I/O failure the partial file is removed and the status resets to
                        // none, so the course can be downloaded again.
                        part.delete();
                        setStatus(courseId, TgDataApi.STATUS_NONE, null);
                        return;
                    }
                    part.renameTo(file);
                    setStatus(courseId, TgDataApi.STATUS_DOWNLOADED, file.getPath());
                }
            }).start();
        }
    }

    /**
     * Called from both the caller's thread and the worker. The store is written before the
     * broadcast, so receivers read the new value.
     */
    private void setStatus(int courseId, int status, String path) {
        TgDataApi.setPdfStatus(this, courseId, status, path);
        sendBroadcast(new Intent(ACTION_PDF_STATUS));
    }
}
