/*
 * Holds up to thirteen optional installation fields as an immutable value that the client
 * serializes as a GraphQL input object. Builder starts every field absent, each setter replaces
 * one field, and build passes all thirteen to the constructor. marshaller then writes only the
 * fields whose Input is defined, so an untouched field is omitted while a field set to null
 * reaches the writer with a null value. equals and hashCode delegate to each Input wrapper, and
 * the hash is computed once and cached.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class InstallationInput implements InputType {
  /**
   * Each field wraps its value in an Input whose defined flag records whether the caller set it;
   * final keeps the wrapper reference fixed after construction.
   */
  public final Input<Double> appBadgeNumber;

  public final Input<String> appIdentifier;

  public final Input<String> appVersion;

  public final Input<Double> buildCode;

  public final Input<String> deviceToken;

  public final Input<String> deviceType;

  public final Input<String> fcmToken;

  public final Input<String> installationId;

  public final Input<String> jpushToken;

  public final Input<String> localeIdentifier;

  public final Input<String> osVersion;

  public final Input<String> timezone;

  public final Input<String> user_id;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true; transient keeps it out of Java
   * serialization and volatile makes the cached write visible to other threads.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true also sees the stored hash; two threads
   * racing on the first call both compute and store the same value.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given with no null checks; a null Input here makes marshal, equals and
   * hashCode throw NullPointerException, which Builder avoids by starting from Input.absent() and
   * rejecting null wrappers.
   */
  public InstallationInput(Input<Double> appBadgeNumber, Input<String> appIdentifier,
      Input<String> appVersion, Input<Double> buildCode, Input<String> deviceToken,
      Input<String> deviceType, Input<String> fcmToken, Input<String> installationId,
      Input<String> jpushToken, Input<String> localeIdentifier, Input<String> osVersion,
      Input<String> timezone, Input<String> user_id) {
    this.appBadgeNumber = appBadgeNumber;
    this.appIdentifier = appIdentifier;
    this.appVersion = appVersion;
    this.buildCode = buildCode;
    this.deviceToken = deviceToken;
    this.deviceType = deviceType;
    this.fcmToken = fcmToken;
    this.installationId = installationId;
    this.jpushToken = jpushToken;
    this.localeIdentifier = localeIdentifier;
    this.osVersion = osVersion;
    this.timezone = timezone;
    this.user_id = user_id;
  }

  /**
   * Returns the wrapped value, which is null both when the field is absent and when it was set to
   * null; the field's defined flag tells the two apart.
   */
  public Double appBadgeNumber() {
    return this.appBadgeNumber.value;
  }

  public String appIdentifier() {
    return this.appIdentifier.value;
  }

  public String appVersion() {
    return this.appVersion.value;
  }

  public Double buildCode() {
    return this.buildCode.value;
  }

  public String deviceToken() {
    return this.deviceToken.value;
  }

  public String deviceType() {
    return this.deviceType.value;
  }

  public String fcmToken() {
    return this.fcmToken.value;
  }

  public String installationId() {
    return this.installationId.value;
  }

  public String jpushToken() {
    return this.jpushToken.value;
  }

  public String localeIdentifier() {
    return this.localeIdentifier.value;
  }

  public String osVersion() {
    return this.osVersion.value;
  }

  public String timezone() {
    return this.timezone.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  /**
   * Each call returns a new marshaller that reads this object's final fields only when marshal
   * runs.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order and only when defined. For example, a builder
        // that set only fcmToken("abc") and osVersion(null) produces writeString("fcmToken",
        // "abc") then writeString("osVersion", null), and nothing for the other eleven fields.
        if (appBadgeNumber.defined) {
          // appBadgeNumber and buildCode hold Doubles and go through writeDouble; every other
          // field is written as a string.
          writer.writeDouble("appBadgeNumber", appBadgeNumber.value);
        }
        if (appIdentifier.defined) {
          writer.writeString("appIdentifier", appIdentifier.value);
        }
        if (appVersion.defined) {
          writer.writeString("appVersion", appVersion.value);
        }
        if (buildCode.defined) {
          writer.writeDouble("buildCode", buildCode.value);
        }
        if (deviceToken.defined) {
          writer.writeString("deviceToken", deviceToken.value);
        }
        if (deviceType.defined) {
          writer.writeString("deviceType", deviceType.value);
        }
        if (fcmToken.defined) {
          writer.writeString("fcmToken", fcmToken.value);
        }
        if (installationId.defined) {
          writer.writeString("installationId", installationId.value);
        }
        if (jpushToken.defined) {
          writer.writeString("jpushToken", jpushToken.value);
        }
        if (localeIdentifier.defined) {
          writer.writeString("localeIdentifier", localeIdentifier.value);
        }
        if (osVersion.defined) {
          writer.writeString("osVersion", osVersion.value);
        }
        if (timezone.defined) {
          writer.writeString("timezone", timezone.value);
        }
        if (user_id.defined) {
          writer.writeString("user_id", user_id.value);
        }
      }
    };
  }

  /**
   * Equal only to another InstallationInput whose thirteen wrappers are pairwise equal; the class
   * is final, so no subclass can take part.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallationInput) {
      InstallationInput that = (InstallationInput) o;
      // Short-circuits at the first unequal pair, checked in declaration order.
      return this.appBadgeNumber.equals(that.appBadgeNumber) && this.appIdentifier.equals(that.appIdentifier) && this.appVersion.equals(that.appVersion) && this.buildCode.equals(that.buildCode) && this.deviceToken.equals(that.deviceToken) && this.deviceType.equals(that.deviceType) && this.fcmToken.equals(that.fcmToken) && this.installationId.equals(that.installationId) && this.jpushToken.equals(that.jpushToken) && this.localeIdentifier.equals(that.localeIdentifier) && this.osVersion.equals(that.osVersion) && this.timezone.equals(that.timezone) && this.user_id.equals(that.user_id);
    }
    return false;
  }

  /**
   * Folds in the same thirteen wrapper hashes that equals compares, so equal objects give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    // All fields are final, so the hash from the first call stays valid for the object's lifetime.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
      // wrapping silently. Starting from h = 1, the first step gives 1000003 ^
      // appBadgeNumber.hashCode(), so field order affects the result.
      h *= 1000003;
      h ^= appBadgeNumber.hashCode();
      h *= 1000003;
      h ^= appIdentifier.hashCode();
      h *= 1000003;
      h ^= appVersion.hashCode();
      h *= 1000003;
      h ^= buildCode.hashCode();
      h *= 1000003;
      h ^= deviceToken.hashCode();
      h *= 1000003;
      h ^= deviceType.hashCode();
      h *= 1000003;
      h ^= fcmToken.hashCode();
      h *= 1000003;
      h ^= installationId.hashCode();
      h *= 1000003;
      h ^= jpushToken.hashCode();
      h *= 1000003;
      h ^= localeIdentifier.hashCode();
      h *= 1000003;
      h ^= osVersion.hashCode();
      h *= 1000003;
      h ^= timezone.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      // Stores the hash before setting the flag; with the two writes reversed, another thread
      // could see the flag and read a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Each call returns an independent Builder with every field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized accumulator. Each setter returns this for chaining, and build can
   * be called repeatedly, handing the same Input references to every object it creates.
   */
  public static final class Builder {
    /**
     * Absent by default, so a field the caller never touches is left out by marshal.
     */
    public Input<Double> appBadgeNumber = Input.absent();

    public Input<String> appIdentifier = Input.absent();

    public Input<String> appVersion = Input.absent();

    public Input<Double> buildCode = Input.absent();

    public Input<String> deviceToken = Input.absent();

    public Input<String> deviceType = Input.absent();

    public Input<String> fcmToken = Input.absent();

    public Input<String> installationId = Input.absent();

    public Input<String> jpushToken = Input.absent();

    public Input<String> localeIdentifier = Input.absent();

    public Input<String> osVersion = Input.absent();

    public Input<String> timezone = Input.absent();

    public Input<String> user_id = Input.absent();

    /**
     * Wraps the value with Input.fromNullable, which marks it defined even for null, so
     * appBadgeNumber(null) reaches the writer as a null value instead of being skipped.
     */
    public Builder appBadgeNumber(Double appBadgeNumber) {
      this.appBadgeNumber = Input.fromNullable(appBadgeNumber);
      return this;
    }

    /**
     * Stores the caller's wrapper as is, which is how a field is reset to Input.absent(); a null
     * wrapper throws at once with the message "appBadgeNumber == null".
     */
    public Builder appBadgeNumberInput(Input<Double> appBadgeNumber) {
      this.appBadgeNumber = Utils.checkNotNull(appBadgeNumber, "appBadgeNumber == null");
      return this;
    }

    /**
     * Same plain/Input setter pair as appBadgeNumber; the pairs below differ only in field name
     * and type.
     */
    public Builder appIdentifier(String appIdentifier) {
      this.appIdentifier = Input.fromNullable(appIdentifier);
      return this;
    }

    public Builder appIdentifierInput(Input<String> appIdentifier) {
      this.appIdentifier = Utils.checkNotNull(appIdentifier, "appIdentifier == null");
      return this;
    }

    public Builder appVersion(String appVersion) {
      this.appVersion = Input.fromNullable(appVersion);
      return this;
    }

    public Builder appVersionInput(Input<String> appVersion) {
      this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
      return this;
    }

    public Builder buildCode(Double buildCode) {
      this.buildCode = Input.fromNullable(buildCode);
      return this;
    }

    public Builder buildCodeInput(Input<Double> buildCode) {
      this.buildCode = Utils.checkNotNull(buildCode, "buildCode == null");
      return this;
    }

    public Builder deviceToken(String deviceToken) {
      this.deviceToken = Input.fromNullable(deviceToken);
      return this;
    }

    public Builder deviceTokenInput(Input<String> deviceToken) {
      this.deviceToken = Utils.checkNotNull(deviceToken, "deviceToken == null");
      return this;
    }

    public Builder deviceType(String deviceType) {
      this.deviceType = Input.fromNullable(deviceType);
      return this;
    }

    public Builder deviceTypeInput(Input<String> deviceType) {
      this.deviceType = Utils.checkNotNull(deviceType, "deviceType == null");
      return this;
    }

    public Builder fcmToken(String fcmToken) {
      this.fcmToken = Input.fromNullable(fcmToken);
      return this;
    }

    public Builder fcmTokenInput(Input<String> fcmToken) {
      this.fcmToken = Utils.checkNotNull(fcmToken, "fcmToken == null");
      return this;
    }

    public Builder installationId(String installationId) {
      this.installationId = Input.fromNullable(installationId);
      return this;
    }

    public Builder installationIdInput(Input<String> installationId) {
      this.installationId = Utils.checkNotNull(installationId, "installationId == null");
      return this;
    }

    public Builder jpushToken(String jpushToken) {
      this.jpushToken = Input.fromNullable(jpushToken);
      return this;
    }

    public Builder jpushTokenInput(Input<String> jpushToken) {
      this.jpushToken = Utils.checkNotNull(jpushToken, "jpushToken == null");
      return this;
    }

    public Builder localeIdentifier(String localeIdentifier) {
      this.localeIdentifier = Input.fromNullable(localeIdentifier);
      return this;
    }

    public Builder localeIdentifierInput(Input<String> localeIdentifier) {
      this.localeIdentifier = Utils.checkNotNull(localeIdentifier, "localeIdentifier == null");
      return this;
    }

    public Builder osVersion(String osVersion) {
      this.osVersion = Input.fromNullable(osVersion);
      return this;
    }

    public Builder osVersionInput(Input<String> osVersion) {
      this.osVersion = Utils.checkNotNull(osVersion, "osVersion == null");
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = Input.fromNullable(timezone);
      return this;
    }

    public Builder timezoneInput(Input<String> timezone) {
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = Input.fromNullable(user_id);
      return this;
    }

    public Builder user_idInput(Input<String> user_id) {
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      return this;
    }

    /**
     * Passes the current thirteen wrappers to the constructor; later setter calls replace builder
     * fields but leave already built objects unchanged.
     */
    public InstallationInput build() {
      return new InstallationInput(appBadgeNumber, appIdentifier, appVersion, buildCode, deviceToken, deviceType, fcmToken, installationId, jpushToken, localeIdentifier, osVersion, timezone, user_id);
    }
  }
}
