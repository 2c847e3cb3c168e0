/*
 * Converts a network ServerImage into a domain Image and returns null for null input. The id,
 * name, type, size, base colour and hash are always copied, while the gif size and URL are set
 * only when the image carries params.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerImage;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.model.ImageType;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ServerImageToImageMapper extends BaseDataMapper<ServerImage, Image> {

    @Inject
    public ServerImageToImageMapper() {
    }

    @Override
    public Image transform(ServerImage serverImage) {

        if (serverImage == null) {
            return null;
        }

        // The raw type string is resolved through ImageType.Companion.fromValue, so which strings
        // are accepted is decided there.
        Image.Builder imageBuilder = Image.builder()
                .id(serverImage.id())
                .name(serverImage.name())
                .type(ImageType.Companion.fromValue(serverImage.getType()))
                .width(serverImage.width())
                .height(serverImage.height())
                .baseColor(serverImage.baseColor())
                .hash(serverImage.hash());

        // Without params the two gif fields keep Image.Builder's defaults. getParams() is read
        // three times, so it must return the same object on each call.
        if (serverImage.getParams() != null) {
            imageBuilder.gifSize(serverImage.getParams().getSize());
            imageBuilder.gifUrl(serverImage.getParams().getGifUrl());
        }

        return imageBuilder.build();
    }
}
