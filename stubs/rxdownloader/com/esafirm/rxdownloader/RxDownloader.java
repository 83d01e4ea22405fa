// Stand-in for RxDownloader 2.x (not served here): enqueues on DownloadManager and emits the saved file's local URI.
package com.esafirm.rxdownloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxDownloader {

    private final Context context;
    private final DownloadManager downloadManager;
    private final Map<Long, PublishSubject<String>> subjects = new HashMap<>();

    public RxDownloader(Context context) {
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L));
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The broadcast comes from the system's download provider, another app.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    // Saves url as filename under the app's external files dir (destinationPath as its sub-directory),
    // and emits the file's "file://" URI once DownloadManager reports it done, then completes.
    public Observable<String> downloadInFilesDir(String url, String filename, String destinationPath,
                                                 String mimeType, boolean showCompletedNotification) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(filename);
        request.setDescription(filename);
        request.setMimeType(mimeType);
        File folder = context.getExternalFilesDir(destinationPath);
        if (folder != null) {
            folder.mkdirs();
            new File(folder, filename).delete();
        }
        request.setDestinationInExternalFilesDir(context, destinationPath, filename);
        request.setNotificationVisibility(showCompletedNotification
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_VISIBLE);
        PublishSubject<String> subject = PublishSubject.create();
        subjects.put(downloadManager.enqueue(request), subject);
        return subject;
    }

    private void onDownloadComplete(long id) {
        PublishSubject<String> subject = subjects.remove(id);
        if (subject == null) {
            return;
        }
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        try {
            if (cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL) {
                subject.onNext(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
                subject.onComplete();
            } else {
                subject.onError(new IllegalStateException("Download Failed"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
