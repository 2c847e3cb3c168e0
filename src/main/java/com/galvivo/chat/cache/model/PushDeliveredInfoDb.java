/*
 * Table row with a text uniqueId, a Long timestamp and a text source; the first two are indexed,
 * and no field is marked as the primary key.
 */
package com.galvivo.chat.cache.model;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;

@Table
public class PushDeliveredInfoDb {

    @Column(indexed = true) public String uniqueId;
    @Column(indexed = true) public Long timestamp;
    @Column public String source;

    @Setter
    public PushDeliveredInfoDb(String uniqueId, Long timestamp, String source) {
        this.uniqueId = uniqueId;
        this.timestamp = timestamp;
        this.source = source;
    }
}
