/*
 * Parse subclass stored under the server class "Post". It reads and writes a title string and an
 * integer count through ParseObject's key-value storage, keyed by the two constants.
 */
package valrivan.steven.datamodels;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Post")
public class TestParsePost extends ParseObject {

    public final static String title = "title";
    public final static String count = "count";

    public int getCount() {
        return getInt(count);
    }

    public String getTitle() {
        return getString(title);
    }

    /**
     * Writes to the count key, so getCount returns the value passed here.
     */
    public void setBody(int newBody) {
        put(count, newBody);
    }

    public void setTitle(String newTitle) {
        put(title, newTitle);
    }
}
