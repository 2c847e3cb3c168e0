/*
 * Copies a domain Image field by field into a new ServerImage for the network layer; a null image
 * maps to null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerImage;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ImageToImageServerMapper extends BaseDataMapper<Image, ServerImage> {

  @Inject
  public ImageToImageServerMapper() {
  }

  @Override
  public ServerImage transform(Image image) {
    ServerImage result = null;
    if (image != null) {
      result = new ServerImage();
      result.setId(image.id());
      result.setHeight(image.height());
      result.setWidth(image.width());
      result.setBaseColor(image.baseColor());
      result.setName(image.name());
      // The type is stored as the value returned by its getValue(), so a null type would throw
      // here.
      result.setType(image.type().getValue());
      result.setHash(image.hash());
    }
    return result;
  }
}
