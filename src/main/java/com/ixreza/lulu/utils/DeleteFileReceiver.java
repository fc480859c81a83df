/*
 * Broadcast receiver that deletes at most one file per broadcast, taking the path from the
 * intent's filePath extra.
 */
package com.ixreza.lulu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Fired by the alarm VideoCacheManager sets for a cached video: deletes the file named by the
 * "filePath" extra, if it is still there.
 */
public class DeleteFileReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String filePath = intent.getStringExtra("filePath");
        // A broadcast without the extra is ignored.
        if (filePath == null) return;
        File file = new File(filePath);
        // The exists check skips files that have already been removed.
        if (file.exists()) {
            file.delete();
        }
    }
}
