/*
 * Backend stand-in (the app's real server is not available): a small HTTP server on the JDK's
 * com.sun.net.httpserver and Gson. It answers the calls that com.alrania.erjian.http.TGAPIService
 * declares, computing each answer from the request and from data.json beside this file, and keeps
 * what is submitted in memory. Tests call Backend.start(); by hand: java server.Backend [port].
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Backend {
    /**
     * MsgCode values: done, nothing found, refused, login no longer accepted.
     */
    static final String OK = "001", EMPTY = "002", REFUSED = "003", AUTH_FAIL = "004";
    private static Backend running;

    private final JsonObject data;
    private final HttpServer server;
    /**
     * The AuthKey that each user's latest login was given, by UserTableId.
     */
    private final Map<String, String> authKeys = new HashMap<>();
    /**
     * Submitted papers, graded, by ReportID.
     */
    private final Map<String, JsonObject> reports = new LinkedHashMap<>();
    /**
     * Collected SubjectIDs, by UserTableId.
     */
    private final Map<String, Set<String>> collections = new HashMap<>();
    /**
     * Reports of faulty questions.
     */
    private final List<Map<String, String>> corrections = new ArrayList<>();
    /**
     * UserTableIds signed up for the mock exam.
     */
    private final Set<String> mockSignUps = new HashSet<>();

    private Backend(int port) throws IOException {
        File file = new File(System.getProperty("tg.backend.data", "stubs/server/data.json"));
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the stand-in once, on a free port of 127.0.0.1, and points the app at it through the
     * system property "tg.api.url". Returns that base URL.
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new Backend(0);
            System.setProperty("tg.api.url", baseUrl());
        }
        return baseUrl();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + running.server.getAddress().getPort() + "/";
    }

    /**
     * The live data, for a test that changes what the backend holds.
     */
    public static JsonObject data() {
        return running.data;
    }

    public static void main(String[] args) throws IOException {
        running = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        synchronized (this) {
            if (path.startsWith("files/banner-")) {
                type = "image/png";
                body = Files.readAllBytes(new File("src/main/res/drawable/banner_default.png").toPath());
            } else if (path.startsWith("files/handout-")) {
                type = "application/pdf";
                body = handout(path.substring(14).replace(".pdf", ""));
            } else if (path.startsWith("page/")) {
                type = "text/html; charset=utf-8";
                JsonElement page = data.getAsJsonObject("pages").get(path.substring(5));
                body = page == null ? null : page.getAsString().getBytes(StandardCharsets.UTF_8);
            } else {
                JsonElement answer = answer(path, params);
                body = answer == null ? null : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (body == null) {
            status = 404;
            body = ("no such call: " + path).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "news/list":
                return newsList(p);
            case "user/login":
                return login(p);
            case "api/Users.AppEdition":
                return appEdition(p);
            case "problem/notice":
                return problemNotice(p);
            case "paper/questions":
                return paperQuestions(p);
            case "paper/submit":
                return submitPaper(p);
            case "subject/collect":
                return collect(p);
            case "report/special":
            case "report/paper":
            case "report/mock":
                // past papers and mock exams share one kind: the records list opens both as past papers
                return report(path.equals("report/special") ? "special" : "exam", p);
            case "report/explain":
                return explain(p);
            case "subject/correct":
                return correct(p);
            case "banner/list":
                return banners(p);
            case "exam/time":
                return examTime(p);
            case "class/free":
                return freeClasses(p);
            case "class/package":
                return classPackage(p);
            case "record/list":
                return records(p);
            case "mock/current":
                return mockExam(p);
            case "mock/signup":
                return signUpMock(p);
            case "mock/paper":
                return mockPaper(p);
            default:
                return null;
        }
    }

    // ---- news

    private JsonElement newsList(Map<String, String> p) {
        JsonArray ofType = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("Type").getAsString().equals(p.get("Type"))) {
                ofType.add(e);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("AllCount", ofType.size());
        answer.add("Data", page(ofType, num(p, "PageSize"), num(p, "PageIndex")));
        return answer;
    }

    // ---- users

    private JsonElement login(Map<String, String> p) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("Phone").getAsString().equals(p.get("Phone"))) {
                if (!user.get("Password").getAsString().equals(p.get("Password"))) {
                    break;
                }
                JsonObject answer = user.deepCopy();
                answer.remove("Password");
                String key = UUID.randomUUID().toString();
                authKeys.put(user.get("UserTableId").getAsString(), key);
                answer.addProperty("AuthKey", key);
                answer.addProperty("MsgCode", OK);
                return answer;
            }
        }
        return message(REFUSED, "手机号或密码错误");
    }

    private JsonElement problemNotice(Map<String, String> p) {
        boolean unread = false;
        for (JsonElement e : data.getAsJsonArray("problems")) {
            JsonObject problem = e.getAsJsonObject();
            unread |= problem.get("UserTableId").getAsString().equals(p.get("UserTableId"))
                    && problem.get("Type").getAsString().equals(p.get("Type"))
                    && problem.get("HasAnswer").getAsInt() == 1 && problem.get("IsRead").getAsInt() == 0;
        }
        JsonObject answer = message(OK, "");
        answer.addProperty("info", String.valueOf(unread));
        return answer;
    }

    /**
     * The UserTableId when its AuthKey is the one its latest login got, else null.
     */
    private String user(Map<String, String> p) {
        String id = p.get("UserTableId");
        return id != null && p.get("AuthKey") != null && p.get("AuthKey").equals(authKeys.get(id)) ? id : null;
    }

    private static JsonObject loginNoLongerAccepted() {
        return message(AUTH_FAIL, "登录已失效，请重新登录");
    }

    // ---- papers

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A paper's questions, numbered, without their right answers.
     */
    private JsonElement paperQuestions(Map<String, String> p) {
        JsonObject paper = p.containsKey("PaperID") ? find("papers", "PaperID", p.get("PaperID"))
                : find("papers", "PaperType", p.get("PaperType"));
        if (paper == null) {
            return message(EMPTY, "没有找到试卷");
        }
        Set<String> collected = collected(user(p));
        JsonArray questions = new JsonArray();
        for (JsonElement id : paper.getAsJsonArray("Subjects")) {
            JsonObject question = question(id.getAsString(), questions.size() + 1, collected);
            question.remove("RightAnswer");
            question.remove("Analysis");
            questions.add(question);
        }
        return paperAnswer(paper, questions);
    }

    private JsonObject question(String subjectId, int number, Set<String> collected) {
        JsonObject question = find("subjects", "SubjectID", subjectId).deepCopy();
        question.addProperty("DefineNO", String.valueOf(number));
        question.addProperty("IsCollect", collected.contains(subjectId) ? 1 : 0);
        return question;
    }

    private static JsonObject paperAnswer(JsonObject paper, JsonArray questions) {
        JsonObject container = new JsonObject();
        container.add("PaperID", paper.get("PaperID"));
        container.add("Title", paper.get("Title"));
        container.add("LstTExamSubjects", questions);
        JsonObject answer = message(OK, "");
        answer.add("ListContainer", container);
        return answer;
    }

    /**
     * Grades the answers and stores them as a report of the sent tag, under the user when logged in.
     */
    private JsonElement submitPaper(Map<String, String> p) {
        JsonObject paper = find("papers", "PaperID", p.get("PaperID"));
        if (paper == null) {
            return message(EMPTY, "没有找到试卷");
        }
        JsonObject answers = new JsonParser().parse(p.get("Answers")).getAsJsonObject();
        JsonObject judged = new JsonObject();
        int rightNum = 0;
        for (JsonElement id : paper.getAsJsonArray("Subjects")) {
            JsonElement answer = answers.get(id.getAsString());
            int result = judge(answer == null ? "" : answer.getAsString(),
                    find("subjects", "SubjectID", id.getAsString()).get("RightAnswer").getAsString());
            judged.addProperty(id.getAsString(), result);
            rightNum += result == 1 ? 1 : 0;
        }
        JsonObject report = new JsonObject();
        String reportId = String.valueOf(5001 + reports.size());
        report.addProperty("ReportID", reportId);
        report.addProperty("Tag", p.get("Tag"));
        report.add("PaperID", paper.get("PaperID"));
        report.add("Title", paper.get("Title"));
        report.addProperty("UserTableId", user(p));
        report.addProperty("UseTime", num(p, "UseTime"));
        report.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        report.add("Answers", answers);
        report.add("JudgeResults", judged);
        report.addProperty("RightNum", rightNum);
        reports.put(reportId, report);
        JsonObject answer = message(OK, "交卷成功");
        answer.addProperty("info", reportId);
        return answer;
    }

    /**
     * 0 not answered, 1 right: all and only the right options, 2 wrong.
     */
    static int judge(String answer, String right) {
        if (answer.isEmpty()) {
            return 0;
        }
        char[] a = answer.toCharArray(), r = right.toCharArray();
        Arrays.sort(a);
        Arrays.sort(r);
        return Arrays.equals(a, r) ? 1 : 2;
    }

    // ---- reports

    /**
     * The report with the sent ReportID, when it is of this kind and the sender may read it; else the
     * refusal to answer.
     */
    private JsonObject storedReport(String kind, Map<String, String> p) {
        JsonObject report = reports.get(p.get("ReportID"));
        String tag = report == null ? "" : report.get("Tag").getAsString();
        String reportKind = tag.equals("MOCK_REPORT") || tag.equals("moni_linian") ? "exam" : "special";
        if (report == null || (kind != null && !kind.equals(reportKind))) {
            return message(EMPTY, "没有找到报告");
        }
        JsonElement owner = report.get("UserTableId");
        return owner.isJsonNull() || owner.getAsString().equals(user(p)) ? report : loginNoLongerAccepted();
    }

    /**
     * A page of the sender's reports of a type, newest first: 0 past papers and mock exams, 1
     * special and smart practice.
     */
    private JsonElement records(Map<String, String> p) {
        String user = user(p);
        if (user == null) {
            return loginNoLongerAccepted();
        }
        List<String> tags = "0".equals(p.get("Type")) ? Arrays.asList("moni_linian", "MOCK_REPORT") : Arrays.asList("special", "intelligenBrush");
        JsonArray records = new JsonArray();
        List<JsonObject> newestFirst = new ArrayList<>(reports.values());
        Collections.reverse(newestFirst);
        for (JsonObject report : newestFirst) {
            if (tags.contains(report.get("Tag").getAsString()) && ownedBy(report, user)) {
                JsonObject record = new JsonObject();
                record.add("PaperName", report.get("Title"));
                record.add("CreateTime", report.get("CreateTime"));
                record.add("ReportID", report.get("ReportID"));
                records.add(record);
            }
        }
        JsonObject answer = message(records.size() == 0 ? EMPTY : OK, "");
        answer.addProperty("ExtData", String.valueOf(records.size()));
        answer.add("ListContainer", page(records, num(p, "PageSize"), num(p, "PageIndex")));
        return answer;
    }

    private static boolean ownedBy(JsonObject report, String user) {
        JsonElement owner = report.get("UserTableId");
        return !owner.isJsonNull() && owner.getAsString().equals(user);
    }

    /**
     * The report's figures, answer card, chapter tree and assessment.
     */
    private JsonElement report(String kind, Map<String, String> p) {
        JsonObject report = storedReport(kind, p);
        if (!report.has("ReportID")) {
            return report;
        }
        JsonObject judged = report.getAsJsonObject("JudgeResults");
        JsonArray card = new JsonArray();
        JsonArray groups = new JsonArray();
        int unanswered = 0;
        for (String id : judged.keySet()) {
            int result = judged.get(id).getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("DefineNO", String.valueOf(card.size() + 1));
            item.addProperty("JudgeResult", result);
            card.add(item);
            JsonObject subject = find("subjects", "SubjectID", id);
            count(groups, new String[]{subject.get("Chapter").getAsString(), subject.get("Section").getAsString(),
                    subject.get("Point").getAsString()}, 0, result == 1);
            unanswered += result == 0 ? 1 : 0;
        }
        int rightNum = report.get("RightNum").getAsInt();
        int correctRate = Math.round(rightNum * 100f / card.size());
        JsonArray analysis = new JsonArray();
        analysis.add(String.format(Locale.CHINA, "本卷共 %d 题，答对 %d 题，正确率 %d%%。", card.size(), rightNum, correctRate));
        JsonObject weakest = null;
        for (JsonElement e : groups) {
            JsonObject chapter = e.getAsJsonObject();
            if (weakest == null || rate(chapter) < rate(weakest)) {
                weakest = chapter;
            }
        }
        analysis.add(String.format(Locale.CHINA, "最薄弱的章节是%s（答对 %d/%d），建议重点复习。", weakest.get("GroupName").getAsString(),
                weakest.get("RightNum").getAsInt(), weakest.get("SubjectNum").getAsInt()));
        if (unanswered > 0) {
            analysis.add(String.format(Locale.CHINA, "有 %d 题未作答，请合理安排答题时间。", unanswered));
        }
        int useTime = report.get("UseTime").getAsInt();
        JsonObject info = new JsonObject();
        info.add("Title", report.get("Title"));
        info.add("PaperID", report.get("PaperID"));
        info.addProperty("TotalUseTime", String.format(Locale.CHINA, "%d分%02d秒", useTime / 60, useTime % 60));
        info.addProperty("CorrectRate", correctRate);
        info.addProperty("RightNum", rightNum);
        info.add("LstTExamSubjects", card);
        info.add("LstTSpecialExamGroup", groups);
        info.add("LstAnalysis", analysis);
        JsonArray list = new JsonArray();
        list.add(info);
        JsonObject answer = message(OK, "");
        answer.add("info", list);
        return answer;
    }

    /**
     * Counts one question into the group at path[level] and its sub-groups.
     */
    private static void count(JsonArray groups, String[] path, int level, boolean right) {
        JsonObject group = null;
        for (JsonElement e : groups) {
            if (e.getAsJsonObject().get("GroupName").getAsString().equals(path[level])) {
                group = e.getAsJsonObject();
            }
        }
        if (group == null) {
            group = new JsonObject();
            group.addProperty("GroupName", path[level]);
            group.addProperty("SubjectNum", 0);
            group.addProperty("RightNum", 0);
            group.add("LstChild", new JsonArray());
            groups.add(group);
        }
        group.addProperty("SubjectNum", group.get("SubjectNum").getAsInt() + 1);
        group.addProperty("RightNum", group.get("RightNum").getAsInt() + (right ? 1 : 0));
        if (level + 1 < path.length) {
            count(group.getAsJsonArray("LstChild"), path, level + 1, right);
        }
    }

    private static float rate(JsonObject group) {
        return group.get("RightNum").getAsFloat() / group.get("SubjectNum").getAsFloat();
    }

    /**
     * The report's questions with the answers and analyses; with OnlyWrong=1 only those not right.
     */
    private JsonElement explain(Map<String, String> p) {
        JsonObject report = storedReport(null, p);
        if (!report.has("ReportID")) {
            return report;
        }
        JsonObject judged = report.getAsJsonObject("JudgeResults");
        Set<String> collected = collected(user(p));
        JsonArray questions = new JsonArray();
        int number = 0;
        for (String id : judged.keySet()) {
            number++;
            int result = judged.get(id).getAsInt();
            if (result == 1 && "1".equals(p.get("OnlyWrong"))) {
                continue;
            }
            JsonObject question = question(id, number, collected);
            question.add("UserAnswer", report.getAsJsonObject("Answers").get(id));
            question.addProperty("JudgeResult", result);
            questions.add(question);
        }
        if (questions.size() == 0) {
            return message(EMPTY, "没有错题，继续保持！");
        }
        JsonObject answer = paperAnswer(find("papers", "PaperID", report.get("PaperID").getAsString()), questions);
        answer.getAsJsonObject("ListContainer").add("UseTime", report.get("UseTime"));
        return answer;
    }

    private JsonElement correct(Map<String, String> p) {
        if (isEmpty(p.get("SubjectID")) || isEmpty(p.get("Range"))) {
            return message(REFUSED, "请选择题目和纠错范围");
        }
        corrections.add(p);
        return message(OK, "您的问题已提交");
    }

    /**
     * A stored report, for a test that checks what was graded.
     */
    public static JsonObject report(String reportId) {
        return running.reports.get(reportId);
    }

    private Set<String> collected(String user) {
        if (user == null) {
            return new HashSet<>();
        }
        if (!collections.containsKey(user)) {
            collections.put(user, new HashSet<String>());
        }
        return collections.get(user);
    }

    private JsonElement collect(Map<String, String> p) {
        String user = user(p);
        if (user == null) {
            return loginNoLongerAccepted();
        }
        if ("1".equals(p.get("IsCollect"))) {
            collected(user).add(p.get("SubjectID"));
            return message(OK, "收藏成功");
        }
        collected(user).remove(p.get("SubjectID"));
        return message(OK, "已取消收藏");
    }

    // ---- home page

    /**
     * The banners of the sent type, each with the address of its image.
     */
    private JsonElement banners(Map<String, String> p) {
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            if (banner.remove("Type").getAsString().equals(p.get("Type"))) {
                banner.addProperty("NewImage", baseUrl() + "files/banner-" + banner.get("ActivityId").getAsString() + ".png");
                banners.add(banner);
            }
        }
        JsonObject answer = message(OK, "");
        answer.add("info", banners);
        return answer;
    }

    /**
     * The exam's date and the whole days from today to it.
     */
    private JsonElement examTime(Map<String, String> p) {
        JsonObject exam = find("exams", "ExamId", p.get("ExamId"));
        JsonObject answer = new JsonObject();
        answer.addProperty("ErrCode", exam == null ? "1" : "0");
        if (exam != null) {
            JsonObject date = new JsonObject();
            date.add("ExamTime", exam.get("ExamTime"));
            date.addProperty("ExamDays", LocalDate.now().until(LocalDate.parse(exam.get("ExamTime").getAsString()), ChronoUnit.DAYS));
            JsonArray dates = new JsonArray();
            dates.add(date);
            answer.add("Data", dates);
        }
        return answer;
    }

    private JsonElement freeClasses(Map<String, String> p) {
        JsonArray classes = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("freeClasses")) {
            if (e.getAsJsonObject().get("ExamId").getAsString().equals(p.get("ExamId"))) {
                classes.add(e);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("Data", classes);
        return answer;
    }

    // ---- classes

    /**
     * The package's classes, each with the address of its handout.
     */
    private JsonElement classPackage(Map<String, String> p) {
        JsonArray classes = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("classes")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.remove("PackageId").getAsString().equals(p.get("PackageId"))) {
                item.addProperty("PdfUrl", baseUrl() + "files/handout-" + item.get("ClassId").getAsString() + ".pdf");
                classes.add(item);
            }
        }
        JsonObject answer = message(classes.size() == 0 ? EMPTY : OK, classes.size() == 0 ? "没有找到课程" : "");
        answer.add("ClassList", classes);
        return answer;
    }

    /**
     * A class's handout: a stand-in PDF file naming the class, or null when there is no such class.
     */
    private byte[] handout(String classId) {
        JsonObject item = find("classes", "ClassId", classId);
        if (item == null) {
            return null;
        }
        String pdf = "%PDF-1.4\n% handout of class " + classId + "\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.US_ASCII);
    }

    // ---- mock exam

    /**
     * The mock exam with its joined count, and the sender's sign-up and latest report.
     */
    private JsonElement mockExam(Map<String, String> p) {
        JsonObject exam = data.getAsJsonObject("mockExam").deepCopy();
        String user = user(p);
        exam.addProperty("JoinCount", exam.get("JoinCount").getAsInt() + mockSignUps.size());
        exam.addProperty("IsSignUp", mockSignUps.contains(user) ? 1 : 0);
        exam.addProperty("BuyUrl", baseUrl() + "page/mockbuy");
        for (JsonObject report : reports.values()) {
            if (report.get("Tag").getAsString().equals("MOCK_REPORT") && report.get("PaperID").equals(exam.get("PaperID"))
                    && ownedBy(report, user)) {
                exam.add("ReportID", report.get("ReportID"));
            }
        }
        JsonObject answer = message(OK, "");
        answer.add("ListContainer", exam);
        return answer;
    }

    /**
     * The refusal when now is outside the exam's time, else null.
     */
    private JsonObject outsideExamTime() {
        JsonObject exam = data.getAsJsonObject("mockExam");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date now = new Date();
            if (now.before(format.parse(exam.get("StartTime").getAsString()))) {
                return message(REFUSED, "考试尚未开始");
            }
            if (now.after(format.parse(exam.get("EndTime").getAsString()))) {
                return message(REFUSED, "考试已结束");
            }
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private JsonElement signUpMock(Map<String, String> p) {
        String user = user(p);
        JsonObject refusal = user == null ? loginNoLongerAccepted() : outsideExamTime();
        if (refusal != null) {
            return refusal;
        }
        mockSignUps.add(user);
        return message(OK, "报名成功");
    }

    private JsonElement mockPaper(Map<String, String> p) {
        String user = user(p);
        JsonObject refusal = user == null ? loginNoLongerAccepted()
                : !mockSignUps.contains(user) ? message(REFUSED, "请先报名") : outsideExamTime();
        if (refusal != null) {
            return refusal;
        }
        Map<String, String> paper = new HashMap<>(p);
        paper.put("PaperID", data.getAsJsonObject("mockExam").get("PaperID").getAsString());
        return paperQuestions(paper);
    }

    // ---- app

    /**
     * Offers the newest edition when it is newer than the sent one.
     */
    private JsonElement appEdition(Map<String, String> p) {
        JsonObject newest = data.getAsJsonObject("appVersion");
        String sent = new JsonParser().parse(p.get("Data")).getAsJsonObject().get("Edition").getAsString();
        String edition = newest.get("Edition").getAsString();
        JsonObject answer = new JsonObject();
        if (compareEditions(edition, sent) > 0) {
            answer = newest.deepCopy();
            answer.addProperty("errCode", "0");
            answer.addProperty("DownloadUrl", baseUrl() + "files/erjian-" + edition + ".apk");
        } else {
            answer.addProperty("errCode", "1");
        }
        return answer;
    }

    static int compareEditions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    // ---- helpers

    private static JsonObject message(String code, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("MsgCode", code);
        answer.addProperty("Message", text);
        return answer;
    }

    /**
     * Page pageIndex (from 1) of pageSize items.
     */
    private static JsonArray page(JsonArray all, int pageSize, int pageIndex) {
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static int num(Map<String, String> p, String key) {
        return Integer.parseInt(p.get(key));
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
