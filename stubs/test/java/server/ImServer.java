/*
 * Stand-in for the team-trip IM backend. Over HTTP (under /im/, reached through app.server) it is
 * the account and IM login server: SMS codes (printed to its log), phone login and WeChat phone
 * binding, the IM login that hands out the socket password, the login server's message-server
 * address, friends and friend requests. Over TCP (a free local port) it is the message server:
 * it reads the IM packets (16-byte header, protobuf body), logs users in (a wrong password is
 * refused), and does what the journey protocol asks (create, invite, join, leave, destroy, share a
 * location, pass the microphone, start and end navigation, ...), answering each request and
 * forwarding the notifications to the other members. Everything is kept in memory.
 */
package server;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;
import com.valtetia.im.protobuf.IMLogin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ImServer {

    /** A user of the stand-in; tests read the credentials a phone would hold. */
    public static final class User {
        public final int id;
        public final String token;
        public final String password;
        public String name;
        String avatar = "";
        String phone;
        final List<Integer> friends = new ArrayList<>();
        final LinkedList<Integer> requests = new LinkedList<>();
        final List<IMJourney.IMJourneyCaptainInviteNotify> invites = new ArrayList<>();
        final List<Conn> conns = new CopyOnWriteArrayList<>();
        int journeyId;
        IMBaseDefine.MuteStatusType mute = IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO;
        boolean hasShow;
        IMBaseDefine.ClientType showClient = IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID;

        User(int id, String name) {
            this.id = id;
            this.name = name;
            this.token = randomText(24);
            this.password = randomText(12);
        }
    }

    private static final class Member {
        final int userId;
        IMBaseDefine.JOURNEYDRIVERTYPE driver = IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_PASSENGER_TYPE;
        String site = "";
        IMBaseDefine.JOURNEYNAVISTATE navi = IMBaseDefine.JOURNEYNAVISTATE.JOURNEY_NAVI_NOSTART;
        IMBaseDefine.PickStatusType pick = IMBaseDefine.PickStatusType.PICK_STATUS_WAITING;
        IMBaseDefine.JOURNEYREADYSTATE ready = IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_NOREADY;
        IMBaseDefine.IMMemberLocation location;
        IMJourney.IMJourneyUploadGuideListNotify guide;

        Member(int userId) {
            this.userId = userId;
        }
    }

    private static final class Team {
        final int id;
        final String key;
        int captain;
        String name = "";
        int expiry;
        int talkLimit;
        String notice = "";
        IMBaseDefine.JOURNEYSTATE status = IMBaseDefine.JOURNEYSTATE.JOURNEY_STATE_PREPARE;
        IMBaseDefine.JOURNEYMODE mode = IMBaseDefine.JOURNEYMODE.JOURNEY_TO;
        String site = "";
        String time = "";
        final LinkedHashMap<Integer, Member> members = new LinkedHashMap<>();
        final List<IMBaseDefine.IMMemberInviteRelation> relations = new ArrayList<>();
        final List<IMBaseDefine.IMJourneyDriverOrderInfo> orders = new ArrayList<>();
        int speaking;
        long speakUntil;
        final LinkedList<Integer> waiting = new LinkedList<>();

        Team(int id, String key) {
            this.id = id;
            this.key = key;
        }
    }

    /** One client connection of the message server. */
    private static final class Conn {
        final Socket socket;
        final DataOutputStream out;
        User user;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void send(int sid, int cid, int seq, GeneratedMessageLite message) {
            byte[] body = message.toByteArray();
            synchronized (out) {
                try {
                    out.writeInt(16 + body.length);
                    out.writeShort(1);
                    out.writeShort(0);
                    out.writeShort(sid);
                    out.writeShort(cid);
                    out.writeShort(seq);
                    out.writeShort(0);
                    out.write(body);
                    out.flush();
                } catch (IOException e) {
                    log("send " + cid + " to " + (user == null ? "?" : user.id) + " failed: " + e);
                }
            }
        }
    }

    private static final SecureRandom random = new SecureRandom();
    private static final Object lock = new Object();
    private static final Map<Integer, User> users = new HashMap<>();
    private static final Map<Integer, Team> teams = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static int nextUserId = 10001;
    private static int nextTeamId = 1;
    private static ServerSocket serverSocket;

    private ImServer() {
    }

    private static void log(String text) {
        System.out.println("ImServer " + text);
    }

    static String randomText(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }

    /** Adds a user (as the account server's registration would) and returns it. */
    public static User addUser(String name) {
        synchronized (lock) {
            User user = new User(nextUserId++, name);
            users.put(user.id, user);
            return user;
        }
    }

    /** The account with this id, or null (read by CarlinkServer's account paths and the account screens' tests). */
    public static User user(int id) {
        synchronized (lock) {
            return users.get(id);
        }
    }

    /** Deletes an account (CarlinkServer's account deletion); false when there is none. */
    static boolean removeUser(int id) {
        synchronized (lock) {
            return users.remove(id) != null;
        }
    }

    /** car-link phone account screens: the SMS code last "sent" to a phone number (plain), as its owner reads it. */
    public static String smsCode(String phone) {
        synchronized (lock) {
            return smsCodes.get(phone);
        }
    }

    /** "Sends" a new six-digit SMS code to a phone number (printed to the log). */
    static void sendCode(String phone) {
        synchronized (lock) {
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            log("SMS code for " + phone + ": " + code);
        }
    }

    /** Whether code is the one sent to the phone number; a right code is used up. */
    static boolean takeCode(String phone, String code) {
        synchronized (lock) {
            return code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
        }
    }

    /** The message server's TCP port. */
    public static int port() {
        return serverSocket.getLocalPort();
    }

    static void mount() throws IOException {
        if (serverSocket == null) {
            serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(ImServer::accept, "im-server");
            acceptor.setDaemon(true);
            acceptor.start();
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "im-server-mic");
                thread.setDaemon(true);
                return thread;
            }).scheduleWithFixedDelay(ImServer::expireTalks, 1, 1, TimeUnit.SECONDS);
        }
        LocalServer.mount("/im/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/im/".length());
            String answer;
            try {
                if (path.equals("msg_server")) {
                    String host = exchange.getRequestHeaders().getFirst("Host");
                    host = host == null ? "127.0.0.1" : host.replaceAll(":\\d+$", "");
                    answer = new JSONObject().put("code", 0).put("priorIP", host).put("port", port()).toString();
                } else {
                    answer = http(path, new JSONObject(LocalServer.body(exchange))).toString();
                }
            } catch (JSONException e) {
                answer = "{\"statusCode\":400,\"errorMsg\":\"bad request body\"}";
            }
            log(path + " -> " + answer);
            LocalServer.json(exchange, 200, answer);
        });
    }

    // ---------------------------------------------------------------- HTTP: account and IM login
    private static JSONObject fail(int code, String message) throws JSONException {
        return new JSONObject().put("statusCode", code).put("errorMsg", message);
    }

    private static JSONObject ok(Object data) throws JSONException {
        JSONObject answer = new JSONObject().put("statusCode", 200);
        return data == null ? answer : answer.put("data", data);
    }

    private static JSONObject accountData(User user) throws JSONException {
        return new JSONObject().put("userID", String.valueOf(user.id)).put("userName", user.name)
                .put("avatar", user.avatar).put("phoneNum", user.phone).put("token", user.token);
    }

    private static User byPhone(String phone) {
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        User user = new User(nextUserId++, "");
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    private static JSONObject http(String path, JSONObject in) throws JSONException {
        synchronized (lock) {
            switch (path) {
                case "account/sms/code": {
                    String phone = CarlinkServer.plainPhone(in.optString("phoneNum"));
                    if (phone == null) {
                        return fail(400, "手机号无效");
                    }
                    sendCode(phone);
                    return ok(null);
                }
                case "account/phone/login":
                case "account/wx/bindPhone": {
                    String phone = String.valueOf(CarlinkServer.plainPhone(in.optString("phoneNum")));
                    if (path.equals("account/wx/bindPhone") && in.optString("tempCode").isEmpty()) {
                        return fail(400, "微信授权已失效");
                    }
                    if (!takeCode(phone, in.optString("code"))) {
                        return fail(400, "验证码错误");
                    }
                    return ok(accountData(byPhone(phone)));
                }
                case "login": {
                    User user = users.get(in.optInt("userID"));
                    if (user == null || !user.token.equals(in.optString("token"))) {
                        return fail(5002, "token无效");
                    }
                    return ok(new JSONObject().put("userId", user.id).put("userName", user.name)
                            .put("avatar", user.avatar).put("password", user.password));
                }
                default:
                    break;
            }
            User user = users.get(in.optInt("userID"));
            if (user == null) {
                return fail(400, "用户不存在");
            }
            switch (path) {
                case "friends": {
                    JSONArray list = new JSONArray();
                    for (int id : user.friends) {
                        User friend = users.get(id);
                        list.put(new JSONObject().put("id", id).put("nickname", friend.name).put("avatar", friend.avatar));
                    }
                    return ok(new JSONObject().put("friendlist", list));
                }
                case "friends/requests": {
                    JSONArray list = new JSONArray();
                    for (int id : user.requests) {
                        list.put(new JSONObject().put("id", id));
                    }
                    return ok(list);
                }
                case "friends/add": {
                    User friend = users.get(in.optInt("friendID"));
                    if (friend == null || friend == user || user.friends.contains(friend.id)) {
                        return fail(400, "不能添加该好友");
                    }
                    friend.requests.remove((Integer) user.id);
                    friend.requests.addFirst(user.id);
                    return ok(null);
                }
                case "friends/agree": {
                    User friend = users.get(in.optInt("friendID"));
                    if (friend == null || !user.requests.remove((Integer) friend.id)) {
                        return fail(400, "没有该好友请求");
                    }
                    user.friends.add(friend.id);
                    friend.friends.add(user.id);
                    return ok(null);
                }
                default:
                    return fail(404, "unknown path " + path);
            }
        }
    }

    // ---------------------------------------------------------------- TCP: the message server
    private static void accept() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Conn conn = new Conn(socket);
                Thread reader = new Thread(() -> read(conn), "im-server-conn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                log("accept failed: " + e);
                return;
            }
        }
    }

    private static void read(Conn conn) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(conn.socket.getInputStream()));
            while (true) {
                int length = in.readInt();
                in.readShort();
                in.readShort();
                int sid = in.readShort();
                int cid = in.readShort() & 0xffff;
                int seq = in.readShort() & 0xffff;
                in.readShort();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                synchronized (lock) {
                    if (sid == 1 && cid == 259) {
                        login(conn, seq, IMLogin.IMLoginReq.parseFrom(body));
                    } else if (sid == 9 && conn.user != null) {
                        journey(conn, cid, seq, body);
                    } else {
                        log("packet " + sid + "/" + cid + " before login: closing");
                        conn.socket.close();
                    }
                }
            }
        } catch (IOException e) {
            synchronized (lock) {
                if (conn.user != null) {
                    conn.user.conns.remove(conn);
                    log("user " + conn.user.id + " disconnected");
                    if (conn.user.conns.isEmpty()) {
                        onlineChanged(conn.user, 0);
                    }
                }
            }
        }
    }

    private static void login(Conn conn, int seq, IMLogin.IMLoginReq req) {
        User user = users.get(req.getUserId());
        IMLogin.IMLoginRes.Builder res = IMLogin.IMLoginRes.newBuilder();
        if (user == null || !user.password.equals(req.getPassword())) {
            log("login of " + req.getUserId() + " refused: wrong user id or password");
            res.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_FAILED).setResultString("用户名或密码错误");
        } else {
            conn.user = user;
            user.conns.add(conn);
            log("user " + user.id + " logged in (app " + req.getAppId() + ", " + req.getClientType() + ")");
            res.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_SUCCESS).setResultString("")
                    .setUserInfo(baseInfo(user));
            if (user.conns.size() == 1) {
                onlineChanged(user, 1);
            }
        }
        conn.send(1, 260, seq, res.build());
    }

    private static void onlineChanged(User user, int status) {
        Team team = teams.get(user.journeyId);
        if (team != null) {
            toOthers(team, user.id, 2367, IMJourney.IMJourneyOnlineStateNotify.newBuilder().setJourneyId(team.id)
                    .addMembersStatus(IMBaseDefine.IMJourneyMembersOnlineState.newBuilder().setUserId(user.id).setUserStatus(status))
                    .build());
        }
    }

    private static void toUser(int userId, int cid, GeneratedMessageLite message) {
        User user = users.get(userId);
        if (user != null) {
            for (Conn conn : user.conns) {
                conn.send(9, cid, 0, message);
            }
        }
    }

    private static void toOthers(Team team, int exceptUserId, int cid, GeneratedMessageLite message) {
        for (int id : new ArrayList<>(team.members.keySet())) {
            if (id != exceptUserId) {
                toUser(id, cid, message);
            }
        }
    }

    private static IMBaseDefine.IMUserBaseInfo baseInfo(User user) {
        return IMBaseDefine.IMUserBaseInfo.newBuilder().setUserId(user.id).setUserName(user.name)
                .setAvatarUrl(user.avatar).build();
    }

    private static IMBaseDefine.IMJourneyInfo info(Team team) {
        IMBaseDefine.IMJourneyInfo.Builder info = IMBaseDefine.IMJourneyInfo.newBuilder();
        if (team == null) {
            return info.build();
        }
        info.setJourneyId(team.id).setJourneyName(team.name).setJourneyAvatar("").setJourneyCreatorId(team.captain)
                .setJourneyExpiry(team.expiry).setTalkTimeLimit(team.talkLimit).setJourneyMemberCnt(team.members.size())
                .setPublicNotice(team.notice).setJourneyStatus(team.status).setJourneyMode(team.mode)
                .setJourneySite(team.site).setJourneyTime(team.time).setJourneyPlanTime(team.time).setKey(team.key);
        for (int id : team.members.keySet()) {
            info.addUserInfo(baseInfo(users.get(id)));
        }
        return info.build();
    }

    private static IMBaseDefine.IMJourneyMemberAllInfo allInfo(Team team, Member member) {
        IMBaseDefine.IMJourneyMemberAllInfo.Builder info = IMBaseDefine.IMJourneyMemberAllInfo.newBuilder()
                .setUserId(member.userId).setUserInfo(baseInfo(users.get(member.userId))).setIsDriver(member.driver)
                .setJourneySite(member.site).setNaviStatus(member.navi).setPickStatus(member.pick)
                .setReadyStatus(member.ready);
        for (IMBaseDefine.IMJourneyDriverOrderInfo order : team.orders) {
            if (order.getDriverId() == member.userId || order.getPassengerId() == member.userId) {
                info.addOrderInfolist(order);
            }
        }
        return info.build();
    }

    private static IMBaseDefine.IMJourneyMembersOnlineState online(int userId) {
        return IMBaseDefine.IMJourneyMembersOnlineState.newBuilder().setUserId(userId)
                .setUserStatus(users.get(userId).conns.isEmpty() ? 0 : 1).build();
    }

    private static IMBaseDefine.IMJourneyMemberInfo memberInfo(Team team, Member member) {
        return IMBaseDefine.IMJourneyMemberInfo.newBuilder().setJourneyMode(team.mode).setIsDriver(member.driver)
                .setJourneySite(member.site).build();
    }

    private static IMJourney.IMJourneyMicroPhoneNotify micNotify(Team team) {
        return IMJourney.IMJourneyMicroPhoneNotify.newBuilder().setJourneyId(team.id).setSpeakingId(team.speaking)
                .setTalkexpiry(team.speaking == 0 ? 0 : (int) Math.max(0, (team.speakUntil - System.currentTimeMillis() + 999) / 1000))
                .addAllWaitingIdList(team.waiting).build();
    }

    /** Gives the microphone to the next waiting member (or to nobody) and tells every member. */
    private static void passMicrophone(Team team) {
        Integer next = team.waiting.poll();
        team.speaking = next == null ? 0 : next;
        team.speakUntil = System.currentTimeMillis() + team.talkLimit * 1000L;
        toOthers(team, 0, 2332, micNotify(team));
    }

    private static void expireTalks() {
        synchronized (lock) {
            for (Team team : teams.values()) {
                if (team.speaking != 0 && System.currentTimeMillis() >= team.speakUntil) {
                    log("talk time of " + team.speaking + " in journey " + team.id + " is over");
                    passMicrophone(team);
                }
            }
        }
    }

    /** Takes a member out of its journey: the captain destroys it, anyone else leaves it. */
    private static void leave(Team team, User user, boolean removedByCaptain) {
        if (user.id == team.captain) {
            teams.remove(team.id);
            for (int id : team.members.keySet()) {
                users.get(id).journeyId = 0;
            }
            toOthers(team, user.id, 2323, IMJourney.IMJourneyDestroyNotify.newBuilder().setJourneyId(team.id)
                    .setUserId(user.id).build());
            log("journey " + team.id + " destroyed by " + user.id);
            return;
        }
        team.members.remove(user.id);
        user.journeyId = 0;
        team.orders.removeIf(order -> order.getDriverId() == user.id || order.getPassengerId() == user.id);
        IMJourney.IMJourneyChangeMemberNotify.Builder notify = IMJourney.IMJourneyChangeMemberNotify.newBuilder()
                .setJourneyId(team.id).setChangeType(IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL)
                .addChgUserIdList(baseInfo(user)).addAllCurUserIdList(team.members.keySet());
        toOthers(team, user.id, 2320, notify.build());
        if (removedByCaptain) {
            toUser(user.id, 2320, notify.build());
        }
        if (team.waiting.remove((Integer) user.id) || team.speaking == user.id) {
            if (team.speaking == user.id) {
                passMicrophone(team);
            } else {
                toOthers(team, 0, 2332, micNotify(team));
            }
        }
        log("user " + user.id + (removedByCaptain ? " removed from" : " left") + " journey " + team.id);
    }

    private static void journey(Conn conn, int cid, int seq, byte[] body) throws InvalidProtocolBufferException {
        User user = conn.user;
        IMBaseDefine.ResultCode success = IMBaseDefine.ResultCode.RESULTCODE_SUCCESS;
        IMBaseDefine.ResultCode failed = IMBaseDefine.ResultCode.RESULTCODE_FAILED;
        Team mine = teams.get(user.journeyId);
        Member me = mine == null ? null : mine.members.get(user.id);
        GeneratedMessageLite answer;
        switch (cid) {
            case 2305: {
                IMJourney.IMJourneyCreateReq req = IMJourney.IMJourneyCreateReq.parseFrom(body);
                IMJourney.IMJourneyCreateRsp.Builder rsp = IMJourney.IMJourneyCreateRsp.newBuilder().setUserId(user.id);
                if (mine != null) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                Team team = new Team(nextTeamId++, randomText(6));
                team.captain = user.id;
                team.name = req.getJourneyName();
                team.expiry = req.getJourneyExpiry();
                team.talkLimit = req.getTalkTimeLimit();
                team.notice = req.getPublicNotice();
                team.mode = req.getJourneyMode();
                team.site = req.getJourneySite();
                team.time = req.getJourneyTime();
                Member captain = new Member(user.id);
                captain.driver = req.getIsDriver();
                captain.site = req.getMySite();
                captain.pick = captain.driver == IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE
                        ? IMBaseDefine.PickStatusType.PICK_STATUS_OK : IMBaseDefine.PickStatusType.PICK_STATUS_WAITING;
                team.members.put(user.id, captain);
                teams.put(team.id, team);
                user.journeyId = team.id;
                log("journey " + team.id + " \"" + team.name + "\" created by " + user.id + ", key " + team.key);
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).setJourneyId(team.id).build());
                invite(team, user, user.id, req.getUserIdListList());
                return;
            }
            case 2307: {
                IMJourney.IMJourneyCaptainInviteReq req = IMJourney.IMJourneyCaptainInviteReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId() && mine.captain == user.id;
                answer = IMJourney.IMJourneyCaptainInviteRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build();
                conn.send(9, cid + 1, seq, answer);
                if (allowed) {
                    invite(mine, user, req.getInviterId() == 0 ? user.id : req.getInviterId(), req.getUserIdListList());
                }
                return;
            }
            case 2310: {
                IMJourney.IMJourneyMemberInviteReq req = IMJourney.IMJourneyMemberInviteReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                IMJourney.IMJourneyMemberInviteNotify.Builder notify = IMJourney.IMJourneyMemberInviteNotify.newBuilder();
                if (allowed) {
                    notify.setJourneyId(mine.id);
                    for (int id : req.getUserIdListList()) {
                        User invitee = users.get(id);
                        if (invitee != null && !mine.members.containsKey(id)) {
                            IMBaseDefine.IMMemberInviteRelation relation = IMBaseDefine.IMMemberInviteRelation.newBuilder()
                                    .setInviterId(user.id).setInviterName(user.name).setInviterAvatar(user.avatar)
                                    .setInviteeId(id).setInviteeName(invitee.name).setInviteeAvatar(invitee.avatar)
                                    .setStatus(0).build();
                            mine.relations.add(relation);
                            notify.addInviteRelationList(relation);
                        }
                    }
                }
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyMemberInviteRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build());
                if (allowed && notify.getInviteRelationListCount() > 0) {
                    toUser(mine.captain, 2312, notify.build());
                }
                return;
            }
            case 2313: {
                IMJourney.IMJourneyJoinReq req = IMJourney.IMJourneyJoinReq.parseFrom(body);
                Team team = teams.get(req.getJourneyId());
                IMJourney.IMJourneyJoinRsp.Builder rsp = IMJourney.IMJourneyJoinRsp.newBuilder().setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).setJoinType(req.getJoinType());
                boolean invited = user.invites.removeIf(invite -> invite.getJourneyId() == req.getJourneyId());
                if (team == null) {
                    answer = rsp.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_IS_NOT_EXIST).build();
                } else if (req.getJoinType() == IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_REFUSE) {
                    answer = rsp.setResultCode(success).build();
                } else if (mine != null || (req.getJoinType() == IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE && !invited)) {
                    answer = rsp.setResultCode(failed).build();
                } else {
                    team.members.put(user.id, new Member(user.id));
                    user.journeyId = team.id;
                    log("user " + user.id + " joined journey " + team.id + " (" + req.getJoinType() + ")");
                    conn.send(9, cid + 1, seq, rsp.setResultCode(success).build());
                    toOthers(team, user.id, 2320, IMJourney.IMJourneyChangeMemberNotify.newBuilder().setJourneyId(team.id)
                            .setChangeType(IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_ADD).addChgUserIdList(baseInfo(user))
                            .addAllCurUserIdList(team.members.keySet()).build());
                    return;
                }
                break;
            }
            case 2315: {
                IMJourney.IMJourneyLocationShareReq req = IMJourney.IMJourneyLocationShareReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyLocationShareRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build());
                if (allowed) {
                    me.location = IMBaseDefine.IMMemberLocation.newBuilder().setUserId(user.id).setLatitude(req.getLatitude())
                            .setLongitude(req.getLongitude()).setLocationinfo(req.getLocationinfo())
                            .setDrivedistance(req.getDrivedistance()).setSpeed(req.getSpeed()).setStatus(req.getStatus()).build();
                    toOthers(mine, user.id, 2317, IMJourney.IMJourneyLocationNotify.newBuilder().setJourneyId(mine.id)
                            .addMembersLocation(me.location).build());
                }
                return;
            }
            case 2318: {
                IMJourney.IMJourneyCaptainRemoveMemberReq req = IMJourney.IMJourneyCaptainRemoveMemberReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId() && mine.captain == user.id;
                IMJourney.IMJourneyCaptainRemoveMemberRsp.Builder rsp = IMJourney.IMJourneyCaptainRemoveMemberRsp.newBuilder()
                        .setResultCode(allowed ? success : failed).setUserId(user.id).setJourneyId(req.getJourneyId());
                List<User> removed = new ArrayList<>();
                if (allowed) {
                    for (int id : req.getUserIdListList()) {
                        if (id != user.id && mine.members.containsKey(id)) {
                            removed.add(users.get(id));
                            rsp.addUserIdList(id);
                        }
                    }
                }
                conn.send(9, cid + 1, seq, rsp.build());
                for (User member : removed) {
                    leave(mine, member, true);
                }
                return;
            }
            case 2321: {
                IMJourney.IMJourneyDestroyReq req = IMJourney.IMJourneyDestroyReq.parseFrom(body);
                IMJourney.IMJourneyDestroyRsp.Builder rsp = IMJourney.IMJourneyDestroyRsp.newBuilder().setUserId(user.id)
                        .setJourneyId(req.getJourneyId());
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(teams.containsKey(req.getJourneyId()) ? failed
                            : IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_IS_NOT_EXIST).build();
                    break;
                }
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).build());
                leave(mine, user, false);
                return;
            }
            case 2324: {
                IMJourney.IMJourneySetReq req = IMJourney.IMJourneySetReq.parseFrom(body);
                IMJourney.IMJourneySetRsp.Builder rsp = IMJourney.IMJourneySetRsp.newBuilder().setUserId(user.id);
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                } else if (mine.captain != user.id) {
                    answer = rsp.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_INFO_NOCANUPDATE).setJourneyInfo(info(mine)).build();
                } else {
                    if (req.hasJourneyName()) mine.name = req.getJourneyName();
                    if (req.hasJourneyExpiry()) mine.expiry = req.getJourneyExpiry();
                    if (req.hasTalkTimeLimit()) mine.talkLimit = req.getTalkTimeLimit();
                    if (req.hasPublicNotice()) mine.notice = req.getPublicNotice();
                    conn.send(9, cid + 1, seq, rsp.setResultCode(success).setJourneyInfo(info(mine)).build());
                    toOthers(mine, user.id, 2326, IMJourney.IMJourneyInfoChangedNotify.newBuilder().setJourneyInfo(info(mine)).build());
                    return;
                }
                break;
            }
            case 2327: {
                IMJourney.IMJourneyMemberInfoSetReq req = IMJourney.IMJourneyMemberInfoSetReq.parseFrom(body);
                IMJourney.IMJourneyMemberInfoSetRsp.Builder rsp = IMJourney.IMJourneyMemberInfoSetRsp.newBuilder()
                        .setUserId(user.id).setJourneyId(req.getJourneyId());
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                if (req.getIsDriver() != me.driver) {
                    me.pick = req.getIsDriver() == IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE
                            ? IMBaseDefine.PickStatusType.PICK_STATUS_OK : IMBaseDefine.PickStatusType.PICK_STATUS_WAITING;
                }
                me.driver = req.getIsDriver();
                me.site = req.getJourneySite();
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).setJourneyMemberInfo(memberInfo(mine, me)).build());
                toOthers(mine, user.id, 2329, IMJourney.IMJourneyMemberInfoChangedNotify.newBuilder().setJourneyId(mine.id)
                        .setUserId(user.id).setJourneyMemberInfo(memberInfo(mine, me)).build());
                return;
            }
            case 2330: {
                IMJourney.IMJourneyMicroPhoneReq req = IMJourney.IMJourneyMicroPhoneReq.parseFrom(body);
                IMJourney.IMJourneyMicroPhoneRsp.Builder rsp = IMJourney.IMJourneyMicroPhoneRsp.newBuilder().setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).setMicrophoneType(req.getMicrophoneType());
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                if (req.getMicrophoneType() == IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET) {
                    if (mine.speaking == user.id) {
                        answer = rsp.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_ALREADYSPEAKING).build();
                        break;
                    }
                    conn.send(9, cid + 1, seq, rsp.setResultCode(success).build());
                    if (mine.speaking == 0) {
                        mine.speaking = user.id;
                        mine.speakUntil = System.currentTimeMillis() + mine.talkLimit * 1000L;
                    } else if (!mine.waiting.contains(user.id)) {
                        mine.waiting.add(user.id);
                    }
                    toOthers(mine, 0, 2332, micNotify(mine));
                } else {
                    conn.send(9, cid + 1, seq, rsp.setResultCode(success).build());
                    if (mine.speaking == user.id) {
                        passMicrophone(mine);
                    } else {
                        mine.waiting.remove((Integer) user.id);
                        toOthers(mine, 0, 2332, micNotify(mine));
                    }
                }
                return;
            }
            case 2333: {
                IMJourney.IMJourneySpeakingReq req = IMJourney.IMJourneySpeakingReq.parseFrom(body);
                if (mine != null && mine.id == req.getJourneyId() && mine.speaking == user.id) {
                    IMJourney.IMJourneySpeakingNotify notify = IMJourney.IMJourneySpeakingNotify.newBuilder()
                            .setJourneyId(mine.id).setUserId(user.id).setVoiceData(req.getVoiceData()).build();
                    for (int id : req.getMemberIdListList()) {
                        if (id != user.id && mine.members.containsKey(id)) {
                            toUser(id, 2334, notify);
                        }
                    }
                }
                return;
            }
            case 2335: {
                IMJourney.IMJourneyUploadGuideListReq req = IMJourney.IMJourneyUploadGuideListReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyUploadGuideListRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build());
                if (allowed) {
                    me.guide = IMJourney.IMJourneyUploadGuideListNotify.newBuilder().setJourneyId(mine.id).setUserId(user.id)
                            .addAllStepList(req.getStepListList()).setNaviStrategy(req.getNaviStrategy()).build();
                    toOthers(mine, user.id, 2337, me.guide);
                }
                return;
            }
            case 2338: {
                IMJourney.IMJourneySetModeReq req = IMJourney.IMJourneySetModeReq.parseFrom(body);
                IMJourney.IMJourneySetModeRsp.Builder rsp = IMJourney.IMJourneySetModeRsp.newBuilder().setUserId(user.id);
                if (mine == null || mine.id != req.getJourneyId() || mine.captain != user.id) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                mine.mode = req.getJourneyMode();
                mine.site = req.getJourneySite();
                mine.time = req.getJourneyTime();
                mine.name = req.getJourneyName();
                mine.expiry = req.getJourneyExpiry();
                mine.talkLimit = req.getTalkTimeLimit();
                mine.notice = req.getPublicNotice();
                me.site = req.getMySite();
                me.driver = req.getIsDriver();
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).setJourneyInfo(info(mine)).build());
                toOthers(mine, user.id, 2340, IMJourney.IMJourneyModeChangeNotify.newBuilder().setJourneyInfo(info(mine)).build());
                return;
            }
            case 2341: {
                IMJourney.IMJourneyReadyReq req = IMJourney.IMJourneyReadyReq.parseFrom(body);
                IMJourney.IMJourneyReadyRsp.Builder rsp = IMJourney.IMJourneyReadyRsp.newBuilder().setUserId(user.id)
                        .setJourneyId(req.getJourneyId());
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                me.ready = req.getReadyState();
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).setReadyState(me.ready).build());
                toOthers(mine, user.id, 2343, IMJourney.IMJourneyMemberReadyChangeNotify.newBuilder().setJourneyId(mine.id)
                        .setUserId(user.id).setReadyState(me.ready).build());
                boolean allReady = true;
                for (Member member : mine.members.values()) {
                    allReady &= member.ready == IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_ALREADY;
                }
                if (allReady) {
                    toOthers(mine, 0, 2344, IMJourney.IMJourneyInviteAllReadyNotify.newBuilder().setJourneyId(mine.id)
                            .addAllUserIdList(mine.members.keySet()).build());
                }
                return;
            }
            case 2345: {
                IMJourney.IMJourneyPickOthersReq req = IMJourney.IMJourneyPickOthersReq.parseFrom(body);
                IMJourney.IMJourneyPickOthersRsp.Builder rsp = IMJourney.IMJourneyPickOthersRsp.newBuilder().setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).setPickId(req.getPickId());
                Member passenger = mine == null ? null : mine.members.get(req.getPickId());
                if (passenger == null || mine.id != req.getJourneyId() || passenger == me) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                if (passenger.pick == IMBaseDefine.PickStatusType.PICK_STATUS_PICKED) {
                    answer = rsp.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_PICK_NONEED).build();
                    break;
                }
                int count = 0;
                for (IMBaseDefine.IMJourneyDriverOrderInfo order : mine.orders) {
                    count += order.getDriverId() == user.id ? 1 : 0;
                }
                IMBaseDefine.IMJourneyDriverOrderInfo order = IMBaseDefine.IMJourneyDriverOrderInfo.newBuilder()
                        .setDriverId(user.id).setPassengerId(passenger.userId).setDriverPoint(me.site)
                        .setPsgPoint(passenger.site).setDistance(req.getDistance()).setTime(req.getTime())
                        .setIsUpcar(IMBaseDefine.JOURNEYUPCARSTATE.JOURNEY_NOT_UPCAR).setOrder(count).build();
                mine.orders.add(order);
                me.pick = IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS;
                passenger.pick = IMBaseDefine.PickStatusType.PICK_STATUS_PICKED;
                conn.send(9, cid + 1, seq, rsp.setResultCode(success).setOrderinfo(order).build());
                toOthers(mine, user.id, 2347, IMJourney.IMJourneyPickRelationsChangeNotify.newBuilder().setJourneyId(mine.id)
                        .setDriverId(user.id).setPassengerId(passenger.userId).setRelationType(0).setOrderinfo(order).build());
                return;
            }
            case 2358:
            case 2380: {
                int driverId;
                int passengerId;
                int journeyId;
                int changeType = 0;
                if (cid == 2358) {
                    IMJourney.IMJourneyCancelPickReq req = IMJourney.IMJourneyCancelPickReq.parseFrom(body);
                    driverId = user.id;
                    passengerId = req.getPickId();
                    journeyId = req.getJourneyId();
                } else {
                    IMJourney.IMJourneyRefuseBeTakenReq req = IMJourney.IMJourneyRefuseBeTakenReq.parseFrom(body);
                    driverId = req.getDriverId();
                    passengerId = user.id;
                    journeyId = req.getJourneyId();
                    changeType = req.getChangeType();
                }
                IMBaseDefine.IMJourneyDriverOrderInfo removed = null;
                if (mine != null && mine.id == journeyId) {
                    for (IMBaseDefine.IMJourneyDriverOrderInfo order : mine.orders) {
                        if (order.getDriverId() == driverId && order.getPassengerId() == passengerId) {
                            removed = order;
                        }
                    }
                }
                IMBaseDefine.ResultCode code = removed == null ? failed : success;
                if (cid == 2358) {
                    conn.send(9, cid + 1, seq, IMJourney.IMJourneyCancelPickRsp.newBuilder().setResultCode(code).setUserId(user.id)
                            .setJourneyId(journeyId).setPickId(passengerId).build());
                } else {
                    conn.send(9, cid + 1, seq, IMJourney.IMJourneyRefuseBeTakenRsp.newBuilder().setResultCode(code).setUserId(user.id)
                            .setJourneyId(journeyId).setDriverId(driverId).setChangeType(changeType).build());
                }
                if (removed != null) {
                    mine.orders.remove(removed);
                    boolean hasOrders = false;
                    for (IMBaseDefine.IMJourneyDriverOrderInfo order : mine.orders) {
                        hasOrders |= order.getDriverId() == driverId;
                    }
                    mine.members.get(driverId).pick = hasOrders ? IMBaseDefine.PickStatusType.PICK_STATUS_PICKOTHERS
                            : IMBaseDefine.PickStatusType.PICK_STATUS_OK;
                    mine.members.get(passengerId).pick = IMBaseDefine.PickStatusType.PICK_STATUS_WAITING;
                    toOthers(mine, user.id, 2347, IMJourney.IMJourneyPickRelationsChangeNotify.newBuilder().setJourneyId(mine.id)
                            .setDriverId(driverId).setPassengerId(passengerId).setRelationType(1).setOrderinfo(removed).build());
                }
                return;
            }
            case 2349: {
                IMJourney.IMJourneyNaviEndReq req = IMJourney.IMJourneyNaviEndReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyNaviEndRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build());
                if (allowed) {
                    me.navi = IMBaseDefine.JOURNEYNAVISTATE.JOURNEY_NAVI_END;
                    log("user " + user.id + " arrived at " + req.getArriveTime() + " (" + req.getDrivingDistance() + ", " + req.getDrivingTime() + ")");
                    boolean allArrived = true;
                    for (Member member : mine.members.values()) {
                        allArrived &= member.navi == IMBaseDefine.JOURNEYNAVISTATE.JOURNEY_NAVI_END;
                    }
                    if (allArrived) {
                        mine.status = IMBaseDefine.JOURNEYSTATE.JOURNEY_STATE_COMPLETED;
                        toOthers(mine, 0, 2351, IMJourney.IMJourneyCompletedNotify.newBuilder().setJourneyId(mine.id).build());
                    }
                }
                return;
            }
            case 2352: {
                IMJourney.IMJourneyRequiredInfoSetReq req = IMJourney.IMJourneyRequiredInfoSetReq.parseFrom(body);
                IMJourney.IMJourneyRequiredInfoSetRsp.Builder rsp = IMJourney.IMJourneyRequiredInfoSetRsp.newBuilder().setUserId(user.id);
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                } else if (mine.captain != user.id) {
                    answer = rsp.setResultCode(IMBaseDefine.ResultCode.RESULTCODE_INFO_NOCANUPDATE).setJourneyInfo(info(mine)).build();
                } else {
                    mine.mode = req.getJourneyMode();
                    mine.site = req.getJourneySite();
                    mine.time = req.getJourneyTime();
                    conn.send(9, cid + 1, seq, rsp.setResultCode(success).setJourneyInfo(info(mine)).build());
                    toOthers(mine, user.id, 2354, IMJourney.IMJourneyRequiredInfoChangedNotify.newBuilder().setJourneyInfo(info(mine)).build());
                    return;
                }
                break;
            }
            case 2355: {
                IMJourney.IMJourneyStartJourneyReq req = IMJourney.IMJourneyStartJourneyReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId() && mine.captain == user.id;
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyStartJourneyRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build());
                if (allowed) {
                    mine.status = IMBaseDefine.JOURNEYSTATE.JOURNEY_STATE_START;
                    toOthers(mine, user.id, 2357, IMJourney.IMJourneyStartJourneyNotify.newBuilder().setJourneyId(mine.id)
                            .setUserId(user.id).build());
                }
                return;
            }
            case 2361: {
                IMJourney.IMJourneyUploadTotalArrivalInfoReq req = IMJourney.IMJourneyUploadTotalArrivalInfoReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyUploadTotalArrivalInfoRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).setDistance(req.getDistance()).setTime(req.getTime()).build());
                if (allowed) {
                    toOthers(mine, user.id, 2363, IMJourney.IMJourneyMemberTotalArrivalInfoChangeNotify.newBuilder().setJourneyId(mine.id)
                            .setUserId(user.id).setDistance(req.getDistance()).setTime(req.getTime()).build());
                }
                return;
            }
            case 2364: {
                IMJourney.IMJourneySetMuteStatusReq req = IMJourney.IMJourneySetMuteStatusReq.parseFrom(body);
                user.mute = req.getMutestatus();
                answer = IMJourney.IMJourneySetMuteStatusRsp.newBuilder().setResultCode(success).setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).setMutestatus(user.mute).build();
                break;
            }
            case 2371: {
                IMJourney.IMJourneyNaviStartReq req = IMJourney.IMJourneyNaviStartReq.parseFrom(body);
                boolean allowed = mine != null && mine.id == req.getJourneyId();
                if (allowed) {
                    me.navi = IMBaseDefine.JOURNEYNAVISTATE.JOURNEY_NAVI_START;
                    log("user " + user.id + " started navigation at " + req.getStartTime());
                }
                answer = IMJourney.IMJourneyNaviStartRsp.newBuilder().setResultCode(allowed ? success : failed)
                        .setUserId(user.id).setJourneyId(req.getJourneyId()).build();
                break;
            }
            case 2378: {
                IMJourney.IMJourneyQueryMemberOnlineStateRsp.Builder rsp = IMJourney.IMJourneyQueryMemberOnlineStateRsp.newBuilder()
                        .setUserId(user.id).setResultCode(mine == null ? failed : success);
                if (mine != null) {
                    rsp.setJourneyId(mine.id);
                    for (int id : mine.members.keySet()) {
                        rsp.addMembersStatus(online(id));
                    }
                }
                answer = rsp.build();
                break;
            }
            case 2384: {
                IMJourney.IMJourneyQueryMemberInviteListRsp.Builder rsp = IMJourney.IMJourneyQueryMemberInviteListRsp.newBuilder()
                        .setUserId(user.id).setResultCode(mine == null ? failed : success);
                if (mine != null) {
                    rsp.setJourneyId(mine.id).addAllInviteRelationList(mine.relations);
                }
                answer = rsp.build();
                break;
            }
            case 2386:
                answer = IMJourney.IMJourneyQueryInviteNotifyRsp.newBuilder().setResultCode(success).setUserId(user.id)
                        .addAllInviteNotifyList(user.invites).build();
                break;
            case 2388:
                answer = IMJourney.IMJourneyQueryInfoRsp.newBuilder().setUserId(user.id)
                        .setResultCode(mine == null ? IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_IS_NOT_EXIST : success)
                        .setJourneyInfo(info(mine)).build();
                break;
            case 2390: {
                IMJourney.IMJourneyQueryMemberInfoReq req = IMJourney.IMJourneyQueryMemberInfoReq.parseFrom(body);
                IMJourney.IMJourneyQueryMemberInfoRsp.Builder rsp = IMJourney.IMJourneyQueryMemberInfoRsp.newBuilder()
                        .setUserId(user.id).setJourneyId(req.getJourneyId());
                if (mine == null || mine.id != req.getJourneyId()) {
                    answer = rsp.setResultCode(failed).build();
                    break;
                }
                for (int id : req.getUserIdListCount() == 0 ? new ArrayList<>(mine.members.keySet()) : req.getUserIdListList()) {
                    if (mine.members.containsKey(id)) {
                        rsp.addMemberInfoList(allInfo(mine, mine.members.get(id)));
                    }
                }
                answer = rsp.setResultCode(success).build();
                break;
            }
            case 2392: {
                IMJourney.IMJourneyQueryMembersLocationRsp.Builder rsp = IMJourney.IMJourneyQueryMembersLocationRsp.newBuilder()
                        .setUserId(user.id).setResultCode(mine == null ? failed : success);
                if (mine != null) {
                    rsp.setJourneyId(mine.id);
                    for (Member member : mine.members.values()) {
                        if (member.location != null) {
                            rsp.addMembersLocation(member.location);
                        }
                    }
                }
                answer = rsp.build();
                break;
            }
            case 2396: {
                IMJourney.IMJourneyQueryMicrophoneStatusRsp.Builder rsp = IMJourney.IMJourneyQueryMicrophoneStatusRsp.newBuilder()
                        .setUserId(user.id).setResultCode(mine == null ? failed : success);
                if (mine != null) {
                    rsp.setJourneyId(mine.id).setSpeakingId(mine.speaking).addAllWaitingIdList(mine.waiting);
                }
                answer = rsp.build();
                break;
            }
            case 2400: {
                IMJourney.IMJourneyQueryAllStatusRsp.Builder rsp = IMJourney.IMJourneyQueryAllStatusRsp.newBuilder()
                        .setResultCode(success).setUserId(user.id).setMutestatus(user.mute).setJourneyInfo(info(mine))
                        .addAllInviteNotifyList(user.invites);
                if (mine != null) {
                    IMJourney.IMJourneyMicroPhoneNotify mic = micNotify(mine);
                    rsp.setJourneyId(mine.id).setSpeakingId(mic.getSpeakingId()).setTalkexpiry(mic.getTalkexpiry())
                            .addAllWaitingIdList(mine.waiting).addAllInviteRelationList(mine.relations);
                    for (Member member : mine.members.values()) {
                        rsp.addMemberInfoList(allInfo(mine, member)).addMembersStatus(online(member.userId));
                    }
                }
                answer = rsp.build();
                break;
            }
            case 2402: {
                IMJourney.IMJourneyQueryGuideListRsp.Builder rsp = IMJourney.IMJourneyQueryGuideListRsp.newBuilder()
                        .setUserId(user.id).setResultCode(mine == null ? failed : success);
                if (mine != null) {
                    rsp.setJourneyId(mine.id);
                    for (Member member : mine.members.values()) {
                        if (member.guide != null) {
                            rsp.addGuidelists(member.guide);
                        }
                    }
                }
                answer = rsp.build();
                break;
            }
            case 2407: {
                IMJourney.IMJourneyArrivePickPointReq req = IMJourney.IMJourneyArrivePickPointReq.parseFrom(body);
                IMBaseDefine.ResultCode code = failed;
                if (mine != null && mine.id == req.getJourneyId()) {
                    for (int i = 0; i < mine.orders.size(); i++) {
                        IMBaseDefine.IMJourneyDriverOrderInfo order = mine.orders.get(i);
                        if (order.getDriverId() == user.id && order.getPassengerId() == req.getPickId()) {
                            mine.orders.set(i, order.toBuilder().setIsUpcar(IMBaseDefine.JOURNEYUPCARSTATE.JOURNEY_UPCAR)
                                    .setUpcarTime((int) (System.currentTimeMillis() / 1000)).build());
                            code = success;
                        }
                    }
                }
                answer = IMJourney.IMJourneyArrivePickPointRsp.newBuilder().setResultCode(code).setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).setPickId(req.getPickId()).build();
                break;
            }
            case 2410: {
                IMJourney.IMJourneyPickOrderChangeReq req = IMJourney.IMJourneyPickOrderChangeReq.parseFrom(body);
                IMBaseDefine.ResultCode code = failed;
                if (mine != null && mine.id == req.getJourneyId()) {
                    mine.orders.removeIf(order -> order.getDriverId() == user.id);
                    for (int i = 0; i < req.getOrderinfoCount(); i++) {
                        mine.orders.add(req.getOrderinfo(i).toBuilder().setDriverId(user.id).setOrder(i).build());
                    }
                    code = success;
                }
                answer = IMJourney.IMJourneyPickOrderChangeRsp.newBuilder().setResultCode(code).setUserId(user.id)
                        .setJourneyId(req.getJourneyId()).build();
                break;
            }
            case 2418:
                answer = IMJourney.IMJourneyQueryClientShowStatusRsp.newBuilder().setResultCode(success).setUserId(user.id)
                        .setHasShow(user.hasShow).setClientType(user.showClient).build();
                break;
            case 2420: {
                IMJourney.IMJourneyClientSwitchShowReq req = IMJourney.IMJourneyClientSwitchShowReq.parseFrom(body);
                user.hasShow = true;
                user.showClient = req.getClientType();
                conn.send(9, cid + 1, seq, IMJourney.IMJourneyClientSwitchShowRsp.newBuilder().setResultCode(success)
                        .setUserId(user.id).setClientType(req.getClientType()).setSwitchType(req.getSwitchType()).build());
                for (Conn other : user.conns) {
                    if (other != conn) {
                        other.send(9, 2422, 0, IMJourney.IMJourneyClientSwitchShowNotify.newBuilder().setUserId(user.id)
                                .setHasShow(true).setClientType(req.getClientType()).build());
                    }
                }
                return;
            }
            case 2423: {
                IMJourney.IMJourneyQueryJourneyInfoByKeyReq req = IMJourney.IMJourneyQueryJourneyInfoByKeyReq.parseFrom(body);
                Team found = null;
                for (Team team : teams.values()) {
                    if (team.key.equals(req.getKey())) {
                        found = team;
                    }
                }
                answer = IMJourney.IMJourneyQueryJourneyInfoByKeyRsp.newBuilder().setUserId(user.id)
                        .setResultCode(found == null ? IMBaseDefine.ResultCode.RESULTCODE_JOURNEY_IS_NOT_EXIST : success)
                        .setJourneyInfo(info(found)).build();
                break;
            }
            default:
                log("unknown journey command " + cid + " from " + user.id);
                return;
        }
        conn.send(9, cid + 1, seq, answer);
    }

    /** Invites users to a journey: each gets (and keeps, until it answers) a captain invitation. */
    private static void invite(Team team, User captain, int inviterId, List<Integer> userIds) {
        User inviter = users.containsKey(inviterId) ? users.get(inviterId) : captain;
        for (int id : userIds) {
            User invitee = users.get(id);
            if (invitee == null || team.members.containsKey(id)) {
                continue;
            }
            IMJourney.IMJourneyCaptainInviteNotify notify = IMJourney.IMJourneyCaptainInviteNotify.newBuilder()
                    .setUserId(id).setInviterId(inviter.id).setInviterName(inviter.name).setInviterAvatar(inviter.avatar)
                    .setJourneyId(team.id).setJourneyName(team.name).setJourneySite(team.site).setJourneyTime(team.time)
                    .setJourneyMemberCnt(team.members.size()).setJourneyMode(team.mode).build();
            invitee.invites.removeIf(old -> old.getJourneyId() == team.id);
            invitee.invites.add(notify);
            for (int i = 0; i < team.relations.size(); i++) {
                if (team.relations.get(i).getInviteeId() == id) {
                    team.relations.set(i, team.relations.get(i).toBuilder().setStatus(1).build());
                }
            }
            log("user " + id + " invited to journey " + team.id + " by " + inviter.id);
            toUser(id, 2309, notify);
        }
    }
}
