/*
 * Holds one optional value per column or relation for a row to insert into the ParentComments
 * table, and turns the values that were set into GraphQL input fields. Callers fill a Builder,
 * whose setters wrap each value in an Input, and build() hands all eighteen wrappers to the
 * constructor. The resulting immutable instance exposes the unwrapped values through getters. When
 * a request is serialized, marshaller() walks the fields in a fixed order and writes only those
 * whose Input is defined, handing nested relation inputs to their own marshallers. equals and a
 * lazily cached hashCode both work over all eighteen wrappers.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Implements InputType so an instance can be passed as a variable value and written as a GraphQL
 * input object by its marshaller.
 */
public final class ParentComments_insert_input implements InputType {
  /**
   * Each field keeps the Input wrapper rather than the bare value, so an unset field (absent, not
   * written) stays distinct from one explicitly set to null (defined, written as null).
   */
  public final Input<CommentLikes_arr_rel_insert_input> commentLikes;

  public final Input<Integer> commentType;

  public final Input<String> content;

  public final Input<JSONObject> contentCheck;

  /**
   * Fields typed Object carry custom scalar values, and their encoding is chosen by the CustomType
   * the marshaller passes to writeCustom (TIMESTAMPTZ or UUID for these).
   */
  public final Input<Object> created_at;

  public final Input<Boolean> editted;

  public final Input<Boolean> enabled;

  public final Input<Object> id;

  public final Input<JSONObject> likeMap;

  public final Input<String> mediaUrl;

  public final Input<JSONObject> originalContent;

  public final Input<Object> post_id;

  public final Input<Users_obj_rel_insert_input> poster;

  public final Input<String> poster_id;

  public final Input<Double> ratio;

  public final Input<SubComments_arr_rel_insert_input> subComments;

  public final Input<Object> updated_at;

  public final Input<Object> wish_id;

  /**
   * Cached result of hashCode; transient so it is left out of Java serialization, and volatile so
   * other threads see the written value.
   */
  public transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written, so a thread that reads true here also sees the
   * finished hash; until then hashCode recomputes.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, without null checks; the Builder always supplies non-null ones,
   * because its defaults are Input.absent() and its Input setters reject null.
   */
  public ParentComments_insert_input(Input<CommentLikes_arr_rel_insert_input> commentLikes,
      Input<Integer> commentType, Input<String> content, Input<JSONObject> contentCheck,
      Input<Object> created_at, Input<Boolean> editted, Input<Boolean> enabled, Input<Object> id,
      Input<JSONObject> likeMap, Input<String> mediaUrl, Input<JSONObject> originalContent,
      Input<Object> post_id, Input<Users_obj_rel_insert_input> poster, Input<String> poster_id,
      Input<Double> ratio, Input<SubComments_arr_rel_insert_input> subComments,
      Input<Object> updated_at, Input<Object> wish_id) {
    this.commentLikes = commentLikes;
    this.commentType = commentType;
    this.content = content;
    this.contentCheck = contentCheck;
    this.created_at = created_at;
    this.editted = editted;
    this.enabled = enabled;
    this.id = id;
    this.likeMap = likeMap;
    this.mediaUrl = mediaUrl;
    this.originalContent = originalContent;
    this.post_id = post_id;
    this.poster = poster;
    this.poster_id = poster_id;
    this.ratio = ratio;
    this.subComments = subComments;
    this.updated_at = updated_at;
    this.wish_id = wish_id;
  }

  /**
   * Unwraps the value, so an absent field and one set to null both return null here; check
   * commentLikes.defined to tell the two apart.
   */
  public CommentLikes_arr_rel_insert_input commentLikes() {
    return commentLikes.value;
  }

  public Integer commentType() {
    return commentType.value;
  }

  public String content() {
    return content.value;
  }

  public JSONObject contentCheck() {
    return contentCheck.value;
  }

  public Object created_at() {
    return created_at.value;
  }

  public Boolean editted() {
    return editted.value;
  }

  public Boolean enabled() {
    return enabled.value;
  }

  public Object id() {
    return id.value;
  }

  public JSONObject likeMap() {
    return likeMap.value;
  }

  public String mediaUrl() {
    return mediaUrl.value;
  }

  public JSONObject originalContent() {
    return originalContent.value;
  }

  public Object post_id() {
    return post_id.value;
  }

  public Users_obj_rel_insert_input poster() {
    return poster.value;
  }

  public String poster_id() {
    return poster_id.value;
  }

  public Double ratio() {
    return ratio.value;
  }

  public SubComments_arr_rel_insert_input subComments() {
    return subComments.value;
  }

  public Object updated_at() {
    return updated_at.value;
  }

  public Object wish_id() {
    return wish_id.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this object's final fields only when marshal runs, so it can
    // be created early and invoked later with the same output.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every field follows the same rule: skip it when not defined, otherwise write it,
        // including an explicit null value.
        if (commentLikes.defined) {
          // Nested relation inputs are not flattened; the writer receives the child's own
          // marshaller, or null when the field was set to null.
          writer.writeObject("commentLikes",
              commentLikes.value != null ? commentLikes.value.marshaller() : null);
        }
        if (commentType.defined) {
          // writeInt takes the boxed Integer, so a field set to null is passed through as null
          // rather than being unboxed.
          writer.writeInt("commentType", commentType.value);
        }
        if (content.defined) {
          writer.writeString("content", content.value);
        }
        if (contentCheck.defined) {
          // JSON columns go through writeCustom with CustomType.JSONB, so the writer's scalar
          // adapter for that type decides how the JSONObject is encoded.
          writer.writeCustom("contentCheck", CustomType.JSONB, contentCheck.value != null ? contentCheck.value : null);
        }
        if (created_at.defined) {
          // Timestamps use TIMESTAMPTZ, and the untyped Object value is handed to whatever adapter
          // is registered for that custom type.
          writer.writeCustom("created_at", CustomType.TIMESTAMPTZ, created_at.value != null ? created_at.value : null);
        }
        if (editted.defined) {
          writer.writeBoolean("editted", editted.value);
        }
        if (enabled.defined) {
          writer.writeBoolean("enabled", enabled.value);
        }
        if (id.defined) {
          // The identifier fields id, post_id and wish_id use the UUID custom scalar, while
          // poster_id is written as a plain String.
          writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
        }
        if (likeMap.defined) {
          writer.writeCustom("likeMap", CustomType.JSONB, likeMap.value != null ? likeMap.value : null);
        }
        if (mediaUrl.defined) {
          writer.writeString("mediaUrl", mediaUrl.value);
        }
        if (originalContent.defined) {
          writer.writeCustom("originalContent", CustomType.JSONB, originalContent.value != null ? originalContent.value : null);
        }
        if (post_id.defined) {
          writer.writeCustom("post_id", CustomType.UUID, post_id.value != null ? post_id.value : null);
        }
        if (poster.defined) {
          writer.writeObject("poster", poster.value != null ? poster.value.marshaller() : null);
        }
        if (poster_id.defined) {
          writer.writeString("poster_id", poster_id.value);
        }
        if (ratio.defined) {
          // ratio is held as a Double but written as the NUMERIC custom scalar rather than with a
          // numeric writer method.
          writer.writeCustom("ratio", CustomType.NUMERIC, ratio.value != null ? ratio.value : null);
        }
        if (subComments.defined) {
          writer.writeObject("subComments", subComments.value != null ? subComments.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeCustom("updated_at", CustomType.TIMESTAMPTZ, updated_at.value != null ? updated_at.value : null);
        }
        if (wish_id.defined) {
          writer.writeCustom("wish_id", CustomType.UUID, wish_id.value != null ? wish_id.value : null);
        }
      }
    };
  }

  /**
   * Returns a fresh Builder with every field absent; building it straight away yields an input
   * that marshals no fields at all.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two instances are equal only when all eighteen Input wrappers are pairwise equal, compared
   * through Input.equals rather than through the unwrapped values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentComments_insert_input) {
      ParentComments_insert_input that = (ParentComments_insert_input) o;
      return this.commentLikes.equals(that.commentLikes)
       && this.commentType.equals(that.commentType)
       && this.content.equals(that.content)
       && this.contentCheck.equals(that.contentCheck)
       && this.created_at.equals(that.created_at)
       && this.editted.equals(that.editted)
       && this.enabled.equals(that.enabled)
       && this.id.equals(that.id)
       && this.likeMap.equals(that.likeMap)
       && this.mediaUrl.equals(that.mediaUrl)
       && this.originalContent.equals(that.originalContent)
       && this.post_id.equals(that.post_id)
       && this.poster.equals(that.poster)
       && this.poster_id.equals(that.poster_id)
       && this.ratio.equals(that.ratio)
       && this.subComments.equals(that.subComments)
       && this.updated_at.equals(that.updated_at)
       && this.wish_id.equals(that.wish_id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-xor mixing over the fields in declaration order, so swapping two field
      // values changes the result. For example, the first step gives h = 1 * 1000003 = 1000003,
      // which is then xored with commentLikes.hashCode() before the next multiply; int overflow
      // simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= commentLikes.hashCode();
      h *= 1000003;
      h ^= commentType.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= contentCheck.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      h ^= editted.hashCode();
      h *= 1000003;
      h ^= enabled.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= likeMap.hashCode();
      h *= 1000003;
      h ^= mediaUrl.hashCode();
      h *= 1000003;
      h ^= originalContent.hashCode();
      h *= 1000003;
      h ^= post_id.hashCode();
      h *= 1000003;
      h ^= poster.hashCode();
      h *= 1000003;
      h ^= poster_id.hashCode();
      h *= 1000003;
      h ^= ratio.hashCode();
      h *= 1000003;
      h ^= subComments.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= wish_id.hashCode();
      // Stores the hash before raising the flag, so a reader that sees the flag also sees the
      // hash; two concurrent first calls may both compute, but they get the same value from the
      // same final fields.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable fluent builder; each setter returns this, and a later call to the same setter
   * overwrites the earlier value.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a field that is never touched is left out of the marshalled
     * input entirely.
     */
    public Input<CommentLikes_arr_rel_insert_input> commentLikes = Input.absent();

    public Input<Integer> commentType = Input.absent();

    public Input<String> content = Input.absent();

    public Input<JSONObject> contentCheck = Input.absent();

    public Input<Object> created_at = Input.absent();

    public Input<Boolean> editted = Input.absent();

    public Input<Boolean> enabled = Input.absent();

    public Input<Object> id = Input.absent();

    public Input<JSONObject> likeMap = Input.absent();

    public Input<String> mediaUrl = Input.absent();

    public Input<JSONObject> originalContent = Input.absent();

    public Input<Object> post_id = Input.absent();

    public Input<Users_obj_rel_insert_input> poster = Input.absent();

    public Input<String> poster_id = Input.absent();

    public Input<Double> ratio = Input.absent();

    public Input<SubComments_arr_rel_insert_input> subComments = Input.absent();

    public Input<Object> updated_at = Input.absent();

    public Input<Object> wish_id = Input.absent();

    public Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, which marks the field defined even for null, so
     * passing null sends an explicit null instead of omitting the field.
     */
    public Builder commentLikes(CommentLikes_arr_rel_insert_input commentLikes) {
      this.commentLikes = Input.fromNullable(commentLikes);
      return this;
    }

    /**
     * Takes a ready-made Input, so a caller can pass Input.absent() to unset the field again; a
     * null wrapper is rejected by checkNotNull with the given message.
     */
    public Builder commentLikesInput(Input<CommentLikes_arr_rel_insert_input> commentLikes) {
      this.commentLikes = Utils.checkNotNull(commentLikes, "commentLikes == null");
      return this;
    }

    public Builder commentType(Integer commentType) {
      this.commentType = Input.fromNullable(commentType);
      return this;
    }

    public Builder commentTypeInput(Input<Integer> commentType) {
      this.commentType = Utils.checkNotNull(commentType, "commentType == null");
      return this;
    }

    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder contentCheck(JSONObject contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public Builder contentCheckInput(Input<JSONObject> contentCheck) {
      this.contentCheck = Utils.checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Object> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder editted(Boolean editted) {
      this.editted = Input.fromNullable(editted);
      return this;
    }

    public Builder edittedInput(Input<Boolean> editted) {
      this.editted = Utils.checkNotNull(editted, "editted == null");
      return this;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = Input.fromNullable(enabled);
      return this;
    }

    public Builder enabledInput(Input<Boolean> enabled) {
      this.enabled = Utils.checkNotNull(enabled, "enabled == null");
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

    public Builder likeMap(JSONObject likeMap) {
      this.likeMap = Input.fromNullable(likeMap);
      return this;
    }

    public Builder likeMapInput(Input<JSONObject> likeMap) {
      this.likeMap = Utils.checkNotNull(likeMap, "likeMap == null");
      return this;
    }

    public Builder mediaUrl(String mediaUrl) {
      this.mediaUrl = Input.fromNullable(mediaUrl);
      return this;
    }

    public Builder mediaUrlInput(Input<String> mediaUrl) {
      this.mediaUrl = Utils.checkNotNull(mediaUrl, "mediaUrl == null");
      return this;
    }

    public Builder originalContent(JSONObject originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<JSONObject> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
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

    public Builder poster(Users_obj_rel_insert_input poster) {
      this.poster = Input.fromNullable(poster);
      return this;
    }

    public Builder posterInput(Input<Users_obj_rel_insert_input> poster) {
      this.poster = Utils.checkNotNull(poster, "poster == null");
      return this;
    }

    public Builder poster_id(String poster_id) {
      this.poster_id = Input.fromNullable(poster_id);
      return this;
    }

    public Builder poster_idInput(Input<String> poster_id) {
      this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
      return this;
    }

    public Builder ratio(Double ratio) {
      this.ratio = Input.fromNullable(ratio);
      return this;
    }

    public Builder ratioInput(Input<Double> ratio) {
      this.ratio = Utils.checkNotNull(ratio, "ratio == null");
      return this;
    }

    public Builder subComments(SubComments_arr_rel_insert_input subComments) {
      this.subComments = Input.fromNullable(subComments);
      return this;
    }

    public Builder subCommentsInput(Input<SubComments_arr_rel_insert_input> subComments) {
      this.subComments = Utils.checkNotNull(subComments, "subComments == null");
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Object> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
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
     * Passes the current wrappers to the constructor without copying or validating them; every
     * field is optional, so any combination builds.
     */
    public ParentComments_insert_input build() {
      return new ParentComments_insert_input(commentLikes, commentType, content, contentCheck, created_at, editted, enabled, id, likeMap, mediaUrl, originalContent, post_id, poster, poster_id, ratio, subComments, updated_at, wish_id);
    }
  }
}
