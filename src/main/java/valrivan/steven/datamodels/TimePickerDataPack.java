/*
 * Carries one picked time as a long timestamp plus a ready-made display string; they are set
 * separately and nothing here keeps them in step.
 */
package valrivan.steven.datamodels;

public class TimePickerDataPack {
    public long getTimeStamp() {
        return timeStamp;
    }

    public long timeStamp;

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDisplayDate() {

        return displayDate;
    }

    public String displayDate;

}
