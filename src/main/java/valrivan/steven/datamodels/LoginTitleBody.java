/*
 * Pairs a title and a body string with a show flag, for one language of the login dialog data.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

@Keep
public class LoginTitleBody {
    /**
     * This is a primitive boolean, so it reads false until it is set.
     */
    public boolean shouldShow;

    public String title;

    public String body;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
