/*
 * Holds one fixed SQL statement that loads the most recent messages of a single chat in one query,
 * together with every related row a message points to. An inner query picks the newest rows by
 * descending id, up to a limit. The outer query then turns that window back into ascending order.
 * Each message is left-joined to its sender profile, media item, photo, contact profile and latest
 * subtype profile. Each of those profiles is joined further to its avatar image, its room and that
 * room's image. Callers bind two parameters: the chat id first and the row limit second.
 */
package com.galvivo.chat.cache.sql;

/**
 * The select list repeats column names such as `id`, `hash`, `name` and `localId` across aliases,
 * so a result row can only be told apart by column position. Inserting, removing or reordering any
 * column shifts every position after it, and any code reading this result by index must change
 * with it.
 */
public final class ChatMessageSql {
    /**
     * The inner SELECT keeps rows of the bound chat whose id is not null, sorts them by id
     * descending and cuts at the bound limit, so it keeps the newest ids. The outer SELECT
     * re-sorts that window ascending: for ids 1 to 10 and a limit of 3, the inner query yields 10,
     * 9, 8 and the result is 8, 9, 10. Every join is LEFT OUTER, so a message whose profile,
     * image, room or media reference is null or unmatched still appears, with nulls in those
     * columns. Image and room joins match on `localId`, while profile and media joins match on
     * `id`.
     */
    public static final String GET_LAST_MESSAGES_SQL = "SELECT *\n" +
            "FROM (SELECT\n" +
            "        `c1`.`id`,\n" +
            "        `c1`.`previousId`,\n" +
            "        `c1`.`chatId`,\n" +
            "        `c1`.`type`,\n" +
            "        `c1`.`systemMessageType`,\n" +
            "        `c1`.`profileId`,\n" +
            "        `c1`.`quotedMessageId`,\n" +
            "        `c1`.`createdAt`,\n" +
            "        `c1`.`deleted`,\n" +
            "        `c1`.`profileMin`,\n" +
            "        `p2`.`circleId`,\n" +
            "        `p2`.`userId`,\n" +
            "        `p2`.`avatarImage`,\n" +
            "        `i3`.`id`,\n" +
            "        `i3`.`name`,\n" +
            "        `i3`.`type`,\n" +
            "        `i3`.`width`,\n" +
            "        `i3`.`height`,\n" +
            "        `i3`.`baseColor`,\n" +
            "        `i3`.`localPath`,\n" +
            "        `i3`.`gifUrl`,\n" +
            "        `i3`.`gifSize`,\n" +
            "        `i3`.`hash`,\n" +
            "        `i3`.`localId`,\n" +
            "        `p2`.`visibleName`,\n" +
            "        `p2`.`isActive`,\n" +
            "        `p2`.`role`,\n" +
            "        `p2`.`roleShowInChat`,\n" +
            "        `p2`.`hash`,\n" +
            "        `p2`.`phone`,\n" +
            "        `p2`.`isGlobalProfile`,\n" +
            "        `p2`.`isAdmin`,\n" +
            "        `p2`.`outcast`,\n" +
            "        `p2`.`createdAt`,\n" +
            "        `p2`.`description`,\n" +
            "        `p2`.`globalProfileId`,\n" +
            "        `p2`.`birthday`,\n" +
            "        `p2`.`gender`,\n" +
            "        `p2`.`city`,\n" +
            "        `p2`.`country`,\n" +
            "        `p2`.`circle`,\n" +
            "        `r4`.`id`,\n" +
            "        `r4`.`name`,\n" +
            "        `r4`.`lon`,\n" +
            "        `r4`.`lat`,\n" +
            "        `r4`.`address`,\n" +
            "        `r4`.`image`,\n" +
            "        `i5`.`id`,\n" +
            "        `i5`.`name`,\n" +
            "        `i5`.`type`,\n" +
            "        `i5`.`width`,\n" +
            "        `i5`.`height`,\n" +
            "        `i5`.`baseColor`,\n" +
            "        `i5`.`localPath`,\n" +
            "        `i5`.`gifUrl`,\n" +
            "        `i5`.`gifSize`,\n" +
            "        `i5`.`hash`,\n" +
            "        `i5`.`localId`,\n" +
            "        `r4`.`activeProfilesCount`,\n" +
            "        `r4`.`hidden`,\n" +
            "        `r4`.`outcastCount`,\n" +
            "        `r4`.`adminProfileId`,\n" +
            "        `r4`.`baseColor`,\n" +
            "        `r4`.`publicLink`,\n" +
            "        `r4`.`searchable`,\n" +
            "        `r4`.`myProfileId`,\n" +
            "        `r4`.`hash`,\n" +
            "        `r4`.`localId`,\n" +
            "        `p2`.`mention`,\n" +
            "        `p2`.`mute`,\n" +
            "        `p2`.`mutedTill`,\n" +
            "        `p2`.`dialogPrivacy`,\n" +
            "        `p2`.`modifiedAt`,\n" +
            "        `p2`.`groupNotificationsMutedTill`,\n" +
            "        `p2`.`groupNotificationsMutedForever`,\n" +
            "        `p2`.`fullEntity`,\n" +
            "        `p2`.`id`,\n" +
            "        `c1`.`modifiedAt`,\n" +
            "        `c1`.`mediaId`,\n" +
            "        `c1`.`mediaItem`,\n" +
            "        `m6`.`id`,\n" +
            "        `c1`.`uid`,\n" +
            "        `c1`.`isFavorite`,\n" +
            "        `c1`.`status`,\n" +
            "        `c1`.`hash`,\n" +
            "        `c1`.`text`,\n" +
            "        `c1`.`geoLat`,\n" +
            "        `c1`.`geoLon`,\n" +
            "        `c1`.`geoAddress`,\n" +
            "        `c1`.`photoImage`,\n" +
            "        `i7`.`id`,\n" +
            "        `i7`.`name`,\n" +
            "        `i7`.`type`,\n" +
            "        `i7`.`width`,\n" +
            "        `i7`.`height`,\n" +
            "        `i7`.`baseColor`,\n" +
            "        `i7`.`localPath`,\n" +
            "        `i7`.`gifUrl`,\n" +
            "        `i7`.`gifSize`,\n" +
            "        `i7`.`hash`,\n" +
            "        `i7`.`localId`,\n" +
            "        `c1`.`contactPhone`,\n" +
            "        `c1`.`contactGlobalProfile`,\n" +
            "        `p8`.`circleId`,\n" +
            "        `p8`.`userId`,\n" +
            "        `p8`.`avatarImage`,\n" +
            "        `i9`.`id`,\n" +
            "        `i9`.`name`,\n" +
            "        `i9`.`type`,\n" +
            "        `i9`.`width`,\n" +
            "        `i9`.`height`,\n" +
            "        `i9`.`baseColor`,\n" +
            "        `i9`.`localPath`,\n" +
            "        `i9`.`gifUrl`,\n" +
            "        `i9`.`gifSize`,\n" +
            "        `i9`.`hash`,\n" +
            "        `i9`.`localId`,\n" +
            "        `p8`.`visibleName`,\n" +
            "        `p8`.`isActive`,\n" +
            "        `p8`.`role`,\n" +
            "        `p8`.`roleShowInChat`,\n" +
            "        `p8`.`hash`,\n" +
            "        `p8`.`phone`,\n" +
            "        `p8`.`isGlobalProfile`,\n" +
            "        `p8`.`isAdmin`,\n" +
            "        `p8`.`outcast`,\n" +
            "        `p8`.`createdAt`,\n" +
            "        `p8`.`description`,\n" +
            "        `p8`.`globalProfileId`,\n" +
            "        `p8`.`birthday`,\n" +
            "        `p8`.`gender`,\n" +
            "        `p8`.`city`,\n" +
            "        `p8`.`country`,\n" +
            "        `p8`.`circle`,\n" +
            "        `r10`.`id`,\n" +
            "        `r10`.`name`,\n" +
            "        `r10`.`lon`,\n" +
            "        `r10`.`lat`,\n" +
            "        `r10`.`address`,\n" +
            "        `r10`.`image`,\n" +
            "        `i11`.`id`,\n" +
            "        `i11`.`name`,\n" +
            "        `i11`.`type`,\n" +
            "        `i11`.`width`,\n" +
            "        `i11`.`height`,\n" +
            "        `i11`.`baseColor`,\n" +
            "        `i11`.`localPath`,\n" +
            "        `i11`.`gifUrl`,\n" +
            "        `i11`.`gifSize`,\n" +
            "        `i11`.`hash`,\n" +
            "        `i11`.`localId`,\n" +
            "        `r10`.`activeProfilesCount`,\n" +
            "        `r10`.`hidden`,\n" +
            "        `r10`.`outcastCount`,\n" +
            "        `r10`.`adminProfileId`,\n" +
            "        `r10`.`baseColor`,\n" +
            "        `r10`.`publicLink`,\n" +
            "        `r10`.`searchable`,\n" +
            "        `r10`.`myProfileId`,\n" +
            "        `r10`.`hash`,\n" +
            "        `r10`.`localId`,\n" +
            "        `p8`.`mention`,\n" +
            "        `p8`.`mute`,\n" +
            "        `p8`.`mutedTill`,\n" +
            "        `p8`.`dialogPrivacy`,\n" +
            "        `p8`.`modifiedAt`,\n" +
            "        `p8`.`groupNotificationsMutedTill`,\n" +
            "        `p8`.`groupNotificationsMutedForever`,\n" +
            "        `p8`.`fullEntity`,\n" +
            "        `p8`.`id`,\n" +
            "        `c1`.`contactFromContactBook`,\n" +
            "        `c1`.`subtypeProfileIds`,\n" +
            "        `c1`.`subtypeProfileNames`,\n" +
            "        `c1`.`subtypeLatestProfile`,\n" +
            "        `p12`.`circleId`,\n" +
            "        `p12`.`userId`,\n" +
            "        `p12`.`avatarImage`,\n" +
            "        `i13`.`id`,\n" +
            "        `i13`.`name`,\n" +
            "        `i13`.`type`,\n" +
            "        `i13`.`width`,\n" +
            "        `i13`.`height`,\n" +
            "        `i13`.`baseColor`,\n" +
            "        `i13`.`localPath`,\n" +
            "        `i13`.`gifUrl`,\n" +
            "        `i13`.`gifSize`,\n" +
            "        `i13`.`hash`,\n" +
            "        `i13`.`localId`,\n" +
            "        `p12`.`visibleName`,\n" +
            "        `p12`.`isActive`,\n" +
            "        `p12`.`role`,\n" +
            "        `p12`.`roleShowInChat`,\n" +
            "        `p12`.`hash`,\n" +
            "        `p12`.`phone`,\n" +
            "        `p12`.`isGlobalProfile`,\n" +
            "        `p12`.`isAdmin`,\n" +
            "        `p12`.`outcast`,\n" +
            "        `p12`.`createdAt`,\n" +
            "        `p12`.`description`,\n" +
            "        `p12`.`globalProfileId`,\n" +
            "        `p12`.`birthday`,\n" +
            "        `p12`.`gender`,\n" +
            "        `p12`.`city`,\n" +
            "        `p12`.`country`,\n" +
            "        `p12`.`circle`,\n" +
            "        `r14`.`id`,\n" +
            "        `r14`.`name`,\n" +
            "        `r14`.`lon`,\n" +
            "        `r14`.`lat`,\n" +
            "        `r14`.`address`,\n" +
            "        `r14`.`image`,\n" +
            "        `i15`.`id`,\n" +
            "        `i15`.`name`,\n" +
            "        `i15`.`type`,\n" +
            "        `i15`.`width`,\n" +
            "        `i15`.`height`,\n" +
            "        `i15`.`baseColor`,\n" +
            "        `i15`.`localPath`,\n" +
            "        `i15`.`gifUrl`,\n" +
            "        `i15`.`gifSize`,\n" +
            "        `i15`.`hash`,\n" +
            "        `i15`.`localId`,\n" +
            "        `r14`.`activeProfilesCount`,\n" +
            "        `r14`.`hidden`,\n" +
            "        `r14`.`outcastCount`,\n" +
            "        `r14`.`adminProfileId`,\n" +
            "        `r14`.`baseColor`,\n" +
            "        `r14`.`publicLink`,\n" +
            "        `r14`.`searchable`,\n" +
            "        `r14`.`myProfileId`,\n" +
            "        `r14`.`hash`,\n" +
            "        `r14`.`localId`,\n" +
            "        `p12`.`mention`,\n" +
            "        `p12`.`mute`,\n" +
            "        `p12`.`mutedTill`,\n" +
            "        `p12`.`dialogPrivacy`,\n" +
            "        `p12`.`modifiedAt`,\n" +
            "        `p12`.`groupNotificationsMutedTill`,\n" +
            "        `p12`.`groupNotificationsMutedForever`,\n" +
            "        `p12`.`fullEntity`,\n" +
            "        `p12`.`id`,\n" +
            "        `c1`.`subtypeTitle`,\n" +
            "        `c1`.`subtypeCaption`,\n" +
            "        `c1`.`localId`\n" +
            "      FROM `ChatMessageDb` AS `c1` LEFT OUTER JOIN `ProfileDb` AS `p2` ON `c1`.`profileMin` = `p2`.`id`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i3` ON `p2`.`avatarImage` = `i3`.`localId`\n" +
            "        LEFT OUTER JOIN `RoomDb` AS `r4` ON `p2`.`circle` = `r4`.`localId`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i5` ON `r4`.`image` = `i5`.`localId`\n" +
            "        LEFT OUTER JOIN `MediaItemDb` AS `m6` ON `c1`.`mediaItem` = `m6`.`id`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i7` ON `c1`.`photoImage` = `i7`.`localId`\n" +
            "        LEFT OUTER JOIN `ProfileDb` AS `p8` ON `c1`.`contactGlobalProfile` = `p8`.`id`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i9` ON `p8`.`avatarImage` = `i9`.`localId`\n" +
            "        LEFT OUTER JOIN `RoomDb` AS `r10` ON `p8`.`circle` = `r10`.`localId`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i11` ON `r10`.`image` = `i11`.`localId`\n" +
            "        LEFT OUTER JOIN `ProfileDb` AS `p12` ON `c1`.`subtypeLatestProfile` = `p12`.`id`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i13` ON `p12`.`avatarImage` = `i13`.`localId`\n" +
            "        LEFT OUTER JOIN `RoomDb` AS `r14` ON `p12`.`circle` = `r14`.`localId`\n" +
            "        LEFT OUTER JOIN `ImageDb` AS `i15` ON `r14`.`image` = `i15`.`localId`\n" +
            "      WHERE (`c1`.`chatId` = ?) and `c1`.`id` is not null ORDER BY `c1`.`id` DESC  LIMIT ?) " +
            "   msg ORDER BY msg.id ASC";

    /**
     * The private constructor blocks instantiation; together with the final class, this keeps
     * ChatMessageSql a static holder for the query string.
     */
    private ChatMessageSql() {
    }

}
