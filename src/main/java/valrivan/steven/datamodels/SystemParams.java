/*
 * Holds system-wide parameters read from an Apollo GLSystem fragment: current and minimum Android
 * version strings, a status int, a sharing post threshold and two LocalizedDisplayData
 * descriptions. fromFragment fills the instance in place and returns it. @Keep keeps the members
 * from being removed or renamed by code shrinking.
 */
package valrivan.steven.datamodels;

import androidx.annotation.Keep;

import com.apollographql.apollo.sample.fragment.GLSystem;

@Keep
public class SystemParams {
    public LocalizedDisplayData androidVersionDescription;
    public LocalizedDisplayData description;
    public int sharingPostThreshold;
    public int status;
    public String versionCurrentAndroid;
    public String versionLimitAndroid;

    public LocalizedDisplayData getAndroidVersionDescription() {
        return androidVersionDescription;
    }

    public LocalizedDisplayData getDescription() {
        return description;
    }

    public int getSharingPostThreshold() {
        return sharingPostThreshold;
    }

    public int getStatus() {
        return status;
    }

    public String getVersionCurrentAndroid() {
        return versionCurrentAndroid;
    }

    public String getVersionLimitAndroid() {
        return versionLimitAndroid;
    }

    public void setAndroidVersionDescription(LocalizedDisplayData androidVersionDescription) {
        this.androidVersionDescription = androidVersionDescription;
    }

    public void setDescription(LocalizedDisplayData description) {
        this.description = description;
    }

    public void setSharingPostThreshold(int sharingPostThreshold) {
        this.sharingPostThreshold = sharingPostThreshold;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersionCurrentAndroid(String versionCurrentAndroid) {
        this.versionCurrentAndroid = versionCurrentAndroid;
    }

    public void setVersionLimitAndroid(String versionLimitAndroid) {
        this.versionLimitAndroid = versionLimitAndroid;
    }

    //For apollo Fragment
    public SystemParams fromFragment(Object data) {
        // Unlike the other fromFragment methods shown here, there is no instanceof check. Any
        // argument that is not a GLSystem throws ClassCastException, and null throws a
        // NullPointerException on the next line.
        GLSystem glSystem = (GLSystem) data;

        this.versionCurrentAndroid = glSystem.current_ver_android();
        this.versionLimitAndroid = glSystem.min_ver_android();
        // Each description is built only when present, so a missing one leaves its field as it
        // was, which is null on a fresh instance. sharingPostThreshold is not touched here.
        if (glSystem.description() != null)
            this.description = new LocalizedDisplayData().fromFragment(glSystem.description().fragments().gLLocalized());
        if (glSystem.androidVerDescription() != null)
            this.androidVersionDescription = new LocalizedDisplayData().fromFragment(glSystem.androidVerDescription().fragments().gLLocalized());

        this.status = glSystem.status();

        return this;
    }
}
