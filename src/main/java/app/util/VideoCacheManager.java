/*
 * Caches videos by downloading them with the system DownloadManager, copying the finished file
 * into app-internal storage, and scheduling its deletion later. startDownload returns the id that
 * moveDownloadedFile looks up, and the File that moveDownloadedFile returns is what
 * scheduleFileDeletion takes. listVideoFiles and getVideoDurations read back the .mp4 files in the
 * internal files directory. The class holds no state, so each call works only from the Context it
 * is given.
 */
package app.util;

import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.ixreza.lulu.utils.DeleteFileReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCacheManager {

    /**
     * Saves to the Downloads folder of the app's external files directory as name + ".mp4", so
     * "clip" becomes clip.mp4. The Request constructor rejects URLs that are not http or https.
     */
    public long startDownload(Context context, String url, String name){
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // 设置下载文件保存的路径和文件名
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name+".mp4");

        // 下载中及完成后都显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        request.setTitle("缓存视频");
        request.setDescription("缓存视频:"+name+"...");

        // 不在系统下载列表中显示
        request.setVisibleInDownloadsUi(false);

        // 设置允许扫描到系统媒体库（可选）
        request.allowScanningByMediaScanner();

        // 设置允许的网络类型（可选）
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        // 设置下载通知显示类型为可见
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // 获取 Download Manager 服务
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // 将下载请求添加到 Download Manager 队列中
        return downloadManager.enqueue(request);
    }

    /**
     * Finds the download's local URI and copies that file into getFilesDir(). Returns null if the
     * id has no row, the URI is null, or the copy fails. With "clip" and currentTimeMillis
     * 5000123, the copy is clip_5000.mp4. The source is deleted only after a successful copy.
     */
    public File moveDownloadedFile(Context context,long downloadId, String videoName){

        // 获取刚才下载的文件
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            String downloadedFileUri = cursor.getString(columnIndex);
            cursor.close();
            if (downloadedFileUri != null) {
                // 开始移动文件到内部存储
                // 将 DownloadManager 的文件URI转为File对象
                File downloadedFile = new File(Uri.parse(downloadedFileUri).getPath());
                // 创建新文件路径（在内部存储）
                File newFile = new File(context.getFilesDir(), videoName+"_"+System.currentTimeMillis()/1000+".mp4");
                boolean copySuccess = copyFile(downloadedFile, newFile);
                if (copySuccess) {
                    // 文件已复制成功，删除下载管理器中的原始文件
                    downloadedFile.delete();
                    return newFile;
                }
            }
        }
        return null;
    }

    /**
     * Copies in 1024-byte blocks until read returns -1. Any IOException, including a missing
     * source, is printed and reported as false.
     */
    public final boolean copyFile(File src, File dst) {
        try {
            FileInputStream in = new FileInputStream(src);
            FileOutputStream out = new FileOutputStream(dst);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            in.close();
            out.close();
            // 文件复制成功
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // 文件复制失败
            return false;
        }
    }

    public List<File> listVideoFiles(Context context) {
        File directory = context.getFilesDir();
        // 创建一个 FilenameFilter 来过滤 .mp4 文件
        FilenameFilter videoFilter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Lowercasing first makes the match case-insensitive, so CLIP.MP4 counts.
                return name.toLowerCase().endsWith(".mp4");
            }
        };

        // 获取目录下的所有 .mp4 文件
        File[] videoFiles = directory.listFiles(videoFilter);

        // 将文件数组转换为列表
        if (videoFiles != null) {
            // Arrays.asList returns a fixed-size list. listFiles returns null if the directory
            // cannot be read, which is why there is an empty-list fallback.
            return Arrays.asList(videoFiles);
        } else {
            // 如果没有找到视频文件，返回空列表
            return new ArrayList<>();
        }
    }

    /**
     * 获取视频时长
     */
    public Map<String,String> getVideoDurations(Context context){
        List<File> videoFiles = listVideoFiles(context);
        Map<String, String> stringMap = new HashMap<>();
        // One retriever serves every file and is released once, after the loop.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        for (File videoFile : videoFiles) {
            // A file whose duration cannot be read or parsed is skipped, and the remaining files
            // are still processed.
            try {
                retriever.setDataSource(videoFile.getAbsolutePath());
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationMillis = Long.parseLong(duration);
                // Milliseconds are truncated to whole seconds: 65999 ms becomes 65 s, which is
                // formatted as 00:01:05.
                String formattedDuration = formatDuration(durationMillis/1000);
                stringMap.put(videoFile.getName(),formattedDuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringMap;
    }

    /**
     * 3725 seconds gives 01:02:05. Hours are not wrapped, so 100 hours prints 100:00:00.
     */
    public String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * Sets a wall-clock wakeup alarm 7 days ahead that broadcasts the absolute path to
     * DeleteFileReceiver. 7 * 24 * 60 * 60 * 1000 = 604,800,000, which fits in an int.
     */
    public void scheduleFileDeletion(Context context, File file) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, DeleteFileReceiver.class);
        intent.putExtra("filePath", file.getAbsolutePath());

        // The request code comes from the file's path, so each file gets its own PendingIntent
        // and alarm. Caching the same path again replaces its extra and its alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, file.getAbsolutePath().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // 设置7天后触发
        long triggerTime = System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000; // 7天的毫秒数

        // From API 23, setExactAndAllowWhileIdle fires on time even in Doze. Older versions use
        // set, which the system may delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }
}
