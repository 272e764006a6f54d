// Stand-in for the OpenInstall SDK (com.fm.openinstall, not served): AppData.
package com.fm.openinstall.model;

public class AppData {
    public String channel;
    public String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
