/*
 * Holds four maps from string keys to Long values, one each for system, familymart, ibox and
 * palmbox, through plain getters and setters. The getters return the maps themselves, so edits
 * made through them change this object. Looking up an absent key returns null, and unboxing that
 * null to long throws a NullPointerException.
 */
package valrivan.steven.datamodels;

import java.util.HashMap;

public class LeadTime {
    public HashMap<String, Long> system;
    public HashMap<String, Long> familymart;
    public HashMap<String, Long> ibox;
    public HashMap<String, Long> palmbox;

    public HashMap<String, Long> getFamilymart() {
        return familymart;
    }

    public HashMap<String, Long> getIbox() {
        return ibox;
    }

    public HashMap<String, Long> getPalmbox() {
        return palmbox;
    }

    public HashMap<String, Long> getSystem() {
        return system;
    }

    public void setFamilymart(HashMap<String, Long> familymart) {
        this.familymart = familymart;
    }

    public void setIbox(HashMap<String, Long> ibox) {
        this.ibox = ibox;
    }

    public void setPalmbox(HashMap<String, Long> palmbox) {
        this.palmbox = palmbox;
    }

    public void setSystem(HashMap<String, Long> system) {
        this.system = system;
    }
}
