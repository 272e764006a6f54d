/*
 * Callback delivering a MeetupInfo object to the listener.
 */
package app.listeners;

import valrivan.steven.datamodels.MeetupInfo;

public interface MeetupInfoListener {
    void onMeetupInfo(MeetupInfo info);
}
