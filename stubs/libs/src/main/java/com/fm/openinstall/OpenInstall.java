// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served): OpenInstall, only the members the app calls.
// No install data exists here, so getInstall never calls back.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;

public class OpenInstall {
    public static boolean isMainProcess(Context context) {
        return true;
    }

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
    }
}
