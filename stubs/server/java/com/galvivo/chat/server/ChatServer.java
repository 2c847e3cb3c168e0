// Stands in for the app's chat server, which cannot be had: a small working replacement that
// implements the REST endpoints declared in cloud/service and the socket events that cloud/socket
// reads, with the request and response shapes of cloud/model, keeping its state in memory. Its
// settings hand out its own loopback socket and image addresses. main() starts it on a loopback
// port (args[0], or a free one) and prints the port; tests call start(port).
package com.galvivo.chat.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ChatServer extends Dispatcher {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
    private static final String[][] PHONE_CODES = {
            {"Russia", "7", "RU"}, {"United States", "1", "US"}, {"United Kingdom", "44", "GB"}, {"Germany", "49", "DE"}};
    private static final int MAX_CODE_ATTEMPTS = 3;

    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final String startedAt = now();
    private long lastId;
    private final Map<String, LoginCode> codes = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> keys = new HashMap<>();
    private final Map<Long, Profile> profiles = new LinkedHashMap<>();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<Long, Chat> chats = new LinkedHashMap<>();
    private final Map<Long, Msg> messages = new HashMap<>();
    private final Map<String, Img> images = new HashMap<>();
    private final Map<String, byte[]> imageBytes = new HashMap<>();
    private final Map<Long, long[]> badges = new HashMap<>(); // badge id -> {user id, chat id}
    private final Map<Long, Map<WebSocket, JsonObject>> translations = new HashMap<>(); // chat id -> open /webrtc connections
    private final List<String> webrtcUrls = new ArrayList<>(); // the address of each /webrtc connection, in order
    private final User bot;
    private final Room defaultRoom;

    static final class LoginCode { String code; int attempts; }

    static final class User {
        long id; String phone; Profile global; String deviceToken; String lastActivity;
        final Set<Long> banned = new HashSet<>();
        final Set<String> contactPhones = new HashSet<>();
        final List<Push> pushes = new ArrayList<>();
        final Map<Long, Long> lastRead = new HashMap<>(), badgeIds = new HashMap<>();
        final Map<Long, String> notifications = new HashMap<>();
        final Map<Long, JsonObject> dialogMutes = new HashMap<>();
        final List<WebSocket> sockets = new ArrayList<>();
    }

    static final class Img { Long id; String name; String type; Integer width; Integer height; String baseColor; }

    static final class Profile {
        Long id; Long circleId; Long userId; Img avatarImage; String visibleName; String phone;
        boolean isActive = true; boolean isAdmin; String mention; String mute; String mutedTill; String role;
        Boolean roleShowInChat = false; String createdAt; String modifiedAt; Long globalProfileId;
        String groupNotificationsMutedTill; Boolean groupNotificationsMutedForever;
    }

    static final class Room { Long id; String name; Img image; Long chatId; Long adminProfileId; boolean searchable = true; int outcastCount; String baseColor = "#CCCCCC"; }

    static final class Chat {
        long id; String type; Long circleId; Long authorId;
        final JsonObject params = new JsonObject();
        final Set<Long> members = new LinkedHashSet<>();
        final List<Msg> msgs = new ArrayList<>();
    }

    static final class Msg {
        Long id; Long chatId; Long profileId; String type; JsonElement params; String uid; String createdAt;
        String modifiedAt; boolean deleted; boolean delivered; boolean read; Long previousId; JsonObject profileMin;
    }

    static final class Push {
        String type; JsonObject metaParams; JsonObject pushParams; String pushId; long notificationUid; String uniqueId;
        String createdAt; transient boolean delivered;
    }

    /** A request the server refuses: answered 400 with an InvalidParam item. */
    static final class Invalid extends RuntimeException {
        Invalid(String message) { super(message); }
    }

    private ChatServer() {
        bot = newUser("", "Bot");
        defaultRoom = newRoom("General", bot);
    }

    public static ChatServer start(int port) throws IOException {
        ChatServer chatServer = new ChatServer();
        chatServer.server.setDispatcher(chatServer);
        chatServer.server.start(InetAddress.getByName("127.0.0.1"), port);
        return chatServer;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).port());
    }

    public int port() { return server.getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** The login code last sent to this phone, as an SMS would bring it. */
    public synchronized String loginCode(String phone) {
        LoginCode code = codes.get(digits(phone));
        return code == null ? null : code.code;
    }

    /** The address each /webrtc connection was opened at, in order. */
    public synchronized List<String> webrtcUrls() { return new ArrayList<>(webrtcUrls); }

    public void stop() throws IOException { server.shutdown(); }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String route = request.getMethod() + " " + path;
        try {
            if (path.equals("/socket")) return new MockResponse().withWebSocketUpgrade(new SocketListener());
            if (path.equals("/webrtc")) {
                webrtcUrls.add(url.toString());
                return new MockResponse().withWebSocketUpgrade(new WebRtcListener());
            }
            if (path.startsWith("/images/")) {
                byte[] bytes = imageBytes.get(path.substring(path.lastIndexOf('/') + 1));
                return bytes == null ? error(404, "NotFoundRelatedObject", path) : new MockResponse().setBody(new Buffer().write(bytes));
            }
            JsonObject b = body(request);
            switch (route) {
                case "POST /auth/checkPhone": return checkPhone(str(b, "phone"));
                case "POST /auth/checkCode": checkCode(str(b, "phone"), str(b, "code")); return data();
                case "POST /auth/login": return login(b);
                case "GET /location/getCountryPhoneCodes": return countryCodes();
                case "POST /image/add": return addImage(request);
            }
            String apikey = request.getHeader("X-Apikey");
            User u = apikey == null ? null : keys.get(apikey);
            if (u == null) return error(403, "ApikeyNotFoundOrExpired", "apikey");
            u.lastActivity = now();
            return route(u, apikey, route, path, url, b);
        } catch (Invalid e) {
            return error(400, "InvalidParam", e.getMessage());
        }
    }

    private MockResponse route(User u, String apikey, String route, String path, HttpUrl q, JsonObject b) {
        String[] seg = path.split("/");
        Long pathId = seg.length == 3 && seg[2].matches("\\d+") ? Long.valueOf(seg[2]) : null;
        if (pathId != null) route = route.substring(0, route.lastIndexOf('/') + 1) + "{id}";
        switch (route) {
            case "POST /auth/updateDeviceToken": u.deviceToken = str(b, "token"); return data();
            case "POST /auth/logout": keys.remove(apikey); return data();
            case "POST /auth/changePhone": return changePhone(u, b);
            case "GET /sync/iosList": return sync(u);
            case "GET /badge": return data(chats.values().stream().filter(c -> memberOf(u, c))
                    .map(c -> badgeView(u, c)).filter(x -> !x.get("is_read").getAsBoolean()).collect(Collectors.toList()));
            case "POST /badge/read": for (JsonElement id : b.getAsJsonArray("ids")) readBadge(u, id.getAsLong()); return data();
            case "GET /sync/lastAndroidPushes": return pushes(u, q.queryParameter("last_loaded_unique_id"));
            case "POST /user/androidPushMarkDelivered":
                for (JsonElement d : b.getAsJsonArray("data")) {
                    String uniqueId = str(d.getAsJsonObject(), "unique_id");
                    u.pushes.stream().filter(p -> p.uniqueId.equals(uniqueId)).forEach(p -> p.delivered = true);
                }
                return data();
            case "GET /mention/check": {
                String mention = q.queryParameter("mention");
                return general(obj("exists", profiles.values().stream().anyMatch(p -> mention.equalsIgnoreCase(p.mention))));
            }
            case "POST /contact/upload": return uploadContacts(u, b.getAsJsonArray("contacts"));
            case "GET /circle/myList": return data(page(rooms.values().stream().filter(r -> myProfile(u, r.id) != null)
                    .map(r -> roomView(r, u)).collect(Collectors.toList()), qInt(q, "limit"), qInt(q, "offset")));
            case "GET /circle/{id}": return data(roomView(room(pathId), u));
            case "PUT /circle/{id}": return editRoom(u, room(pathId), b);
            case "POST /profile/add": return b.has("circle") ? createRoom(u, str(b.getAsJsonObject("circle"), "name")) : joinRoom(u, room(lng(b, "circle_id")));
            case "GET /profile/{id}": return data(profileView(profile(pathId)));
            case "PUT /profile/{id}": {
                Profile p = own(u, profile(pathId));
                JsonObject mute = mute(str(b, "group_notifications_mute"));
                p.groupNotificationsMutedTill = str(mute, "muted_till");
                p.groupNotificationsMutedForever = mute.get("muted_forever").getAsBoolean();
                return data(profileView(p));
            }
            case "POST /profile/deactivate": {
                Profile p = own(u, profile(lng(b, "id")));
                p.isActive = false;
                chats.values().stream().filter(c -> Objects.equals(c.circleId, p.circleId)).forEach(c -> c.members.remove(p.id));
                return data(profileView(p));
            }
            case "POST /profile/listInCircle": return data(page(profiles.values().stream()
                    .filter(p -> p.isActive && Objects.equals(p.circleId, lng(b, "circle_id")))
                    .map(this::profileView).collect(Collectors.toList()), intOf(b, "limit"), intOf(b, "offset")));
            case "POST /profile/listInPost": {
                Chat c = chat(lng(b, "chat_id"));
                return data(page(profiles.values().stream().filter(p -> p.isActive && p.circleId != null
                        && p.circleId.equals(c.circleId) && !c.members.contains(p.id))
                        .map(this::profileView).collect(Collectors.toList()), intOf(b, "limit"), intOf(b, "offset")));
            }
            case "GET /profile/getByCircleId": {
                Profile p = myProfile(u, room(Long.valueOf(q.queryParameter("circle_id"))).id);
                if (p == null) throw new Invalid("circle_id");
                return data(profileView(p));
            }
            case "GET /profile/global": return data(profileView(u.global));
            case "GET /profile/globalByUserId": return data(profileView(user(Long.valueOf(q.queryParameter("user_id"))).global));
            case "POST /profile/globalEdit":
            case "POST /profile/globalMute": return editGlobal(u, b);
            case "POST /blackList/banProfile": u.banned.add(profile(lng(b, "profile_id")).userId); return data();
            case "POST /blackList/unbanProfile": u.banned.remove(profile(lng(b, "profile_id")).userId); return data();
            case "GET /userActivity/getByProfileId": {
                User other = user(profile(Long.valueOf(q.queryParameter("id"))).userId);
                return data(hashed(obj("user_id", other.id, "last_activity", other.lastActivity)));
            }
            case "POST /post/add": return createPost(u, b);
            case "POST /post/edit": return editPost(u, chat(lng(b, "id")), b);
            case "POST /post/editNotificationActivity":
                u.notifications.put(chat(lng(b, "id")).id, str(b, "notification_activity"));
                return data(chatView(chat(lng(b, "id")), u));
            case "POST /chat/startTracking":
            case "POST /chat/stopTracking": {
                Chat c = chat(lng(b, "id"));
                Profile me = myProfile(u, c.circleId);
                if (me == null) throw new Invalid("id");
                if (route.endsWith("startTracking")) c.members.add(me.id); else c.members.remove(me.id);
                return data(chatView(c, u));
            }
            case "GET /chatNew/{id}": return data(chatView(chat(pathId), u));
            case "POST /post/memberList": {
                Chat c = chat(lng(b, "id"));
                return data(page(c.members.stream().map(profiles::get).map(p -> obj("role",
                        p.id.equals(c.authorId) ? "author" : p.isAdmin ? "admin" : "member", "mention", p.mention,
                        "profile_min", min(p))).collect(Collectors.toList()), intOf(b, "limit"), intOf(b, "offset")));
            }
            case "POST /dialog/getWithProfile": return data(chatView(dialog(u, user(profile(lng(b, "opponent_profile_id")).userId)), u));
            case "POST /dialog/getWithBotProfile": return data(chatView(dialog(u, bot), u));
            case "POST /dialog/mute": {
                Chat d = dialog(u, user(profile(lng(b, "profile_id")).userId));
                u.dialogMutes.put(d.id, mute(str(b, "mute")));
                return data(chatView(d, u));
            }
            case "GET /latest/list": return latest(u, q);
            case "POST /post/latestList": return postList(u, b, false);
            case "POST /post/latestTrackingList": return postList(u, b, true);
            case "POST /chatMessage/add": return addMessage(u, chat(lng(b, "chat_id")), b);
            case "GET /chatMessage/list": return listMessages(chat(Long.valueOf(q.queryParameter("chat_id"))), q);
            case "GET /chatMessage/{id}": return data(msgView(message(pathId)));
            case "POST /chatMessage/listByIds": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement id : b.getAsJsonArray("ids")) if (messages.containsKey(id.getAsLong())) found.add(msgView(messages.get(id.getAsLong())));
                return data(found);
            }
            case "DELETE /chatMessage/{id}": return deleteMessage(u, message(pathId));
            default: return error(404, "NotFoundRelatedObject", route);
        }
    }

    // Sign-in

    private MockResponse checkPhone(String phone) {
        if (digits(phone).isEmpty()) throw new Invalid("phone");
        LoginCode code = new LoginCode();
        code.code = String.format("%04d", random.nextInt(10000));
        codes.put(digits(phone), code);
        System.out.println("chat server: login code for " + phone + ": " + code.code);
        return general(obj("exists", byPhone(phone) != null));
    }

    private void checkCode(String phone, String value) {
        LoginCode code = codes.get(digits(phone));
        if (code == null) throw new Invalid("NotEquals");
        if (code.attempts >= MAX_CODE_ATTEMPTS) throw new Invalid("TooManyAttempts");
        if (!code.code.equals(value)) {
            code.attempts++;
            throw new Invalid("NotEquals");
        }
    }

    private MockResponse login(JsonObject b) {
        String phone = str(b, "phone");
        checkCode(phone, str(b, "code"));
        User u = byPhone(phone);
        if (u == null) {
            String name = str(b, "name");
            if (name == null || name.trim().isEmpty()) throw new Invalid("name");
            u = newUser(digits(phone), name.trim());
            u.global.avatarImage = images.get(str(b, "avatar"));
            join(u, defaultRoom);
            for (User other : users.values()) {
                if (other.contactPhones.contains(u.phone)) {
                    Push push = push(other, "NEW_CONTACT_ADD", obj("entity_id", u.global.id), obj("contact_visible_name", name));
                    notify(other, "new_contact_add", "Profile", profileView(u.global), Collections.singletonList(push.notificationUid), null, null);
                }
            }
        }
        codes.remove(digits(phone));
        u.deviceToken = str(b, "device_id");
        String apikey = UUID.randomUUID().toString();
        keys.put(apikey, u);
        return envelope(Collections.singletonList(obj("global_profile", profileView(u.global))), obj("apikey", apikey));
    }

    private MockResponse changePhone(User u, JsonObject b) {
        String phone = str(b, "phone");
        checkCode(phone, str(b, "code"));
        if (byPhone(phone) != null) throw new Invalid("phone");
        codes.remove(digits(phone));
        u.phone = digits(phone);
        profiles.values().stream().filter(p -> p.userId == u.id).forEach(p -> p.phone = "+" + u.phone);
        return data();
    }

    // Profiles and rooms

    private User newUser(String phone, String name) {
        User u = new User();
        u.id = ++lastId;
        u.phone = phone;
        users.put(u.id, u);
        u.global = newProfile(u, null);
        u.global.visibleName = name;
        return u;
    }

    private Profile newProfile(User u, Long circleId) {
        Profile p = new Profile();
        p.id = ++lastId;
        p.circleId = circleId;
        p.userId = u.id;
        p.phone = "+" + u.phone;
        p.createdAt = p.modifiedAt = now();
        if (u.global != null) {
            p.globalProfileId = u.global.id;
            p.visibleName = u.global.visibleName;
            p.avatarImage = u.global.avatarImage;
            p.mention = u.global.mention;
        }
        profiles.put(p.id, p);
        return p;
    }

    private Room newRoom(String name, User creator) {
        Room r = new Room();
        r.id = ++lastId;
        r.name = name;
        rooms.put(r.id, r);
        Profile admin = newProfile(creator, r.id);
        admin.isAdmin = true;
        admin.role = "admin";
        r.adminProfileId = admin.id;
        Chat general = newChat("post", r.id, admin);
        general.params.addProperty("title", name);
        general.params.addProperty("is_public", true);
        general.params.addProperty("is_general", true);
        r.chatId = general.id;
        return r;
    }

    private Profile join(User u, Room r) {
        Profile p = profiles.values().stream().filter(x -> x.userId == u.id && r.id.equals(x.circleId)).findFirst()
                .orElseGet(() -> newProfile(u, r.id));
        p.isActive = true;
        chats.get(r.chatId).members.add(p.id);
        return p;
    }

    private MockResponse createRoom(User u, String name) {
        if (name == null || name.trim().isEmpty()) throw new Invalid("name");
        Room r = newRoom(name.trim(), u);
        return data(profileView(profiles.get(r.adminProfileId)));
    }

    private MockResponse joinRoom(User u, Room r) {
        Profile p = join(u, r);
        for (User member : roomUsers(r)) notify(member, "profile_add", "Profile", profileView(p), null, null, null);
        return envelope(Collections.singletonList(profileView(p)), obj("chat", chatView(chats.get(r.chatId), u)));
    }

    private MockResponse editRoom(User u, Room r, JsonObject b) {
        Profile me = myProfile(u, r.id);
        if (me == null || !me.isAdmin) throw new Invalid("id");
        if (b.has("name")) {
            r.name = str(b, "name");
            chats.get(r.chatId).params.addProperty("title", r.name);
            for (User member : roomUsers(r)) notify(member, "circle_change_name", "Circle", roomView(r, member), null, null, null);
        }
        if (b.has("logo")) {
            r.image = images.get(str(b, "logo"));
            for (User member : roomUsers(r)) notify(member, "circle_change_image", "Circle", roomView(r, member), null, null, null);
        }
        return data(roomView(r, u));
    }

    private MockResponse editGlobal(User u, JsonObject b) {
        if (b.has("name") && (str(b, "name") == null || str(b, "name").trim().isEmpty())) throw new Invalid("name");
        List<Profile> mine = profiles.values().stream().filter(p -> p.userId == u.id).collect(Collectors.toList());
        for (Profile p : mine) {
            if (b.has("name")) p.visibleName = str(b, "name");
            if (b.has("avatar") && (p == u.global || bool(b, "change_avatar_for_all"))) p.avatarImage = images.get(str(b, "avatar"));
            p.modifiedAt = now();
        }
        if (b.has("mention")) {
            String mention = str(b, "mention");
            if (mention != null && profiles.values().stream().anyMatch(p -> p.userId != u.id && mention.equalsIgnoreCase(p.mention))) {
                throw new Invalid("mention");
            }
            u.global.mention = mention;
        }
        if (b.has("mute")) {
            u.global.mute = str(b, "mute");
            u.global.mutedTill = str(mute(u.global.mute), "muted_till");
        }
        notify(u, "profile_edit", "Profile", profileView(u.global), null, null, null);
        return data(profileView(u.global));
    }

    private MockResponse uploadContacts(User u, JsonArray contacts) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            String phone = digits(str(c, "phone"));
            u.contactPhones.add(phone);
            User other = phone.isEmpty() ? null : byPhone(phone);
            String visibleName = ((str(c, "name") == null ? "" : str(c, "name")) + " " + (str(c, "surname") == null ? "" : str(c, "surname"))).trim();
            result.add(obj("contact", obj("id", result.size() + 1, "phone", str(c, "phone"), "name", str(c, "name"),
                    "surname", str(c, "surname"), "visible_name", visibleName, "company", str(c, "company")),
                    "profile", other == null || other == u ? null : profileView(other.global)));
        }
        return data(result);
    }

    // Chats

    private Chat newChat(String type, Long circleId, Profile author) {
        Chat c = new Chat();
        c.id = ++lastId;
        c.type = type;
        c.circleId = circleId;
        c.authorId = author.id;
        c.params.addProperty("created_at", now());
        c.params.add("author_profile_min", min(author));
        c.params.addProperty("editor_list_count", 1);
        c.members.add(author.id);
        chats.put(c.id, c);
        return c;
    }

    private MockResponse createPost(User u, JsonObject b) {
        Room r = room(lng(b, "circle_id"));
        Profile me = myProfile(u, r.id);
        if (me == null) throw new Invalid("circle_id");
        if (str(b, "title") == null || str(b, "title").trim().isEmpty()) throw new Invalid("title");
        Chat c = newChat("post", r.id, me);
        c.params.addProperty("is_general", false);
        return savePost(u, c, b, "chat2_add");
    }

    private MockResponse editPost(User u, Chat c, JsonObject b) {
        Profile me = myProfile(u, c.circleId);
        if (me == null || !(me.id.equals(c.authorId) || me.isAdmin)) throw new Invalid("id");
        return savePost(u, c, b, "chat2_edit");
    }

    private MockResponse savePost(User u, Chat c, JsonObject b, String event) {
        for (String key : Arrays.asList("title", "description", "is_public", "is_broadcast")) {
            if (b.has(key)) c.params.add(key, b.get(key));
        }
        if (b.has("invite_profile_ids")) {
            for (JsonElement id : b.getAsJsonArray("invite_profile_ids")) {
                Profile p = profile(id.getAsLong());
                if (p.isActive && Objects.equals(p.circleId, c.circleId)) c.members.add(p.id);
            }
        }
        for (User member : memberUsers(c)) notify(member, event, "ChatNew2", chatView(c, member), null, null, null);
        return data(chatView(c, u));
    }

    private Chat dialog(User u, User other) {
        if (other == u) throw new Invalid("opponent_profile_id");
        Set<Long> pair = new HashSet<>(Arrays.asList(u.global.id, other.global.id));
        for (Chat c : chats.values()) if (c.type.equals("dialog") && c.members.equals(pair)) return c;
        Chat c = newChat("dialog", null, u.global);
        c.params.addProperty("is_public", false);
        c.members.add(other.global.id);
        return c;
    }

    private MockResponse latest(User u, HttpUrl q) {
        List<String> types = Arrays.asList((q.queryParameter("chat_type") == null ? "dialog,post" : q.queryParameter("chat_type")).split(","));
        Long from = q.queryParameter("from_message_id") == null ? null : Long.valueOf(q.queryParameter("from_message_id"));
        List<JsonObject> found = chats.values().stream()
                .filter(c -> !c.msgs.isEmpty() && types.contains(c.type) && memberOf(u, c) && (from == null || lastMsgId(c) < from))
                .sorted(Comparator.comparing(ChatServer::lastMsgId).reversed())
                .map(c -> chatView(c, u)).collect(Collectors.toList());
        return data(page(found, qInt(q, "limit"), null));
    }

    private MockResponse postList(User u, JsonObject b, boolean trackedOnly) {
        Room r = room(lng(b, "circle_id"));
        String from = str(b, "from_title");
        boolean mini = "ChatNew2RecentItem".equals(str(b, "mode")) || trackedOnly;
        List<JsonObject> found = chats.values().stream()
                .filter(c -> c.type.equals("post") && r.id.equals(c.circleId)
                        && (memberOf(u, c) || (!trackedOnly && bool(c.params, "is_public"))))
                .sorted(Comparator.comparing((Chat c) -> str(c.params, "title"), String.CASE_INSENSITIVE_ORDER))
                .filter(c -> from == null || str(c.params, "title").compareToIgnoreCase(from) > 0)
                .map(c -> mini ? postLatestView(c, u) : chatView(c, u)).collect(Collectors.toList());
        return data(page(found, intOf(b, "limit"), null));
    }

    // Messages

    private MockResponse addMessage(User u, Chat c, JsonObject b) {
        Profile me = myProfile(u, c.circleId);
        if (me == null || !c.members.contains(me.id)) throw new Invalid("chat_id");
        if (bool(c.params, "is_broadcast") && !me.id.equals(c.authorId)) throw new Invalid("chat_id");
        if (memberUsers(c).stream().anyMatch(o -> o != u && c.type.equals("dialog") && o.banned.contains(u.id))) throw new Invalid("Banned");
        Msg m = new Msg();
        m.id = ++lastId;
        m.chatId = c.id;
        m.profileId = me.id;
        m.type = str(b, "type");
        m.params = b.has("params") ? b.get("params") : new JsonObject();
        JsonObject image = m.params.isJsonObject() ? m.params.getAsJsonObject().getAsJsonObject("image") : null;
        if (image != null && images.containsKey(str(image, "name"))) {
            m.params.getAsJsonObject().add("image", GSON.toJsonTree(images.get(str(image, "name"))));
        }
        m.uid = str(b, "uid");
        m.createdAt = m.modifiedAt = now();
        m.previousId = c.msgs.isEmpty() ? null : lastMsgId(c);
        m.profileMin = min(me);
        c.msgs.add(m);
        messages.put(m.id, m);
        for (User other : memberUsers(c)) {
            if (other == u) continue;
            if (Arrays.asList("text", "photo", "geo").contains(m.type)) {
                JsonObject text = m.params.isJsonObject() ? m.params.getAsJsonObject() : new JsonObject();
                Room r = c.circleId == null ? null : rooms.get(c.circleId);
                push(other, "CHAT_MESSAGE_ADD_" + m.type.toUpperCase() + (c.type.equals("dialog") ? "_IN_DIALOG" : "_IN_POST"),
                        obj("entity_id", c.id, "circle_id", c.circleId),
                        obj("circle_name", r == null ? null : r.name, "circle_image_name", r == null || r.image == null ? null : r.image.name,
                                "post_title", str(c.params, "title"), "profile_visible_name", me.visibleName,
                                "profile_avatar_image_name", me.avatarImage == null ? null : me.avatarImage.name, "text", str(text, "text")));
            }
            if (notify(other, "chat_message_add", "ChatMessage", msgView(m), null, obj("chat2", chatView(c, other)), badgeView(other, c))) {
                m.delivered = true;
            }
        }
        if (m.delivered) notify(u, "chat_message_delivered", "ChatMessage", null, Collections.singletonList(m.id), null, null);
        return data(msgView(m));
    }

    private MockResponse listMessages(Chat c, HttpUrl q) {
        Long last = q.queryParameter("last_id") == null ? null : Long.valueOf(q.queryParameter("last_id"));
        boolean forward = "1".equals(q.queryParameter("forward"));
        boolean includeLast = !"0".equals(q.queryParameter("include_last_id"));
        int limit = qInt(q, "limit") == null ? 50 : qInt(q, "limit");
        List<Msg> found = c.msgs.stream().filter(m -> last == null || (forward ? m.id > last : m.id < last)
                || (includeLast && m.id.equals(last))).collect(Collectors.toList());
        found = forward ? found.subList(0, Math.min(limit, found.size())) : found.subList(Math.max(0, found.size() - limit), found.size());
        return data(found.stream().map(this::msgView).collect(Collectors.toList()));
    }

    private MockResponse deleteMessage(User u, Msg m) {
        own(u, profile(m.profileId));
        m.deleted = true;
        m.modifiedAt = now();
        Chat c = chats.get(m.chatId);
        for (User other : memberUsers(c)) {
            notify(other, "chat_message_edit", "ChatMessage", msgView(m), null, obj("chat2", chatView(c, other)), null);
        }
        return data(msgView(m));
    }

    // Badges, pushes, settings

    private void readBadge(User u, long badgeId) {
        long[] owner = badges.get(badgeId);
        if (owner == null || owner[0] != u.id) throw new Invalid("ids");
        Chat c = chats.get(owner[1]);
        u.lastRead.put(c.id, c.msgs.isEmpty() ? 0L : lastMsgId(c));
        Map<Long, List<Long>> readByAuthor = new HashMap<>();
        for (Msg m : c.msgs) {
            if (!m.read && profiles.get(m.profileId).userId != u.id) {
                m.read = true;
                readByAuthor.computeIfAbsent(profiles.get(m.profileId).userId, k -> new ArrayList<>()).add(m.id);
            }
        }
        readByAuthor.forEach((author, ids) -> notify(users.get(author), "chat_message_read", "ChatMessage", null, ids, null, null));
        notify(u, "read", "ChatNew2", null, Collections.singletonList(badgeId), null, null);
    }

    private JsonObject badgeView(User u, Chat c) {
        long read = u.lastRead.getOrDefault(c.id, 0L);
        List<Msg> unread = c.msgs.stream().filter(m -> m.id > read && !m.deleted && profiles.get(m.profileId).userId != u.id)
                .collect(Collectors.toList());
        long id = u.badgeIds.computeIfAbsent(c.id, k -> {
            badges.put(++lastId, new long[]{u.id, c.id});
            return lastId;
        });
        return hashed(obj("id", id, "entity_type", "Chat", "entity_id", c.id, "circle_id", c.circleId,
                "android_read_ui_elements", new JsonArray(), "is_read", unread.isEmpty(), "modified_at", now(),
                "params", obj("unread_chat_message_count", unread.size(),
                        "first_unread_chat_message_id", unread.isEmpty() ? null : unread.get(0).id)));
    }

    private Push push(User u, String type, JsonObject metaParams, JsonObject pushParams) {
        Push p = new Push();
        p.type = type;
        p.metaParams = metaParams;
        p.pushParams = pushParams;
        p.pushId = UUID.randomUUID().toString();
        p.notificationUid = ++lastId;
        p.uniqueId = UUID.randomUUID().toString();
        p.createdAt = now();
        u.pushes.add(p);
        return p;
    }

    private MockResponse pushes(User u, String lastLoadedUniqueId) {
        int from = 0;
        for (int i = 0; i < u.pushes.size(); i++) if (u.pushes.get(i).uniqueId.equals(lastLoadedUniqueId)) from = i + 1;
        return data(u.pushes.subList(from, u.pushes.size()).stream().filter(p -> !p.delivered).collect(Collectors.toList()));
    }

    private MockResponse sync(User u) {
        String host = "127.0.0.1:" + port();
        JsonObject settings = hashed(obj("id", 1, "image_url", "http://" + host + "/images", "audio_url", "http://" + host + "/audio",
                "socket_url", "ws://" + host + "/socket", "chat_webrtc_socket_url", "ws://" + host + "/webrtc",
                "default_circle_id", defaultRoom.id, "android_cache_expired_since", 0, "modified_at", startedAt));
        List<JsonObject> unread = chats.values().stream().filter(c -> memberOf(u, c)).map(c -> badgeView(u, c))
                .filter(x -> !x.get("is_read").getAsBoolean()).collect(Collectors.toList());
        return general(obj("settings", settings, "badges", unread));
    }

    private MockResponse countryCodes() {
        List<JsonObject> codes = new ArrayList<>();
        for (String[] c : PHONE_CODES) codes.add(obj("country_title", c[0], "phone_code", Integer.valueOf(c[1]), "country_code", c[2]));
        return data(codes);
    }

    private MockResponse addImage(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String all = request.getBody().readString(StandardCharsets.ISO_8859_1);
        int headerEnd = all.indexOf("\r\n\r\n");
        String headers = all.substring(0, headerEnd);
        byte[] bytes = all.substring(headerEnd + 4, all.indexOf("\r\n" + boundary, headerEnd)).getBytes(StandardCharsets.ISO_8859_1);
        int nameStart = headers.indexOf("filename=\"") + "filename=\"".length();
        String fileName = headers.substring(nameStart, headers.indexOf('"', nameStart));
        Img img = new Img();
        img.id = ++lastId;
        img.name = UUID.randomUUID() + (fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.')));
        img.type = fileName.toLowerCase().endsWith(".gif") ? "gif" : "image";
        img.baseColor = "#CCCCCC";
        try {
            BufferedImage decoded = ImageIO.read(new ByteArrayInputStream(bytes));
            if (decoded != null) {
                img.width = decoded.getWidth();
                img.height = decoded.getHeight();
            }
        } catch (IOException ignored) {
            // not a picture the JDK reads: kept without a size
        }
        images.put(img.name, img);
        imageBytes.put(img.name, bytes);
        return data(hashed(GSON.toJsonTree(img).getAsJsonObject()));
    }

    // Views

    private JsonObject profileView(Profile p) {
        JsonObject o = GSON.toJsonTree(p).getAsJsonObject();
        if (p.circleId != null) o.add("circle", roomView(rooms.get(p.circleId), users.get(p.userId)));
        return hashed(o);
    }

    private JsonObject min(Profile p) {
        JsonObject full = GSON.toJsonTree(p).getAsJsonObject(), o = new JsonObject();
        for (String key : Arrays.asList("id", "circle_id", "user_id", "avatar_image", "visible_name", "is_active", "role", "role_show_in_chat")) {
            if (full.has(key)) o.add(key, full.get(key));
        }
        return hashed(o);
    }

    private JsonObject roomView(Room r, User u) {
        JsonObject o = GSON.toJsonTree(r).getAsJsonObject();
        Profile me = u == null ? null : myProfile(u, r.id);
        o.addProperty("profile_count", profiles.values().stream().filter(p -> p.isActive && r.id.equals(p.circleId)).count());
        o.addProperty("my_profile_id", me == null ? null : me.id);
        return hashed(o);
    }

    private JsonObject chatView(Chat c, User u) {
        Profile me = myProfile(u, c.circleId);
        JsonObject o = obj("id", c.id, "type", c.type, "circle_id", c.circleId, "message_count", c.msgs.size(),
                "my_profile_id", me == null ? null : me.id);
        if (!c.msgs.isEmpty()) {
            o.addProperty("first_message_id", c.msgs.get(0).id);
            o.addProperty("last_message_id", lastMsgId(c));
            o.addProperty("latest_list_meaning_message_id", lastMsgId(c));
            o.add("last_message", msgView(c.msgs.get(c.msgs.size() - 1)));
        }
        JsonObject p = c.params.deepCopy();
        p.addProperty("is_tracking", me != null && c.members.contains(me.id));
        p.addProperty("tracking_profile_count", c.members.size());
        p.addProperty("notification_activity", u.notifications.getOrDefault(c.id, "all"));
        p.addProperty("can_write_in_broadcast", !bool(p, "is_broadcast") || (me != null && me.id.equals(c.authorId)));
        if (c.type.equals("dialog")) {
            Profile opponent = c.members.stream().map(profiles::get).filter(x -> x.userId != u.id).findFirst().orElse(u.global);
            p.addProperty("title", opponent.visibleName);
            p.add("opponent_profile_min", min(opponent));
            p.add("opponent_profile", profileView(opponent));
            JsonObject mute = u.dialogMutes.get(c.id);
            if (mute != null) for (Map.Entry<String, JsonElement> e : mute.entrySet()) p.add(e.getKey(), e.getValue());
        }
        o.add("params", p);
        return hashed(o);
    }

    private JsonObject postLatestView(Chat c, User u) {
        JsonObject chat = chatView(c, u), params = chat.getAsJsonObject("params");
        JsonObject badge = badgeView(u, c);
        JsonArray badgeIds = new JsonArray();
        if (!badge.get("is_read").getAsBoolean()) badgeIds.add(badge.get("id"));
        return hashed(obj("chat_mini", hashed(obj("id", c.id, "type", c.type, "circle_id", c.circleId, "params",
                obj("title", str(params, "title"), "is_public", bool(params, "is_public"),
                        "notification_activity", str(params, "notification_activity"), "is_broadcast", bool(params, "is_broadcast")))),
                "badge_ids", badgeIds, "is_public", bool(params, "is_public"), "is_tracking", bool(params, "is_tracking")));
    }

    private JsonObject msgView(Msg m) {
        return hashed(GSON.toJsonTree(m).getAsJsonObject());
    }

    // Socket

    private boolean notify(User u, String type, String entityType, JsonElement entity, List<Long> ids, JsonObject params, JsonObject badge) {
        if (u.sockets.isEmpty()) return false;
        long id = ++lastId;
        JsonObject event = obj("id", id, "uid", id, "unique_id", UUID.randomUUID().toString(), "type", type,
                "created_at", now(), "is_popup", false, "entity_ids", ids, "entity_type", entityType, "entity", entity,
                "params", params, "badge", badge);
        String text = envelope(Collections.singletonList(hashed(event)), null).getBody().readUtf8();
        for (WebSocket socket : new ArrayList<>(u.sockets)) socket.send(text);
        return true;
    }

    /** A socket that the server forgets (drop) however it ends: closed by its client, or broken. */
    private abstract class EndingListener extends WebSocketListener {
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            drop(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            drop(webSocket);
        }

        abstract void drop(WebSocket webSocket);
    }

    private final class SocketListener extends EndingListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (ChatServer.this) {
                JsonObject message = new JsonParser().parse(text).getAsJsonObject();
                if (!"connect".equals(str(message.getAsJsonObject("meta"), "type"))) return;
                User u = keys.get(str(message.getAsJsonObject("request"), "apikey"));
                if (u == null) webSocket.close(1008, "ApikeyNotFoundOrExpired"); else u.sockets.add(webSocket);
            }
        }

        @Override
        void drop(WebSocket webSocket) {
            synchronized (ChatServer.this) {
                for (User u : users.values()) u.sockets.remove(webSocket);
            }
        }
    }

    /**
     * The WebRTC signalling socket, without media: an auth gets a plain SDP offer and the other open
     * connections of its chat, which hear of it joining and leaving; the client's SDP answer is taken as is.
     */
    private final class WebRtcListener extends EndingListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (ChatServer.this) {
                JsonObject message = new JsonParser().parse(text).getAsJsonObject();
                if (!"auth".equals(str(message, "type"))) return;
                User u = keys.get(str(message, "apikey"));
                Chat c = u == null ? null : chats.get(lng(message, "chat_id"));
                Profile me = c == null ? null : myProfile(u, c.circleId);
                if (me == null) {
                    webSocket.close(1008, u == null ? "ApikeyNotFoundOrExpired" : "chat_id");
                    return;
                }
                long id = ++lastId;
                JsonObject connection = obj("id", id, "profile_min", min(me), "stream_id", "stream" + id);
                Map<WebSocket, JsonObject> open = translations.computeIfAbsent(c.id, k -> new LinkedHashMap<>());
                webSocket.send(obj("type", "sdp", "sdp", "v=0\r\no=- " + id + " 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n").toString());
                webSocket.send(obj("type", "active_translations", "connections", open.values()).toString());
                String join = obj("type", "translation_join", "translation_id", c.id, "connection", connection).toString();
                for (WebSocket other : open.keySet()) other.send(join);
                open.put(webSocket, connection);
            }
        }

        /** Its chat's other connections hear that it left. */
        @Override
        void drop(WebSocket webSocket) {
            synchronized (ChatServer.this) {
                for (Map<WebSocket, JsonObject> open : translations.values()) {
                    JsonObject connection = open.remove(webSocket);
                    if (connection == null) continue;
                    String leave = obj("type", "translation_leave", "connection_id", connection.get("id")).toString();
                    for (WebSocket other : open.keySet()) other.send(leave);
                }
            }
        }
    }

    // Helpers

    private Profile myProfile(User u, Long circleId) {
        if (circleId == null) return u.global;
        return profiles.values().stream().filter(p -> p.userId == u.id && p.isActive && circleId.equals(p.circleId)).findFirst().orElse(null);
    }

    private boolean memberOf(User u, Chat c) {
        return c.members.stream().anyMatch(id -> profiles.get(id).userId == u.id);
    }

    private List<User> memberUsers(Chat c) {
        return c.members.stream().map(id -> users.get(profiles.get(id).userId)).distinct().collect(Collectors.toList());
    }

    private List<User> roomUsers(Room r) {
        return profiles.values().stream().filter(p -> p.isActive && r.id.equals(p.circleId)).map(p -> users.get(p.userId))
                .distinct().collect(Collectors.toList());
    }

    private static long lastMsgId(Chat c) {
        return c.msgs.isEmpty() ? 0 : c.msgs.get(c.msgs.size() - 1).id;
    }

    private User byPhone(String phone) {
        String digits = digits(phone);
        return digits.isEmpty() ? null : users.values().stream().filter(u -> digits.equals(u.phone)).findFirst().orElse(null);
    }

    private Profile own(User u, Profile p) {
        if (p.userId != u.id) throw new Invalid("id");
        return p;
    }

    private <T> T found(T value, String name) {
        if (value == null) throw new Invalid(name);
        return value;
    }

    private User user(Long id) { return found(users.get(id), "user_id"); }
    private Profile profile(Long id) { return found(profiles.get(id), "profile_id"); }
    private Room room(Long id) { return found(rooms.get(id), "circle_id"); }
    private Chat chat(Long id) { return found(chats.get(id), "chat_id"); }
    private Msg message(Long id) { return found(messages.get(id), "id"); }

    private static JsonObject mute(String value) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC), till;
        switch (value == null ? "unmute" : value) {
            case "for_1h": till = now.plusHours(1); break;
            case "for_8h": till = now.plusHours(8); break;
            case "for_24h": till = now.plusDays(1); break;
            case "for_1w": till = now.plusWeeks(1); break;
            case "till_8h": till = now.toLocalDate().atTime(8, 0); if (!till.isAfter(now)) till = till.plusDays(1); break;
            default: till = null;
        }
        return obj("muted_till", till == null ? null : TIME.format(till), "muted_forever", "forever".equals(value));
    }

    private static <T> List<T> page(List<T> all, Integer limit, Integer offset) {
        int from = Math.min(offset == null ? 0 : offset, all.size());
        return all.subList(from, limit == null ? all.size() : Math.min(all.size(), from + limit));
    }

    private static String now() {
        return TIME.format(LocalDateTime.now(ZoneOffset.UTC));
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private static JsonObject hashed(JsonObject o) {
        o.addProperty("hash", Integer.toHexString(o.toString().hashCode()));
        return o;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], value == null ? JsonNull.INSTANCE : value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Collection ? array((Collection<?>) value) : GSON.toJsonTree(value));
        }
        return o;
    }

    /** Gson 2.8 cannot reflect into the JDK's own list classes on Java 9+, so lists are copied here. */
    private static JsonArray array(Collection<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) array.add(item instanceof JsonElement ? (JsonElement) item : GSON.toJsonTree(item));
        return array;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static Long lng(JsonObject o, String key) {
        String value = str(o, key);
        if (value == null) throw new Invalid(key);
        return Long.valueOf(value);
    }

    private static Integer intOf(JsonObject o, String key) {
        return str(o, key) == null ? null : Integer.valueOf(str(o, key));
    }

    private static Integer qInt(HttpUrl url, String key) {
        return url.queryParameter(key) == null ? null : Integer.valueOf(url.queryParameter(key));
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static JsonObject body(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        String text = request.getBody().clone().readUtf8();
        JsonObject o = new JsonObject();
        if (type != null && type.startsWith("application/json") && !text.isEmpty()) return new JsonParser().parse(text).getAsJsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    if (kv.length == 2) o.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return o;
    }

    private MockResponse data(Object... items) {
        return envelope(Arrays.asList(items), null);
    }

    private MockResponse data(Collection<?> items) {
        return envelope(new ArrayList<>(items), null);
    }

    private MockResponse general(JsonObject general) {
        return envelope(Collections.emptyList(), general);
    }

    private MockResponse envelope(List<?> data, JsonObject general) {
        JsonObject result = obj("data", data, "general", general == null ? new JsonObject() : general);
        return json(200, obj("meta", obj("server_current_time", now()), "result", result));
    }

    private static MockResponse error(int code, String type, String message) {
        JsonObject error = obj("summary", obj("type", "Complex", "message", message),
                "items", Collections.singletonList(obj("type", type, "message", message)));
        return json(code, obj("meta", obj("error_type", type, "error", error)));
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }
}
