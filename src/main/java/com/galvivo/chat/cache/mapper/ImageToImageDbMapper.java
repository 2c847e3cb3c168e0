/*
 * Converts a domain Image into the ImageDb row stored by the cache, returning null for a null
 * image.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ImageToImageDbMapper extends BaseDataMapper<Image, ImageDb> {

    @Inject
    public ImageToImageDbMapper() {
    }

    @Override
    public ImageDb transform(Image image) {
        // ImageDb is filled positionally, with width passed before height. These arguments must
        // keep matching the ImageDb constructor's parameter order, or values would land in the
        // wrong fields.
        return image == null ? null : new ImageDb(
                image.localId(),
                image.id(),
                image.name(),
                image.type(),
                image.width(),
                image.height(),
                image.baseColor(),
                image.localPath(),
                image.gifUrl(),
                image.gifSize(),
                image.hash()
        );
    }
}
