/*
 * Converts a cached ImageDb row into a domain Image through the Image builder, copying each stored
 * field by name.
 */
package com.galvivo.chat.cache.mapper;

import com.galvivo.chat.cache.model.ImageDb;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class ImageDbToImageMapper extends BaseDataMapper<ImageDb, Image> {

    @Inject
    public ImageDbToImageMapper() {
    }

    @Override
    public Image transform(ImageDb imageDb) {
        // A null row yields null. Because the builder setters are named, their order here does not
        // need to follow ImageDb's field order, unlike the positional constructor used for the
        // reverse mapping.
        return imageDb == null ? null : Image.builder()
                .localId(imageDb.localId)
                .id(imageDb.id)
                .name(imageDb.name)
                .type(imageDb.type)
                .height(imageDb.height)
                .width(imageDb.width)
                .localPath(imageDb.localPath)
                .baseColor(imageDb.baseColor)
                .gifSize(imageDb.gifSize)
                .localPath(imageDb.localPath)
                .gifUrl(imageDb.gifUrl)
                .hash(imageDb.hash)
                .build();
    }
}
