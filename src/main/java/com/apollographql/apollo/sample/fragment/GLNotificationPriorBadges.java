/*
 * Holds one immutable set of integer badge counts, plus the __typename, from a GraphQL response.
 * Mapper.map reads each value from a ResponseReader by index into $responseFields and passes it to
 * the constructor. marshaller() writes the same values back through a ResponseWriter at the same
 * indices, so the array, FRAGMENT_DEFINITION, Mapper and marshaller must change together. toString
 * and hashCode are computed on first use and cached in transient volatile fields, and equals
 * compares every field.
 */
package com.apollographql.apollo.sample.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GLNotificationPriorBadges implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment GLNotificationPriorBadges on NotificationPriorBadges {\n"
      + "  __typename\n"
      + "  chat\n"
      + "  friendRequest\n"
      + "  transactionGive\n"
      + "  transactionTake\n"
      + "  communityInvite\n"
      + "  notification\n"
      + "}";
  
  /**
   * The index order of this array is what Mapper and marshaller rely on: index 0 is __typename and
   * 1 to 6 are the counts. Each entry passes false as the optional flag, which matches the
   * primitive int fields that cannot hold an absent value.
   */
  public final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("chat", "chat", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("friendRequest", "friendRequest", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("transactionGive", "transactionGive", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("transactionTake", "transactionTake", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("communityInvite", "communityInvite", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("notification", "notification", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "NotificationPriorBadges"
  ));
  
  public final String __typename;
  
  public final int chat;
  
  public final int friendRequest;
  
  public final int transactionGive;
  
  public final int transactionTake;
  
  public final int communityInvite;
  
  public final int notification;
  
  /**
   * Because every field is final, the cached string can never go stale. Two threads may each build
   * it once, but they produce equal strings.
   */
  public transient volatile String $toString;
  
  public transient volatile int $hashCode;
  
  /**
   * A separate flag is needed because 0 is a legal hash value and cannot serve as the "not
   * computed" marker.
   */
  public transient volatile boolean $hashCodeMemoized;
  
  public GLNotificationPriorBadges(String __typename, int chat, int friendRequest, int transactionGive,
      int transactionTake, int communityInvite, int notification) {
    // Only __typename is checked, since the int counts cannot be null. checkNotNull throws with
    // the given message before any field is set.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.chat = chat;
    this.friendRequest = friendRequest;
    this.transactionGive = transactionGive;
    this.transactionTake = transactionTake;
    this.communityInvite = communityInvite;
    this.notification = notification;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public int chat() {
    return this.chat;
  }
  
  public int friendRequest() {
    return this.friendRequest;
  }
  
  public int transactionGive() {
    return this.transactionGive;
  }
  
  public int transactionTake() {
    return this.transactionTake;
  }
  
  public int communityInvite() {
    return this.communityInvite;
  }
  
  public int notification() {
    return this.notification;
  }
  
  @Override
  public ResponseFieldMarshaller marshaller() {
    // The anonymous marshaller captures this instance. It writes the fields in the same index
    // order that Mapper reads them.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], chat);
        writer.writeInt($responseFields[2], friendRequest);
        writer.writeInt($responseFields[3], transactionGive);
        writer.writeInt($responseFields[4], transactionTake);
        writer.writeInt($responseFields[5], communityInvite);
        writer.writeInt($responseFields[6], notification);
      }
    };
  }
  
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "GLNotificationPriorBadges{"
        + "__typename=" + __typename + ", "
        + "chat=" + chat + ", "
        + "friendRequest=" + friendRequest + ", "
        + "transactionGive=" + transactionGive + ", "
        + "transactionTake=" + transactionTake + ", "
        + "communityInvite=" + communityInvite + ", "
        + "notification=" + notification
        + "}";
    }
    return $toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GLNotificationPriorBadges) {
      GLNotificationPriorBadges that = (GLNotificationPriorBadges) o;
      return ((this.__typename.equals(that.__typename)) && (this.chat == that.chat) && (this.friendRequest == that.friendRequest) && (this.transactionGive == that.transactionGive) && (this.transactionTake == that.transactionTake) && (this.communityInvite == that.communityInvite) && (this.notification == that.notification));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting from 1, the first multiply gives 1000003, which is then XORed with
      // __typename.hashCode(). Each later field repeats the multiply-then-XOR step, with int
      // overflow wrapping, so reordering these steps changes every hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= chat;
      h *= 1000003;
      h ^= friendRequest;
      h *= 1000003;
      h ^= transactionGive;
      h *= 1000003;
      h ^= transactionTake;
      h *= 1000003;
      h ^= communityInvite;
      h *= 1000003;
      h ^= notification;
      $hashCode = h;
      // The flag is written after $hashCode. Because both fields are volatile, a thread that sees
      // the flag as true also sees the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * Reads the fields in array order. readInt yields a boxed value that is unboxed into int here,
   * so this relies on the non-optional declaration: a null would throw NullPointerException on
   * unboxing.
   */
  public static final class Mapper implements ResponseFieldMapper<GLNotificationPriorBadges> {
    @Override
    public GLNotificationPriorBadges map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final int chat = reader.readInt($responseFields[1]);
      final int friendRequest = reader.readInt($responseFields[2]);
      final int transactionGive = reader.readInt($responseFields[3]);
      final int transactionTake = reader.readInt($responseFields[4]);
      final int communityInvite = reader.readInt($responseFields[5]);
      final int notification = reader.readInt($responseFields[6]);
      return new GLNotificationPriorBadges(__typename, chat, friendRequest, transactionGive, transactionTake, communityInvite, notification);
    }
  }
}
