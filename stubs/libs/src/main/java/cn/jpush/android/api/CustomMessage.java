// Stand-in for JPush (cn.jiguang.sdk:jpush, not served): CustomMessage, only the fields the app reads.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
    public String title;
}
