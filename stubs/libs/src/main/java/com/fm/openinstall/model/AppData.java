// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served): AppData.
package com.fm.openinstall.model;

public class AppData {
    public String data;

    public String getData() {
        return data;
    }
}
