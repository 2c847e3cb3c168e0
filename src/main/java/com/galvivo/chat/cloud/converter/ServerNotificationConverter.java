/*
 * Turns one server notification JSON object into a ServerNotificationEvent for Gson. Scalar fields
 * are read directly. The creation date, entity ids, badge and payload entity are handed back to
 * the Gson context, so the adapters registered on that Gson instance, such as the date converters,
 * decide how they are parsed. The entity_type value picks which typed entity setter receives the
 * entity payload. For message add or edit notifications, a chat is also read from params.
 */
package com.galvivo.chat.cloud.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galvivo.chat.cloud.model.network.ServerBadge;
import com.galvivo.chat.cloud.model.network.ServerChat;
import com.galvivo.chat.cloud.model.network.ServerChatMessage;
import com.galvivo.chat.cloud.model.network.ServerProfile;
import com.galvivo.chat.cloud.model.network.ServerRoom;
import com.galvivo.chat.cloud.model.network.ServerSettings;
import com.galvivo.chat.cloud.model.network.ServerTypingProfile;
import com.galvivo.chat.cloud.model.network.socket.ServerEntityType;
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationEvent;
import com.galvivo.chat.cloud.model.network.socket.ServerNotificationType;

import java.lang.reflect.Type;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ServerNotificationConverter implements JsonDeserializer<ServerNotificationEvent> {
    /**
     * Public so a GsonBuilder can register this deserializer under the notification type.
     */
    public static final Type SERVER_NOTIFICATION_TYPE = new TypeToken<ServerNotificationEvent>() {}.getType();
    /**
     * The TypeToken keeps the Long element type, so entity ids arrive as a List of Long rather
     * than an untyped list.
     */
    private static final Type ENTITY_IDS_TYPE = new TypeToken<List<Long>>() {}.getType();

    @Override
    public ServerNotificationEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A null input yields null; an input that is not a JSON object makes getAsJsonObject throw
        // IllegalStateException.
        ServerNotificationEvent serverNotification = null;
        if (json != null) {
            JsonObject notificationJson = json.getAsJsonObject();
            serverNotification = new ServerNotificationEvent();

            JsonElement idElement = notificationJson.get("id");
            // The id key must be present: a JSON null gives a null id, but a missing key returns
            // null from get and the isJsonNull call throws NullPointerException.
            serverNotification.setId(idElement.isJsonNull() ? null : idElement.getAsLong());
            // uid, unique_id, type, is_popup and hash are read without any null check, so each
            // must be present and non-null.
            serverNotification.setUid(notificationJson.get("uid").getAsLong());
            serverNotification.setUniqueId(notificationJson.get("unique_id").getAsString());
            ServerNotificationType notificationType =
                    ServerNotificationType.fromValue(notificationJson.get("type").getAsString());
            serverNotification.setNotificationType(notificationType);

            JsonElement jsonElement = notificationJson.get("created_at");
            // The created_at element goes through whatever adapter the context has for
            // LocalDateTime, such as the one DateConverters.registerLocalDateTime adds.
            serverNotification.setCreatedDate(context.deserialize(jsonElement, LocalDateTime.class));
            serverNotification.setPopup(notificationJson.get("is_popup").getAsBoolean());
            serverNotification.setEntityIds(context.deserialize(notificationJson.get("entity_ids"), ENTITY_IDS_TYPE));

            JsonElement entityTypeElement = notificationJson.get("entity_type");
            // entity_type may be JSON null, which leaves the entity type null and later skips
            // entity parsing entirely; the key itself must still be present.
            serverNotification.setEntityType(entityTypeElement.isJsonNull() ? null :
                    ServerEntityType.fromValue(notificationJson.get("entity_type").getAsString()));
            serverNotification.setHash(notificationJson.get("hash").getAsString());
            serverNotification.setBadge(context.deserialize(notificationJson.get("badge"), ServerBadge.class));

            JsonElement entityElement = notificationJson.get("entity");
            // At most one entity setter runs. For example, an entity_type that maps to ROOM fills
            // only the room entity, and a type with no case here leaves all entity fields unset.
            if (entityElement != null && serverNotification.getEntityType() != null) {
                switch (serverNotification.getEntityType()) {
                    case PROFILE:
                        serverNotification.setProfileEntity(context.deserialize(entityElement, ServerProfile.class));
                        break;
                    case CHAT:
                        serverNotification.setChatEntity(context.deserialize(entityElement, ServerChat.class));
                        break;
                    case CHAT_MESSAGE:
                        serverNotification.setChatMessageEntity(context.deserialize(entityElement, ServerChatMessage.class));
                        break;
                    case ROOM:
                        serverNotification.setRoomEntity(context.deserialize(entityElement, ServerRoom.class));
                        break;
                    case TYPING_PROFILE:
                        serverNotification.setTypingProfileEntity(context.deserialize(entityElement, ServerTypingProfile.class));
                        break;
                    case SETTINGS:
                        serverNotification.setSettingsEntity(context.deserialize(entityElement, ServerSettings.class));
                        break;
                }
            }

            // deserialize the chat container from the message notification
            if (notificationType == ServerNotificationType.CHAT_MESSAGE_ADD
                    || notificationType == ServerNotificationType.CHAT_MESSAGE_EDIT) {
                // A missing or JSON-null params leaves the container unset; a params value that is
                // not an object makes getAsJsonObject throw.
                JsonElement params = notificationJson.get("params");
                if (params != null && !params.isJsonNull()) {
                    JsonElement messageChatElement = params.getAsJsonObject().get("chat2");
                    serverNotification.setChatMessageContainer(context.deserialize(messageChatElement,
                            ServerChat.class));
                }
            }
        }
        return serverNotification;
    }
}
