/*
 * Describes one analytics event and the two-step builder that creates it. CommonBuilder.builder()
 * stamps the current time and a user id, and setEventType chooses the event type. genCustomBuilder
 * then hands those three values to a CustomValueBuilder, whose optional setters fill action,
 * transaction id, type and uuid. build() copies everything into a new AnalyticsEventData. The
 * event class has getters only, so its values come from the builder or from direct field access.
 */
package valrivan.steven.datamodels;

import java.util.UUID;

import app.api.ApiClient2;
import app.enums.AnalyticsEventType;

public final class AnalyticsEventData {
  public String user_id;
  public long created_at;
  /**
   * A Boolean rather than a boolean, so an event whose builder never called setAction keeps null
   * instead of false.
   */
  public Boolean action;
  public String transaction_id;
  public String uuid;
  public String type;
  public AnalyticsEventType eventType;

  public long getCreated_at() {
    return created_at;
  }

  public AnalyticsEventType getEventType() {
    return eventType;
  }

  public String getTransaction_id() {
    return transaction_id;
  }

  public String getType() {
    return type;
  }

  public String getUser_id() {
    return user_id;
  }

  public String getUuid() {
    return uuid;
  }

  public Boolean isAction() {
    return action;
  }

  public static final class CommonBuilder {

    public String user_id;
    public long created_at;
    public AnalyticsEventType eventType;

    public static CommonBuilder builder() {
      CommonBuilder commonBuilder = new CommonBuilder();
      // The time is taken in epoch milliseconds when the builder is created, not when build() is
      // called.
      commonBuilder.setCreated_at(System.currentTimeMillis());
      String userId;
      // Uses the logged-in member id when ApiClient2 has one. Otherwise it uses a new random UUID,
      // so each builder created without a member gets a different user id.
      userId = ApiClient2.Companion.getInstance().getMemberId() != null
      ? ApiClient2.Companion.getInstance().getMemberId()
          : String.valueOf(UUID.randomUUID());
      commonBuilder.setUser_id(userId);
      return commonBuilder;
    }

    /**
     * Private, so the timestamp and user id can only be set inside builder().
     */
    private CommonBuilder setCreated_at(long created_at) {
      this.created_at = created_at;
      return this;
    }

    private CommonBuilder setUser_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public CustomValueBuilder genCustomBuilder() {
      // setEventType has to be called first, or the event type is passed on as null. The three
      // values are copied at this call, so later changes to this CommonBuilder do not reach the
      // returned builder.
      return CustomValueBuilder.builder(eventType, user_id, created_at);
    }

    public CommonBuilder setEventType(AnalyticsEventType eventType) {
      this.eventType = eventType;
      return this;
    }
  }

  public static final class CustomValueBuilder {

    public Boolean action;
    public String transaction_id;
    public AnalyticsEventType eventType;
    public String type;
    public String uuid;
    public String user_id;
    public long created_at;

    public CustomValueBuilder(
        AnalyticsEventType eventType,
        String user_id,
        long created_at) {
      this.eventType = eventType;
      this.user_id = user_id;
      this.created_at = created_at;
    }

    public static CustomValueBuilder builder(
        AnalyticsEventType eventType,
        String user_id,
        long created_at) {
      return new CustomValueBuilder(eventType, user_id, created_at);
    }

    /**
     * Each call creates a new event from the current values, so calling it again returns another
     * event with the same contents.
     */
    public AnalyticsEventData build() {
      AnalyticsEventData analyticsEventData = new AnalyticsEventData();
      analyticsEventData.action = action;
      analyticsEventData.transaction_id = transaction_id;
      analyticsEventData.uuid = uuid;
      analyticsEventData.type = type;
      analyticsEventData.eventType = eventType;
      analyticsEventData.user_id = user_id;
      analyticsEventData.created_at = created_at;
      return analyticsEventData;
    }

    public CustomValueBuilder setAction(Boolean action) {
      this.action = action;
      return this;
    }

    public CustomValueBuilder setTransaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public CustomValueBuilder setType(String type) {
      this.type = type;
      return this;
    }

    public CustomValueBuilder setUuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
  }
}
