/*
 * Gathers one installation's registration details as strings plus a boxed build code, and converts
 * them into an Apollo-generated InstallationInput through toApolloUpload. deviceType starts as
 * "android", and every other field starts as null. A field is copied to the builder only when it
 * is non-null, so the builder is never handed a null.
 */
package valrivan.steven.datamodels;

import com.apollographql.apollo.sample.type.InstallationInput;

public class InstallationData {
    public String installationId, fcmToken, jpushToken, appIdentifier, appVersion, localeIdentifier,
            osVersion, timeZone, user_id;
    /**
     * Preset to "android", and copied on each conversion unless a caller sets it to null.
     */
    public String deviceType = "android";
    public Integer buildCode;

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getBuildCode() {
        return buildCode;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getJpushToken() {
        return jpushToken;
    }

    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildCode(Integer buildCode) {
        this.buildCode = buildCode;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public void setJpushToken(String jpushToken) {
        this.jpushToken = jpushToken;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.localeIdentifier = localeIdentifier;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The declared return type is Object, but the value is always an InstallationInput built from
     * the non-null fields. buildCode is passed as a double, so 42 becomes 42.0.
     */
    public Object toApolloUpload() {
        InstallationInput installationInput;
        InstallationInput.Builder builder = InstallationInput.builder();

        if (this.fcmToken != null)
            builder.fcmToken(this.fcmToken);

        if (this.jpushToken != null)
            builder.jpushToken(this.jpushToken);

        if (this.appIdentifier != null)
            builder.appIdentifier(this.appIdentifier);

        if (this.deviceType != null)
            builder.deviceType(this.deviceType);

        if (this.osVersion != null)
            builder.osVersion(this.osVersion);

        if (this.appVersion != null)
            builder.appVersion(this.appVersion);

        if (this.localeIdentifier != null)
            builder.localeIdentifier(this.localeIdentifier);

        if (this.installationId != null)
            builder.installationId(this.installationId);

        if (this.user_id != null)
            builder.user_id(this.user_id);

        // The builder method here is spelled timezone in lower case and takes its value from the
        // timeZone field.
        if (this.timeZone != null)
            builder.timezone(this.timeZone);

        if (this.buildCode != null) builder.buildCode(this.buildCode.doubleValue());

        installationInput = builder.build();
        return installationInput;
    }
}
