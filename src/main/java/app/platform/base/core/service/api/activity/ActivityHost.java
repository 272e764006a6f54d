package app.platform.base.core.service.api.activity;

import android.content.Intent;

/**
 * Something that can start an activity for a result (an Activity or a Fragment's host).
 */
public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
