// Stand-in for the app's backend (no such server can be had): the "mine" tab. File upload (kept in
// memory for the run, with a card-photo OCR that reads the card number from the uploaded file's data),
// points ("userScores", "scoreRecords", "scoreFreezes", "configureParams"), real-name profile with the
// bank / region / branch lists ("banks", "cities", "bankNets"), avatar, levels ("levels"), push flag,
// feedback ("feedbacks"), account deletion, pay password and the pay / settlement cards ("payBankcards").
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineApi {
    /** Uploaded files of the run: name -> {type, userId, bytes}. */
    static final Map<String, Object[]> UPLOADS = new HashMap<>();
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

    static void register(StubServer server) {
        server.route("file/upload", true, MineApi::upload);
        server.route("file/ocr", true, MineApi::ocr);
        server.route("configure/findConfigureParamList", true, req -> req.store.object("configureParams"));
        server.route("order/findScore", true, MineApi::scoreInfo);
        server.route("walletCash/findScoreList", true, MineApi::scoreList);
        server.route("walletCash/findScoreFreezeList", true, MineApi::freezeList);
        server.route("walletCash/drawScore", true, MineApi::drawScore);
        server.route("openAccountBank/getList", true, req -> list(req.store.filter("banks", b -> true)));
        server.route("district/getCityList", true, req -> list(req.store.filter("cities", c -> true)));
        server.route("openAccountBank/getBankNetList", true, MineApi::bankNets);
        server.route("personalInformation/saveRealNameProfile", true, MineApi::saveRealName);
        server.route("personalInformation/modifyAvatar", true, MineApi::modifyAvatar);
        server.route("myLevel/v1/findMyLevelInfo", true, MineApi::levelInfo);
        server.route("myLevel/findMyLevelInfo", true, MineApi::memberLevelInfo);
        server.route("userMgr/modifyPushFlg", true, MineApi::modifyPush);
        server.route("userMgr/delUser", true, MineApi::deleteUser);
        server.route("problemMgr/saveProblemMgr", true, MineApi::saveFeedback);
        server.route("paypw/queryPayPasswd", true, req -> req.store.find("payPasswords", "userId", req.userId()) == null ? "0" : "1");
        server.route("paypw/setPayPasswd", true, MineApi::setPayPassword);
        server.route("payBankcard/findPayBankcardList", true, MineApi::payCards);
        server.route("payBankcard/removePayBankcard", true, req -> removePayCard(req, req.str("payId")));
        server.route("lklPay/untieCard", true, req -> removePayCard(req, req.str("bankBoundNo")));
        server.route("payBankcard/savePayBankcard", true, MineApi::addPayCard);
        server.route("rate/findAccountRateList", true, req -> req.store.filter("accountRates", r -> req.userId().equals(r.getString("userId"))));
        server.route("settlementCard/modifyPerfectBankCard", true, MineApi::modifySettlementCard);
    }

    private static JSONObject list(List<?> items) {
        JSONObject result = new JSONObject(true);
        result.put("list", items);
        result.put("totalCount", items.size());
        result.put("totalPage", 1);
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Keeps the file for the run and answers its new name. Types: 1 feedback, 2 real name, 3 avatar/card. */
    static Object upload(ApiRequest req) {
        byte[] bytes = (byte[]) req.body.get(Multipart.BYTES);
        if (bytes == null || bytes.length == 0) {
            throw new ApiError("请选择要上传的文件");
        }
        String type = req.str("type");
        if (!type.matches("[1-7]")) {
            throw new ApiError("上传类型错误");
        }
        String file = req.str("file");
        String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')) : "";
        String name = "upload/" + type + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        UPLOADS.put(name, new Object[]{type, req.userId(), bytes});
        JSONObject result = new JSONObject(true);
        result.put("name", name);
        return result;
    }

    private static boolean uploadedBy(ApiRequest req, String name, String type) {
        Object[] file = UPLOADS.get(name);
        return file != null && type.equals(file[0]) && req.userId().equals(file[1]);
    }

    /** A bank card photo: the first 16-19 digit run in the file's data is the number, its BIN the bank. */
    static Object ocr(ApiRequest req) {
        Object[] file = UPLOADS.get(req.str("imgUrl"));
        if (file == null) {
            throw new ApiError("图片不存在，请重新上传");
        }
        Matcher m = Pattern.compile("(?<!\\d)\\d{16,19}(?!\\d)").matcher(new String((byte[]) file[2], StandardCharsets.ISO_8859_1));
        if (!m.find()) {
            throw new ApiError("未识别到银行卡号，请重新拍摄");
        }
        JSONObject card = new JSONObject(true);
        card.put("cardNumber", m.group());
        card.put("bankName", bankOf(req.store, m.group()));
        JSONObject inner = new JSONObject(true);
        inner.put("data", card.toJSONString());
        JSONObject result = new JSONObject(true);
        result.put("Data", inner.toJSONString());
        return result;
    }

    private static String bankOf(DataStore store, String cardNo) {
        for (JSONObject bank : store.filter("banks", b -> true)) {
            for (Object bin : bank.getJSONArray("bins")) {
                if (cardNo.startsWith(String.valueOf(bin))) {
                    return bank.getString("bankName");
                }
            }
        }
        return "";
    }

    private static JSONObject scoreAccount(ApiRequest req) {
        JSONObject account = req.store.find("userScores", "userId", req.userId());
        if (account == null) {
            account = new JSONObject(true);
            account.put("userId", req.userId());
            account.put("totalScore", "0");
            req.store.list("userScores").add(account);
        }
        return account;
    }

    /** usableScore is the spendable balance; frozen points are held per terminal until it qualifies. */
    static Object scoreInfo(ApiRequest req) {
        BigDecimal usable = new BigDecimal(scoreAccount(req).getString("totalScore"));
        BigDecimal frozen = BigDecimal.ZERO;
        for (JSONObject f : req.store.filter("scoreFreezes", f -> req.userId().equals(f.getString("userId")))) {
            frozen = frozen.add(new BigDecimal(f.getString("freezeScore")));
        }
        JSONObject result = new JSONObject(true);
        result.put("usableScore", usable.toPlainString());
        result.put("freezeScore", frozen.toPlainString());
        result.put("totalScore", usable.add(frozen).toPlainString());
        return result;
    }

    /** Type "" all, "01" earned, "02" spent; newest first, paged. */
    static Object scoreList(ApiRequest req) {
        String type = req.str("type");
        if (!type.isEmpty() && !type.equals("01") && !type.equals("02")) {
            throw new ApiError("积分类型错误");
        }
        List<JSONObject> records = req.store.filter("scoreRecords", r -> req.userId().equals(r.getString("userId"))
                && (type.isEmpty() || type.equals(r.getString("scoreStatus"))));
        records.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        return DataStore.page(records, req.body);
    }

    static Object freezeList(ApiRequest req) {
        return list(req.store.filter("scoreFreezes", f -> req.userId().equals(f.getString("userId"))));
    }

    /** Moves points to one of the configured targets: a whole positive number within the balance. */
    static Object drawScore(ApiRequest req) {
        JSONObject target = null;
        for (Object t : JSON.parseArray(req.store.object("configureParams").getString("scoreTransConfig"))) {
            if (req.str("transformCode").equals(((JSONObject) t).getString("code"))) {
                target = (JSONObject) t;
            }
        }
        if (target == null) {
            throw new ApiError("请选择划拨对象");
        }
        if (!req.str("score").matches("\\d+") || Long.parseLong(req.str("score")) <= 0) {
            throw new ApiError("划拨积分必须为正整数");
        }
        JSONObject account = scoreAccount(req);
        BigDecimal score = new BigDecimal(req.str("score"));
        BigDecimal usable = new BigDecimal(account.getString("totalScore"));
        if (score.compareTo(usable) > 0) {
            throw new ApiError("可用积分不足");
        }
        account.put("totalScore", usable.subtract(score).toPlainString());
        JSONObject record = new JSONObject(true);
        record.put("userId", req.userId());
        record.put("scoreStatus", "02");
        record.put("statusName", "支出");
        record.put("scoreNum", "-" + score.toPlainString());
        record.put("scoreSource", "积分划拨至" + target.getString("name"));
        record.put("createTime", now());
        req.store.list("scoreRecords").add(record);
        return null;
    }

    static Object bankNets(ApiRequest req) {
        return list(req.store.filter("bankNets", n -> n.getString("bankName").startsWith(req.str("bankName"))
                && req.str("cityId").equals(n.getString("cityId"))));
    }

    /** Checks the profile as the review would start it, then puts the user under review (status 1). */
    static Object saveRealName(ApiRequest req) {
        int status = req.user.getIntValue("status");
        if (status != 0 && status != -1) {
            throw new ApiError(status == 1 ? "资料已提交，请等待审核" : "您已完成实名认证");
        }
        if (req.str("fullName").isEmpty()) {
            throw new ApiError("请输入姓名");
        }
        if (!ID_CARD.matcher(req.str("idCard")).matches()) {
            throw new ApiError("身份证号格式错误");
        }
        if (!req.str("bankCard").replace(" ", "").matches("\\d{12,19}")) {
            throw new ApiError("银行卡号格式错误");
        }
        JSONObject net = req.store.find("bankNets", "id", req.str("bankNetId"));
        if (net == null || !req.str("cityId").equals(net.getString("cityId"))) {
            throw new ApiError("请选择所属支行");
        }
        for (String pic : new String[]{"idCardFrontUrl", "idCardBackUrl", "bankCardFrontUrl", "bankCardBackUrl"}) {
            if (!uploadedBy(req, req.str(pic), "2")) {
                throw new ApiError("请上传完整的证件照片");
            }
        }
        String card = req.str("bankCard").replace(" ", "");
        req.user.put("fullName", req.str("fullName"));
        req.user.put("idCard", req.str("idCard").substring(0, 6) + "********" + req.str("idCard").substring(14));
        req.user.put("bankCard", card.substring(0, 4) + " **** **** " + card.substring(card.length() - 4));
        req.user.put("bankName", req.store.filter("banks", b -> net.getString("bankName").startsWith(b.getString("bankName")))
                .get(0).getString("bankName"));
        req.user.put("status", 1);
        return null;
    }

    static Object modifyAvatar(ApiRequest req) {
        if (!uploadedBy(req, req.str("avatar"), "3")) {
            throw new ApiError("头像文件不存在，请重新上传");
        }
        req.user.put("avatar", req.store.baseUrl + req.str("avatar"));
        return UserApi.view(req.store, req.user);
    }

    private static JSONObject levelOf(ApiRequest req) {
        JSONObject level = req.store.find("levels", "userId", req.userId());
        if (level == null) {
            level = req.store.find("levels", "userId", "default");
        }
        return level;
    }

    static Object levelInfo(ApiRequest req) {
        JSONObject level = levelOf(req);
        JSONObject result = new JSONObject(true);
        result.put("vLevel", level.getJSONObject("vLevel"));
        result.put("mLevel", level.getJSONObject("mLevel"));
        return result;
    }

    static Object memberLevelInfo(ApiRequest req) {
        return levelOf(req).getJSONObject("memberLevel");
    }

    static Object modifyPush(ApiRequest req) {
        String flag = req.str("pushFlg");
        if (!flag.equals("0") && !flag.equals("1")) {
            throw new ApiError("推送设置参数错误");
        }
        req.user.put("pushFlg", flag);
        return null;
    }

    /** Marks the account deleted (status -4) and ends its sessions. */
    static Object deleteUser(ApiRequest req) {
        req.user.put("status", -4);
        req.store.endSessionsOf(req.userId());
        JSONObject result = new JSONObject(true);
        result.put("info", "账号已注销");
        return result;
    }

    static Object saveFeedback(ApiRequest req) {
        String content = req.str("content");
        if (content.isEmpty()) {
            throw new ApiError("请输入反馈内容");
        }
        if (content.length() > 300) {
            throw new ApiError("反馈内容不能超过300字");
        }
        JSONArray pics = req.body.getJSONArray("pics");
        List<String> kept = new ArrayList<>();
        if (pics != null) {
            if (pics.size() > 5) {
                throw new ApiError("最多上传5张图片");
            }
            for (Object pic : pics) {
                if (String.valueOf(pic).isEmpty()) {
                    continue; // the app always sends five slots, unused ones empty
                }
                if (!uploadedBy(req, String.valueOf(pic), "1")) {
                    throw new ApiError("图片不存在，请重新上传");
                }
                kept.add(String.valueOf(pic));
            }
        }
        JSONObject feedback = new JSONObject(true);
        feedback.put("id", req.store.nextId("feedbacks"));
        feedback.put("userId", req.userId());
        feedback.put("content", content);
        feedback.put("pics", kept);
        feedback.put("createTime", now());
        req.store.list("feedbacks").add(feedback);
        return null;
    }

    static Object setPayPassword(ApiRequest req) {
        if (!req.str("payPasswd").matches("\\d{6}")) {
            throw new ApiError("支付密码为6位数字");
        }
        if (req.store.find("payPasswords", "userId", req.userId()) != null) {
            throw new ApiError("支付密码已设置");
        }
        JSONObject password = new JSONObject(true);
        password.put("userId", req.userId());
        password.put("payPasswd", req.str("payPasswd"));
        req.store.list("payPasswords").add(password);
        return null;
    }

    static Object payCards(ApiRequest req) {
        return DataStore.page(req.store.filter("payBankcards", c -> req.userId().equals(c.getString("userId"))), req.body);
    }

    static Object addPayCard(ApiRequest req) {
        String cardNo = req.str("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{16,19}")) {
            throw new ApiError("银行卡号格式不正确");
        }
        JSONObject card = new JSONObject();
        card.put("userId", req.userId());
        card.put("payId", String.valueOf(System.nanoTime()));
        card.put("bankName", "银行卡");
        card.put("bankLogo", "");
        card.put("bankBgColor", "#3A6FD8");
        card.put("cardNumber", cardNo);
        card.put("cardType", "DC");
        card.put("cardTypeName", "储蓄卡");
        card.put("bnkPhone", req.user.getString("mobile"));
        req.store.list("payBankcards").add(card);
        return null;
    }

    static JSONObject payCard(ApiRequest req, String payId) {
        JSONObject card = req.store.find("payBankcards", "payId", payId);
        if (card == null || !req.userId().equals(card.getString("userId"))) {
            throw new ApiError("银行卡不存在");
        }
        return card;
    }

    static Object removePayCard(ApiRequest req, String payId) {
        req.store.list("payBankcards").remove(payCard(req, payId));
        return null;
    }

    /** The settlement card becomes the photographed card; its number must match the bank named. */
    static Object modifySettlementCard(ApiRequest req) {
        String cardNo = req.str("cardNo").replace(" ", "");
        if (!cardNo.matches("\\d{16,19}")) {
            throw new ApiError("银行卡号格式错误");
        }
        if (!uploadedBy(req, req.str("cardImageUrl"), "3")) {
            throw new ApiError("请上传银行卡照片");
        }
        String bank = bankOf(req.store, cardNo);
        if (!bank.isEmpty() && !bank.equals(req.str("openBank"))) {
            throw new ApiError("卡号与开户银行不符");
        }
        req.user.put("bankCard", cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4));
        req.user.put("bankName", req.str("openBank"));
        return null;
    }
}
