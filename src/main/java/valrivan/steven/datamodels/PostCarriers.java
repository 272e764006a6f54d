/*
 * Holds one on/off flag for each carrier option, five in all: familyMart, palmbox, ibox, pelican
 * and usps. Every flag defaults to false and has a plain getter and setter. Nothing ties the flags
 * together, so any combination may be set at once.
 */
package valrivan.steven.datamodels;

import java.io.Serializable;

/**
 * Implements Serializable so it can be serialized inside a Post, which keeps it in its carriers
 * field.
 */
public class PostCarriers implements Serializable {
    public boolean familyMart;
    public boolean palmbox;
    public boolean ibox;
    public boolean pelican;
    public boolean usps;

    public boolean isFamilyMart() {
        return familyMart;
    }

    public boolean isPalmbox() {
        return palmbox;
    }

    public boolean isIbox() {
        return ibox;
    }

    public boolean isPelican() {
        return pelican;
    }

    public void setFamilyMart(boolean familyMart) {
        this.familyMart = familyMart;
    }

    public void setPalmbox(boolean palmbox) {
        this.palmbox = palmbox;
    }

    public void setIbox(boolean ibox) {
        this.ibox = ibox;
    }

    public void setPelican(boolean pelican) {
        this.pelican = pelican;
    }

    public void setUsps(boolean usps) {
        this.usps = usps;
    }

    public boolean isUsps() {
        return usps;
    }
}
