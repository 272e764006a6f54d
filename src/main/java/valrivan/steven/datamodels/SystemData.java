/*
 * Holds two description strings, description and description_tw, and an int versionLimitAndroid,
 * with plain accessors. Here the version limit is an int, while SystemParams keeps
 * versionLimitAndroid as a String.
 */
package valrivan.steven.datamodels;

public class SystemData {
    public String description;
    public String description_tw;
    public int versionLimitAndroid;

    public String getDescription() {
        return description;
    }

    public String getDescription_tw() {
        return description_tw;
    }

    public int getVersionLimitAndroid() {
        return versionLimitAndroid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_tw(String description_tw) {
        this.description_tw = description_tw;
    }

    public void setVersionLimitAndroid(int versionLimitAndroid) {
        this.versionLimitAndroid = versionLimitAndroid;
    }
}
