/*
 * Holds the optional fields of a report insertion as Input wrappers and writes them out as a
 * GraphQL input object. Callers fill a Builder, whose fields all start absent, and build() passes
 * every wrapper to the constructor in a fixed order. marshaller() later walks the same fields and
 * writes only those marked defined. Timestamp and UUID fields go to custom scalar adapters, and
 * nested relation inputs go to their own marshallers. equals and hashCode both cover all fifteen
 * wrappers, and the hash is cached on the instance after its first computation.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * The fifteen Input fields are final and set only by the constructor, so the cached hash stays
 * valid for the object's lifetime.
 */
public final class Reports_insert_input implements InputType {
  /**
   * Each field keeps two states apart: not sent at all (defined false) versus sent, possibly as
   * null. The marshaller writes a field only when that flag is set.
   */
  public final Input<String> country;

  /**
   * Typed as Object because it is written through the TIMESTAMPTZ custom scalar, so the value's
   * class must be one that the client's adapter for that scalar can write.
   */
  public final Input<Object> created_at;

  /**
   * Object-typed UUID scalar, written with CustomType.UUID in the same way as post_id and wish_id.
   */
  public final Input<Object> id;

  public final Input<Object> post_id;

  public final Input<Boolean> read;

  public final Input<String> read_by;

  public final Input<String> reason;

  /**
   * Nested relation input, serialized through its own marshaller rather than as a scalar.
   */
  public final Input<Posts_obj_rel_insert_input> reportedPost;

  public final Input<Users_obj_rel_insert_input> reportedUser;

  public final Input<Wishes_obj_rel_insert_input> reportedWish;

  /**
   * Uses the same relation type as reportedUser but is a separate field written under its own key.
   */
  public final Input<Users_obj_rel_insert_input> reporter;

  public final Input<String> reporter_id;

  public final Input<String> type;

  public final Input<String> user_id;

  public final Input<Object> wish_id;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true. It is transient, so
   * a deserialized copy starts uncached and recomputes.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored, and both are volatile, so a thread that reads true here also
   * sees the stored hash. Two threads may both compute it first, which only repeats the same
   * result.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, with no null checks. The Builder is the path that guarantees
   * non-null wrappers, since its fields start as Input.absent() and its Input-taking setters
   * reject null.
   */
  public Reports_insert_input(Input<String> country, Input<Object> created_at, Input<Object> id,
      Input<Object> post_id, Input<Boolean> read, Input<String> read_by, Input<String> reason,
      Input<Posts_obj_rel_insert_input> reportedPost, Input<Users_obj_rel_insert_input> reportedUser,
      Input<Wishes_obj_rel_insert_input> reportedWish, Input<Users_obj_rel_insert_input> reporter,
      Input<String> reporter_id, Input<String> type, Input<String> user_id,
      Input<Object> wish_id) {
    this.country = country;
    this.created_at = created_at;
    this.id = id;
    this.post_id = post_id;
    this.read = read;
    this.read_by = read_by;
    this.reason = reason;
    this.reportedPost = reportedPost;
    this.reportedUser = reportedUser;
    this.reportedWish = reportedWish;
    this.reporter = reporter;
    this.reporter_id = reporter_id;
    this.type = type;
    this.user_id = user_id;
    this.wish_id = wish_id;
  }

  /**
   * Accessors unwrap the value, so an absent field and one explicitly set to null both return
   * null. Read the public field's defined flag to tell them apart.
   */
  public String country() {
    return this.country.value;
  }

  public Object created_at() {
    return this.created_at.value;
  }

  public Object id() {
    return this.id.value;
  }

  public Object post_id() {
    return this.post_id.value;
  }

  public Boolean read() {
    return this.read.value;
  }

  public String read_by() {
    return this.read_by.value;
  }

  public String reason() {
    return this.reason.value;
  }

  public Posts_obj_rel_insert_input reportedPost() {
    return this.reportedPost.value;
  }

  public Users_obj_rel_insert_input reportedUser() {
    return this.reportedUser.value;
  }

  public Wishes_obj_rel_insert_input reportedWish() {
    return this.reportedWish.value;
  }

  public Users_obj_rel_insert_input reporter() {
    return this.reporter.value;
  }

  public String reporter_id() {
    return this.reporter_id.value;
  }

  public String type() {
    return this.type.value;
  }

  public String user_id() {
    return this.user_id.value;
  }

  public Object wish_id() {
    return this.wish_id.value;
  }

  /**
   * Returns a new marshaller on each call; it reads this instance's fields at marshal time through
   * Reports_insert_input.this.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined field is left out of the written object entirely, so the server sees it as
        // not provided rather than as null.
        if (Reports_insert_input.this.country.defined) {
          writer.writeString("country", Reports_insert_input.this.country.value);
        }
        if (Reports_insert_input.this.created_at.defined) {
          // Custom scalars go through writeCustom so the adapter registered for TIMESTAMPTZ
          // converts the Object value.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, Reports_insert_input.this.created_at.value);
        }
        if (Reports_insert_input.this.id.defined) {
          writer.writeCustom("id", CustomType.UUID, Reports_insert_input.this.id.value);
        }
        if (Reports_insert_input.this.post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, Reports_insert_input.this.post_id.value);
        }
        if (Reports_insert_input.this.read.defined) {
          writer.writeBoolean("read", Reports_insert_input.this.read.value);
        }
        if (Reports_insert_input.this.read_by.defined) {
          writer.writeString("read_by", Reports_insert_input.this.read_by.value);
        }
        if (Reports_insert_input.this.reason.defined) {
          writer.writeString("reason", Reports_insert_input.this.reason.value);
        }
        if (Reports_insert_input.this.reportedPost.defined) {
          // A defined field whose value is null is written as a null object; otherwise the nested
          // input's marshaller writes its own fields inside this one.
          writer.writeObject("reportedPost", Reports_insert_input.this.reportedPost.value != null ? Reports_insert_input.this.reportedPost.value.marshaller() : null);
        }
        if (Reports_insert_input.this.reportedUser.defined) {
          writer.writeObject("reportedUser", Reports_insert_input.this.reportedUser.value != null ? Reports_insert_input.this.reportedUser.value.marshaller() : null);
        }
        if (Reports_insert_input.this.reportedWish.defined) {
          writer.writeObject("reportedWish", Reports_insert_input.this.reportedWish.value != null ? Reports_insert_input.this.reportedWish.value.marshaller() : null);
        }
        if (Reports_insert_input.this.reporter.defined) {
          // reporter reuses Users_obj_rel_insert_input but is written under the key reporter,
          // independent of reportedUser.
          writer.writeObject("reporter", Reports_insert_input.this.reporter.value != null ? Reports_insert_input.this.reporter.value.marshaller() : null);
        }
        if (Reports_insert_input.this.reporter_id.defined) {
          writer.writeString("reporter_id", Reports_insert_input.this.reporter_id.value);
        }
        if (Reports_insert_input.this.type.defined) {
          writer.writeString("type", Reports_insert_input.this.type.value);
        }
        if (Reports_insert_input.this.user_id.defined) {
          writer.writeString("user_id", Reports_insert_input.this.user_id.value);
        }
        if (Reports_insert_input.this.wish_id.defined) {
          writer.writeCustom("wish_id", CustomType.UUID, Reports_insert_input.this.wish_id.value);
        }
      }
    };
  }

  /**
   * Compares all fifteen Input wrappers by Input.equals in declaration order. The class is final,
   * so instanceof only admits this exact type.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reports_insert_input) {
      Reports_insert_input that = (Reports_insert_input) o;
      return this.country.equals(that.country)
       && this.created_at.equals(that.created_at)
       && this.id.equals(that.id)
       && this.post_id.equals(that.post_id)
       && this.read.equals(that.read)
       && this.read_by.equals(that.read_by)
       && this.reason.equals(that.reason)
       && this.reportedPost.equals(that.reportedPost)
       && this.reportedUser.equals(that.reportedUser)
       && this.reportedWish.equals(that.reportedWish)
       && this.reporter.equals(that.reporter)
       && this.reporter_id.equals(that.reporter_id)
       && this.type.equals(that.type)
       && this.user_id.equals(that.user_id)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  /**
   * Computes the hash once. h starts at 1, and for each field it is multiplied by 1000003 and then
   * XORed with that field's hash, in the same field order as equals. After the first field, h is
   * 1000003 ^ country.hashCode(); int overflow in later steps simply wraps. Later calls return the
   * cached value.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= read.hashCode();
      h *= 1000003;
      h ^= read_by.hashCode();
      h *= 1000003;
      h ^= reason.hashCode();
      h *= 1000003;
      h ^= reportedPost.hashCode();
      h *= 1000003;
      h ^= reportedUser.hashCode();
      h *= 1000003;
      h ^= reportedWish.hashCode();
      h *= 1000003;
      h ^= reporter.hashCode();
      h *= 1000003;
      h ^= reporter_id.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= user_id.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // The hash is stored before the flag is set, so no reader sees the flag true alongside a
      // stale $hashCode.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starts a Builder with every field absent; chain setters, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are public and mutable, so they can also be assigned directly. build() copies the
   * current wrapper references into a new instance each time it is called, so one builder can
   * produce several objects.
   */
  public static final class Builder {
    /**
     * Absent by default: a field that is never set is left out of the marshalled output.
     */
    public Input<String> country = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<Boolean> read = Input.absent();

    public Input<String> read_by = Input.absent();

    public Input<String> reason = Input.absent();

    public Input<Posts_obj_rel_insert_input> reportedPost = Input.absent();

    public Input<Users_obj_rel_insert_input> reportedUser = Input.absent();

    public Input<Wishes_obj_rel_insert_input> reportedWish = Input.absent();

    public Input<Users_obj_rel_insert_input> reporter = Input.absent();

    public Input<String> reporter_id = Input.absent();

    public Input<String> type = Input.absent();

    public Input<String> user_id = Input.absent();

    public Input<Object> wish_id = Input.absent();

    /**
     * Wraps the raw value with Input.fromNullable, which marks it defined even when null. Passing
     * null therefore replaces the absent default with a null that marshal writes explicitly.
     */
    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    /**
     * Takes a ready Input, so callers can pass Input.absent() to clear the field again. A null
     * wrapper is rejected by checkNotNull instead of being stored.
     */
    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    /**
     * Any Object is accepted here; whether it suits the TIMESTAMPTZ scalar is left to the adapter
     * at marshal time.
     */
    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder post_id(Object post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Object> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder read(Boolean read) {
      this.read = Input.fromNullable(read);
      return this;
    }

    public Builder readInput(Input<Boolean> read) {
      this.read = Utils.checkNotNull(read, "read == null");
      return this;
    }

    public Builder read_by(String read_by) {
      this.read_by = Input.fromNullable(read_by);
      return this;
    }

    public Builder read_byInput(Input<String> read_by) {
      this.read_by = Utils.checkNotNull(read_by, "read_by == null");
      return this;
    }

    public Builder reason(String reason) {
      this.reason = Input.fromNullable(reason);
      return this;
    }

    public Builder reasonInput(Input<String> reason) {
      this.reason = Utils.checkNotNull(reason, "reason == null");
      return this;
    }

    /**
     * Stores the nested input as given; its own fields are marshalled only when this object is
     * written.
     */
    public Builder reportedPost(Posts_obj_rel_insert_input reportedPost) {
      this.reportedPost = Input.fromNullable(reportedPost);
      return this;
    }

    public Builder reportedPostInput(Input<Posts_obj_rel_insert_input> reportedPost) {
      this.reportedPost = Utils.checkNotNull(reportedPost, "reportedPost == null");
      return this;
    }

    public Builder reportedUser(Users_obj_rel_insert_input reportedUser) {
      this.reportedUser = Input.fromNullable(reportedUser);
      return this;
    }

    public Builder reportedUserInput(Input<Users_obj_rel_insert_input> reportedUser) {
      this.reportedUser = Utils.checkNotNull(reportedUser, "reportedUser == null");
      return this;
    }

    public Builder reportedWish(Wishes_obj_rel_insert_input reportedWish) {
      this.reportedWish = Input.fromNullable(reportedWish);
      return this;
    }

    public Builder reportedWishInput(Input<Wishes_obj_rel_insert_input> reportedWish) {
      this.reportedWish = Utils.checkNotNull(reportedWish, "reportedWish == null");
      return this;
    }

    public Builder reporter(Users_obj_rel_insert_input reporter) {
      this.reporter = Input.fromNullable(reporter);
      return this;
    }

    public Builder reporterInput(Input<Users_obj_rel_insert_input> reporter) {
      this.reporter = Utils.checkNotNull(reporter, "reporter == null");
      return this;
    }

    public Builder reporter_id(String reporter_id) {
      this.reporter_id = Input.fromNullable(reporter_id);
      return this;
    }

    public Builder reporter_idInput(Input<String> reporter_id) {
      this.reporter_id = Utils.checkNotNull(reporter_id, "reporter_id == null");
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.checkNotNull(type, "type == null");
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

    public Builder wish_id(Object wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Object> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Passes the wrappers in the constructor's parameter order. Reordering either side would
     * silently swap same-typed fields, such as the String ones, and still compile.
     */
    public Reports_insert_input build() {
      return new Reports_insert_input(country, created_at, id, post_id, read, read_by, reason, reportedPost, reportedUser, reportedWish, reporter, reporter_id, type, user_id, wish_id);
    }
  }
}
