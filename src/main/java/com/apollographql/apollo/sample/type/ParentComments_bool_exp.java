/*
 * Holds one immutable input object whose 21 fields are each wrapped in Input, so every field
 * carries both a value and a defined flag. A Builder, whose fields all start absent, collects
 * values, and build hands those Inputs to the constructor. The marshaller walks the fields in
 * declaration order and writes only the defined ones to an InputFieldWriter. It recurses into
 * nested input objects, including lists of this same type. equals and hashCode compare and mix
 * every Input, and the hash is computed once and cached in two volatile fields.
 */
package com.apollographql.apollo.sample.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class ParentComments_bool_exp implements InputType {
  /**
   * Nested values of this same type, so one instance can form a tree; marshalling descends into
   * each list element through its own marshaller, and a null element is written as a null object.
   */
  public final Input<List<ParentComments_bool_exp>> _and;

  /**
   * A single nested value of this type; unlike the two list fields it is written with writeObject.
   */
  public final Input<ParentComments_bool_exp> _not;

  public final Input<List<ParentComments_bool_exp>> _or;

  /**
   * Fields holding other input types are marshalled by delegating to that value's own marshaller,
   * so their layout is decided there.
   */
  public final Input<CommentLikes_bool_exp> commentLikes;

  public final Input<Int_comparison_exp> commentType;

  public final Input<String_comparison_exp> content;

  public final Input<Jsonb_comparison_exp> contentCheck;

  public final Input<Timestamptz_comparison_exp> created_at;

  public final Input<Boolean_comparison_exp> editted;

  public final Input<Boolean_comparison_exp> enabled;

  public final Input<Uuid_comparison_exp> id;

  public final Input<Jsonb_comparison_exp> likeMap;

  public final Input<String_comparison_exp> mediaUrl;

  public final Input<Jsonb_comparison_exp> originalContent;

  public final Input<Uuid_comparison_exp> post_id;

  public final Input<Users_bool_exp> poster;

  public final Input<String_comparison_exp> poster_id;

  public final Input<Numeric_comparison_exp> ratio;

  public final Input<SubComments_bool_exp> subComments;

  public final Input<Timestamptz_comparison_exp> updated_at;

  public final Input<Uuid_comparison_exp> wish_id;

  /**
   * Set to true only after $hashCode has been stored; hashCode checks it first to skip
   * recomputation, and transient keeps it out of Java serialization.
   */
  public volatile transient boolean $hashCodeMemoized;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true; zero until then.
   */
  public volatile transient int $hashCode;

  /**
   * Stores each Input reference as given with no null check, so direct callers must pass a
   * non-null Input for every parameter: marshal, equals and hashCode dereference all of them. The
   * Builder meets this by defaulting every field to Input.absent().
   */
  public ParentComments_bool_exp(Input<List<ParentComments_bool_exp>> _and,
      Input<ParentComments_bool_exp> _not, Input<List<ParentComments_bool_exp>> _or,
      Input<CommentLikes_bool_exp> commentLikes, Input<Int_comparison_exp> commentType,
      Input<String_comparison_exp> content, Input<Jsonb_comparison_exp> contentCheck,
      Input<Timestamptz_comparison_exp> created_at, Input<Boolean_comparison_exp> editted,
      Input<Boolean_comparison_exp> enabled, Input<Uuid_comparison_exp> id,
      Input<Jsonb_comparison_exp> likeMap, Input<String_comparison_exp> mediaUrl,
      Input<Jsonb_comparison_exp> originalContent, Input<Uuid_comparison_exp> post_id,
      Input<Users_bool_exp> poster, Input<String_comparison_exp> poster_id,
      Input<Numeric_comparison_exp> ratio, Input<SubComments_bool_exp> subComments,
      Input<Timestamptz_comparison_exp> updated_at, Input<Uuid_comparison_exp> wish_id) {
    this._and = _and;
    this._not = _not;
    this._or = _or;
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
   * Accessors like this return only the wrapped value and drop the defined flag, so they cannot
   * tell an unset field from one set to null; read the public Input field when that difference
   * matters.
   */
  public List<ParentComments_bool_exp> _and() {
    return this._and.value;
  }

  public ParentComments_bool_exp _not() {
    return this._not.value;
  }

  public List<ParentComments_bool_exp> _or() {
    return this._or.value;
  }

  public CommentLikes_bool_exp commentLikes() {
    return this.commentLikes.value;
  }

  public Int_comparison_exp commentType() {
    return this.commentType.value;
  }

  public String_comparison_exp content() {
    return this.content.value;
  }

  public Jsonb_comparison_exp contentCheck() {
    return this.contentCheck.value;
  }

  public Timestamptz_comparison_exp created_at() {
    return this.created_at.value;
  }

  public Boolean_comparison_exp editted() {
    return this.editted.value;
  }

  public Boolean_comparison_exp enabled() {
    return this.enabled.value;
  }

  public Uuid_comparison_exp id() {
    return this.id.value;
  }

  public Jsonb_comparison_exp likeMap() {
    return this.likeMap.value;
  }

  public String_comparison_exp mediaUrl() {
    return this.mediaUrl.value;
  }

  public Jsonb_comparison_exp originalContent() {
    return this.originalContent.value;
  }

  public Uuid_comparison_exp post_id() {
    return this.post_id.value;
  }

  public Users_bool_exp poster() {
    return this.poster.value;
  }

  public String_comparison_exp poster_id() {
    return this.poster_id.value;
  }

  public Numeric_comparison_exp ratio() {
    return this.ratio.value;
  }

  public SubComments_bool_exp subComments() {
    return this.subComments.value;
  }

  public Timestamptz_comparison_exp updated_at() {
    return this.updated_at.value;
  }

  public Uuid_comparison_exp wish_id() {
    return this.wish_id.value;
  }

  /**
   * Each call returns a new marshaller that reads this object's fields when marshal runs, not when
   * marshaller is called, and writes them in a fixed order matching the declarations.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined Input is skipped entirely, so its key does not appear in the output; a
        // defined one is always written, even when its value is null.
        if (_and.defined) {
          // A defined but null list is written as a null list rather than an empty one; the
          // ListWriter callback is only created when there is a list to iterate.
          writer.writeList("_and", _and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element supplies its own marshaller, so nesting depth is bounded only by how
              // deep the caller built the tree.
              for (ParentComments_bool_exp $item : _and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // A defined null nested value is written as an explicit null object.
        if (_not.defined) {
          writer.writeObject("_not", _not.value != null ? _not.value.marshaller() : null);
        }
        if (_or.defined) {
          writer.writeList("_or", _or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ParentComments_bool_exp $item : _or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Every remaining field follows the same rule: skip when undefined, write null when
        // defined without a value, otherwise delegate to the value's marshaller under the field's
        // name.
        if (commentLikes.defined) {
          writer.writeObject("commentLikes", commentLikes.value != null ? commentLikes.value.marshaller() : null);
        }
        if (commentType.defined) {
          writer.writeObject("commentType", commentType.value != null ? commentType.value.marshaller() : null);
        }
        if (content.defined) {
          writer.writeObject("content", content.value != null ? content.value.marshaller() : null);
        }
        if (contentCheck.defined) {
          writer.writeObject("contentCheck", contentCheck.value != null ? contentCheck.value.marshaller() : null);
        }
        if (created_at.defined) {
          writer.writeObject("created_at", created_at.value != null ? created_at.value.marshaller() : null);
        }
        if (editted.defined) {
          writer.writeObject("editted", editted.value != null ? editted.value.marshaller() : null);
        }
        if (enabled.defined) {
          writer.writeObject("enabled", enabled.value != null ? enabled.value.marshaller() : null);
        }
        if (id.defined) {
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (likeMap.defined) {
          writer.writeObject("likeMap", likeMap.value != null ? likeMap.value.marshaller() : null);
        }
        if (mediaUrl.defined) {
          writer.writeObject("mediaUrl", mediaUrl.value != null ? mediaUrl.value.marshaller() : null);
        }
        if (originalContent.defined) {
          writer.writeObject("originalContent", originalContent.value != null ? originalContent.value.marshaller() : null);
        }
        if (post_id.defined) {
          writer.writeObject("post_id", post_id.value != null ? post_id.value.marshaller() : null);
        }
        if (poster.defined) {
          writer.writeObject("poster", poster.value != null ? poster.value.marshaller() : null);
        }
        if (poster_id.defined) {
          writer.writeObject("poster_id", poster_id.value != null ? poster_id.value.marshaller() : null);
        }
        if (ratio.defined) {
          writer.writeObject("ratio", ratio.value != null ? ratio.value.marshaller() : null);
        }
        if (subComments.defined) {
          writer.writeObject("subComments", subComments.value != null ? subComments.value.marshaller() : null);
        }
        if (updated_at.defined) {
          writer.writeObject("updated_at", updated_at.value != null ? updated_at.value.marshaller() : null);
        }
        if (wish_id.defined) {
          writer.writeObject("wish_id", wish_id.value != null ? wish_id.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Each call yields an independent Builder with every field absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two instances are equal only when all 21 Input fields compare equal under Input.equals,
   * checked in declaration order and stopping at the first mismatch; a null or other-typed
   * argument fails the instanceof test and returns false.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all 21 fields.
    if (o == this) return true;
    if (o instanceof ParentComments_bool_exp) {
      ParentComments_bool_exp that = (ParentComments_bool_exp) o;
      return this._and.equals(that._and)
       && this._not.equals(that._not)
       && this._or.equals(that._or)
       && this.commentLikes.equals(that.commentLikes)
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

  /**
   * Computes the hash on first call and caches it. Each step multiplies by 1000003 and then xors
   * in one field's hash, so field order changes the result; int multiplication wraps on overflow,
   * which the mixing tolerates. Example: starting from h = 1, the first multiply gives 1000003,
   * and xoring an _and hash of 5 flips the low bits 011 to 110, giving 1000006, which the next
   * step multiplies by 1000003 again.
   */
  @Override
  public int hashCode() {
    // Without this check every call would redo all 21 mixing steps.
    if (!$hashCodeMemoized) {
      // Starting at 1 rather than 0 matters: with 0 the first multiply would give 0 and the
      // constant would contribute nothing.
      int h = 1;
      h *= 1000003;
      h ^= _and.hashCode();
      h *= 1000003;
      h ^= _not.hashCode();
      h *= 1000003;
      h ^= _or.hashCode();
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
      // The value is stored before the flag; since both are volatile, a thread that reads the flag
      // as true also sees the stored hash. Two threads racing past the check each compute and
      // store a result.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Mutable collector for the 21 fields; every field starts as Input.absent(), so any field never
   * set is left out of the marshalled output.
   */
  public static final class Builder {
    public Input<List<ParentComments_bool_exp>> _and = Input.absent();

    public Input<ParentComments_bool_exp> _not = Input.absent();

    public Input<List<ParentComments_bool_exp>> _or = Input.absent();

    public Input<CommentLikes_bool_exp> commentLikes = Input.absent();

    public Input<Int_comparison_exp> commentType = Input.absent();

    public Input<String_comparison_exp> content = Input.absent();

    public Input<Jsonb_comparison_exp> contentCheck = Input.absent();

    public Input<Timestamptz_comparison_exp> created_at = Input.absent();

    public Input<Boolean_comparison_exp> editted = Input.absent();

    public Input<Boolean_comparison_exp> enabled = Input.absent();

    public Input<Uuid_comparison_exp> id = Input.absent();

    public Input<Jsonb_comparison_exp> likeMap = Input.absent();

    public Input<String_comparison_exp> mediaUrl = Input.absent();

    public Input<Jsonb_comparison_exp> originalContent = Input.absent();

    public Input<Uuid_comparison_exp> post_id = Input.absent();

    public Input<Users_bool_exp> poster = Input.absent();

    public Input<String_comparison_exp> poster_id = Input.absent();

    public Input<Numeric_comparison_exp> ratio = Input.absent();

    public Input<SubComments_bool_exp> subComments = Input.absent();

    public Input<Timestamptz_comparison_exp> updated_at = Input.absent();

    public Input<Uuid_comparison_exp> wish_id = Input.absent();

    /**
     * Wraps the raw value with Input.fromNullable, so null is accepted here; the matching method
     * ending in Input takes a ready-made Input instead.
     */
    public Builder _and(List<ParentComments_bool_exp> _and) {
      this._and = Input.fromNullable(_and);
      return this;
    }

    /**
     * Lets the caller pass an Input directly, for example Input.absent() to unset a field again; a
     * null Input itself is rejected by Utils.checkNotNull with the message shown, which upholds
     * the constructor's non-null precondition.
     */
    public Builder _andInput(Input<List<ParentComments_bool_exp>> _and) {
      this._and = Utils.checkNotNull(_and, "_and == null");
      return this;
    }

    public Builder _not(ParentComments_bool_exp _not) {
      this._not = Input.fromNullable(_not);
      return this;
    }

    public Builder _notInput(Input<ParentComments_bool_exp> _not) {
      this._not = Utils.checkNotNull(_not, "_not == null");
      return this;
    }

    /**
     * Setters return this so calls can be chained before build.
     */
    public Builder _or(List<ParentComments_bool_exp> _or) {
      this._or = Input.fromNullable(_or);
      return this;
    }

    public Builder _orInput(Input<List<ParentComments_bool_exp>> _or) {
      this._or = Utils.checkNotNull(_or, "_or == null");
      return this;
    }

    public Builder commentLikes(CommentLikes_bool_exp commentLikes) {
      this.commentLikes = Input.fromNullable(commentLikes);
      return this;
    }

    public Builder commentLikesInput(Input<CommentLikes_bool_exp> commentLikes) {
      this.commentLikes = Utils.checkNotNull(commentLikes, "commentLikes == null");
      return this;
    }

    public Builder commentType(Int_comparison_exp commentType) {
      this.commentType = Input.fromNullable(commentType);
      return this;
    }

    public Builder commentTypeInput(Input<Int_comparison_exp> commentType) {
      this.commentType = Utils.checkNotNull(commentType, "commentType == null");
      return this;
    }

    public Builder content(String_comparison_exp content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(Input<String_comparison_exp> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder contentCheck(Jsonb_comparison_exp contentCheck) {
      this.contentCheck = Input.fromNullable(contentCheck);
      return this;
    }

    public Builder contentCheckInput(Input<Jsonb_comparison_exp> contentCheck) {
      this.contentCheck = Utils.checkNotNull(contentCheck, "contentCheck == null");
      return this;
    }

    public Builder created_at(Timestamptz_comparison_exp created_at) {
      this.created_at = Input.fromNullable(created_at);
      return this;
    }

    public Builder created_atInput(Input<Timestamptz_comparison_exp> created_at) {
      this.created_at = Utils.checkNotNull(created_at, "created_at == null");
      return this;
    }

    public Builder editted(Boolean_comparison_exp editted) {
      this.editted = Input.fromNullable(editted);
      return this;
    }

    public Builder edittedInput(Input<Boolean_comparison_exp> editted) {
      this.editted = Utils.checkNotNull(editted, "editted == null");
      return this;
    }

    public Builder enabled(Boolean_comparison_exp enabled) {
      this.enabled = Input.fromNullable(enabled);
      return this;
    }

    public Builder enabledInput(Input<Boolean_comparison_exp> enabled) {
      this.enabled = Utils.checkNotNull(enabled, "enabled == null");
      return this;
    }

    public Builder id(Uuid_comparison_exp id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<Uuid_comparison_exp> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder likeMap(Jsonb_comparison_exp likeMap) {
      this.likeMap = Input.fromNullable(likeMap);
      return this;
    }

    public Builder likeMapInput(Input<Jsonb_comparison_exp> likeMap) {
      this.likeMap = Utils.checkNotNull(likeMap, "likeMap == null");
      return this;
    }

    public Builder mediaUrl(String_comparison_exp mediaUrl) {
      this.mediaUrl = Input.fromNullable(mediaUrl);
      return this;
    }

    public Builder mediaUrlInput(Input<String_comparison_exp> mediaUrl) {
      this.mediaUrl = Utils.checkNotNull(mediaUrl, "mediaUrl == null");
      return this;
    }

    public Builder originalContent(Jsonb_comparison_exp originalContent) {
      this.originalContent = Input.fromNullable(originalContent);
      return this;
    }

    public Builder originalContentInput(Input<Jsonb_comparison_exp> originalContent) {
      this.originalContent = Utils.checkNotNull(originalContent, "originalContent == null");
      return this;
    }

    public Builder post_id(Uuid_comparison_exp post_id) {
      this.post_id = Input.fromNullable(post_id);
      return this;
    }

    public Builder post_idInput(Input<Uuid_comparison_exp> post_id) {
      this.post_id = Utils.checkNotNull(post_id, "post_id == null");
      return this;
    }

    public Builder poster(Users_bool_exp poster) {
      this.poster = Input.fromNullable(poster);
      return this;
    }

    public Builder posterInput(Input<Users_bool_exp> poster) {
      this.poster = Utils.checkNotNull(poster, "poster == null");
      return this;
    }

    public Builder poster_id(String_comparison_exp poster_id) {
      this.poster_id = Input.fromNullable(poster_id);
      return this;
    }

    public Builder poster_idInput(Input<String_comparison_exp> poster_id) {
      this.poster_id = Utils.checkNotNull(poster_id, "poster_id == null");
      return this;
    }

    public Builder ratio(Numeric_comparison_exp ratio) {
      this.ratio = Input.fromNullable(ratio);
      return this;
    }

    public Builder ratioInput(Input<Numeric_comparison_exp> ratio) {
      this.ratio = Utils.checkNotNull(ratio, "ratio == null");
      return this;
    }

    public Builder subComments(SubComments_bool_exp subComments) {
      this.subComments = Input.fromNullable(subComments);
      return this;
    }

    public Builder subCommentsInput(Input<SubComments_bool_exp> subComments) {
      this.subComments = Utils.checkNotNull(subComments, "subComments == null");
      return this;
    }

    public Builder updated_at(Timestamptz_comparison_exp updated_at) {
      this.updated_at = Input.fromNullable(updated_at);
      return this;
    }

    public Builder updated_atInput(Input<Timestamptz_comparison_exp> updated_at) {
      this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
      return this;
    }

    public Builder wish_id(Uuid_comparison_exp wish_id) {
      this.wish_id = Input.fromNullable(wish_id);
      return this;
    }

    public Builder wish_idInput(Input<Uuid_comparison_exp> wish_id) {
      this.wish_id = Utils.checkNotNull(wish_id, "wish_id == null");
      return this;
    }

    /**
     * Passes the builder's current Input references to the constructor in declaration order; later
     * setter calls replace the builder's fields and do not affect an instance already built, so
     * one Builder can produce several instances.
     */
    public ParentComments_bool_exp build() {
      return new ParentComments_bool_exp(_and, _not, _or, commentLikes, commentType, content, contentCheck, created_at, editted, enabled, id, likeMap, mediaUrl, originalContent, post_id, poster, poster_id, ratio, subComments, updated_at, wish_id);
    }
  }
}
