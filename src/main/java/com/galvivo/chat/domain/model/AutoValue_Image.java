/*
 * Immutable value describing an image, holding eleven properties in final fields. name, width and
 * height are required, and the rest may be null. The nested Builder collects values, and build
 * checks the three required ones before handing every field to the private constructor, so each
 * instance has non-null name, width and height. equals and hashCode cover all eleven properties,
 * and equals accepts any Image by reading the other side through its accessors.
 */
package com.galvivo.chat.domain.model;

import com.galvivo.chat.domain.core.UUIDJ8;

import org.jetbrains.annotations.Nullable;

final class AutoValue_Image extends Image {

  private final UUIDJ8 localId;

  private final Long id;

  private final String name;

  private final ImageType type;

  /**
   * Required, like height, and held as a boxed Integer. build refuses a null value.
   */
  private final Integer width;

  private final Integer height;

  private final String localPath;

  private final String baseColor;

  private final String gifUrl;

  private final Long gifSize;

  private final String hash;

  /**
   * Performs no validation. Builder.build, its only caller, has already ensured that name, width
   * and height are non-null.
   */
  private AutoValue_Image(
      @Nullable UUIDJ8 localId,
      @Nullable Long id,
      String name,
      @Nullable ImageType type,
      Integer width,
      Integer height,
      @Nullable String localPath,
      @Nullable String baseColor,
      @Nullable String gifUrl,
      @Nullable Long gifSize,
      @Nullable String hash) {
    this.localId = localId;
    this.id = id;
    this.name = name;
    this.type = type;
    this.width = width;
    this.height = height;
    this.localPath = localPath;
    this.baseColor = baseColor;
    this.gifUrl = gifUrl;
    this.gifSize = gifSize;
    this.hash = hash;
  }

  @Nullable
  @Override
  public UUIDJ8 localId() {
    return localId;
  }

  @Nullable
  @Override
  public Long id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public ImageType type() {
    return type;
  }

  @Override
  public Integer width() {
    return width;
  }

  @Override
  public Integer height() {
    return height;
  }

  @Nullable
  @Override
  public String localPath() {
    return localPath;
  }

  @Nullable
  @Override
  public String baseColor() {
    return baseColor;
  }

  @Nullable
  @Override
  public String gifUrl() {
    return gifUrl;
  }

  @Nullable
  @Override
  public Long gifSize() {
    return gifSize;
  }

  @Nullable
  @Override
  public String hash() {
    return hash;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, and concatenation prints null ones as "null".
    return "Image{"
         + "localId=" + localId + ", "
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "type=" + type + ", "
         + "width=" + width + ", "
         + "height=" + height + ", "
         + "localPath=" + localPath + ", "
         + "baseColor=" + baseColor + ", "
         + "gifUrl=" + gifUrl + ", "
         + "gifSize=" + gifSize + ", "
         + "hash=" + hash
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Image qualifies, not only this class, so equality depends purely on property values read
    // through the other object's accessors.
    if (o instanceof Image) {
      Image that = (Image) o;
      // The eight nullable properties match when both are null or when equals holds. name, width
      // and height are dereferenced directly because they are never null in an instance.
      return (this.localId == null ? that.localId() == null : this.localId.equals(that.localId()))
           && (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.width.equals(that.width()))
           && (this.height.equals(that.height()))
           && (this.localPath == null ? that.localPath() == null : this.localPath.equals(that.localPath()))
           && (this.baseColor == null ? that.baseColor() == null : this.baseColor.equals(that.baseColor()))
           && (this.gifUrl == null ? that.gifUrl() == null : this.gifUrl.equals(that.gifUrl()))
           && (this.gifSize == null ? that.gifSize() == null : this.gifSize.equals(that.gifSize()))
           && (this.hash == null ? that.hash() == null : this.hash.equals(that.hash()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as equals' field order: multiply by 1000003, then XOR the property's
    // hash, with 0 for a null nullable property. The required name, width and height are hashed
    // directly. With localId null, h is 1000003 after the first property, and later steps wrap
    // around in int arithmetic. Equal images therefore always produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (localId == null) ? 0 : localId.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= width.hashCode();
    h *= 1000003;
    h ^= height.hashCode();
    h *= 1000003;
    h ^= (localPath == null) ? 0 : localPath.hashCode();
    h *= 1000003;
    h ^= (baseColor == null) ? 0 : baseColor.hashCode();
    h *= 1000003;
    h ^= (gifUrl == null) ? 0 : gifUrl.hashCode();
    h *= 1000003;
    h ^= (gifSize == null) ? 0 : gifSize.hashCode();
    h *= 1000003;
    h ^= (hash == null) ? 0 : hash.hashCode();
    return h;
  }

  /**
   * Mutable staging object in which setters overwrite one field and return this. Nothing is
   * checked until build.
   */
  static final class Builder extends Image.Builder {
    private UUIDJ8 localId;
    private Long id;
    private String name;
    private ImageType type;
    private Integer width;
    private Integer height;
    private String localPath;
    private String baseColor;
    private String gifUrl;
    private Long gifSize;
    private String hash;
    Builder() {
    }
    /**
     * Copies all eleven properties of an existing Image, so a variant can be built by changing
     * only some of them.
     */
    Builder(Image source) {
      this.localId = source.localId();
      this.id = source.id();
      this.name = source.name();
      this.type = source.type();
      this.width = source.width();
      this.height = source.height();
      this.localPath = source.localPath();
      this.baseColor = source.baseColor();
      this.gifUrl = source.gifUrl();
      this.gifSize = source.gifSize();
      this.hash = source.hash();
    }
    @Override
    public Image.Builder localId(@Nullable UUIDJ8 localId) {
      this.localId = localId;
      return this;
    }
    @Override
    public Image.Builder id(@Nullable Long id) {
      this.id = id;
      return this;
    }
    @Override
    public Image.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Image.Builder type(@Nullable ImageType type) {
      this.type = type;
      return this;
    }
    @Override
    public Image.Builder width(Integer width) {
      this.width = width;
      return this;
    }
    @Override
    public Image.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public Image.Builder localPath(@Nullable String localPath) {
      this.localPath = localPath;
      return this;
    }
    @Override
    public Image.Builder baseColor(@Nullable String baseColor) {
      this.baseColor = baseColor;
      return this;
    }
    @Override
    public Image.Builder gifUrl(@Nullable String gifUrl) {
      this.gifUrl = gifUrl;
      return this;
    }
    @Override
    public Image.Builder gifSize(@Nullable Long gifSize) {
      this.gifSize = gifSize;
      return this;
    }
    @Override
    public Image.Builder hash(@Nullable String hash) {
      this.hash = hash;
      return this;
    }
    @Override
    public Image build() {
      // Every missing required property is reported in one exception. For example, a builder with
      // name set but neither width nor height throws "Missing required properties: width height".
      // The checks run in declaration order, which fixes the order of names in the message.
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.width == null) {
        missing += " width";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values afterwards, so it can be adjusted and built again for a
      // related image.
      return new AutoValue_Image(
          this.localId,
          this.id,
          this.name,
          this.type,
          this.width,
          this.height,
          this.localPath,
          this.baseColor,
          this.gifUrl,
          this.gifSize,
          this.hash);
    }
  }

}
