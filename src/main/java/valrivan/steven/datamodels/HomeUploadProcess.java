/*
 * Carries upload progress as a current count and a max count, together with an UploadEvent, a list
 * of PictureTypeModel items and an untyped data payload, through plain getters and setters.
 * Nothing keeps current within 0..max. Code that computes current/max must guard against max being
 * 0, because int division by zero throws.
 */
package valrivan.steven.datamodels;

import java.util.ArrayList;

import app.enums.UploadEvent;

public class HomeUploadProcess {
    public int current;

    public int max;

    /**
     * Typed as Object, so readers must cast it to whatever type the sender stored.
     */
    public Object data;

    public UploadEvent uploadEvent;

    public ArrayList<PictureTypeModel> pictureList;

    public int getCurrent() {
        return current;
    }

    public Object getData() {
        return data;
    }

    public int getMax() {
        return max;
    }

    public ArrayList<PictureTypeModel> getPictureList() {
        return pictureList;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setPictureList(ArrayList<PictureTypeModel> pictureList) {
        this.pictureList = pictureList;
    }

    public UploadEvent getUploadEvent() {
        return uploadEvent;
    }

    public void setUploadEvent(UploadEvent uploadEvent) {
        this.uploadEvent = uploadEvent;
    }
}
