// Stand-in for the app's backend (no such server can be had): profits, wallet and advance bills of the
// signed-in user. The month's expected profit and its detail groups ("profitMonths"), cash-back records
// per terminal ("cashBackDetails"), the monthly history ("historyProfits"), the wallet with its income
// and withdrawal lists ("wallets", "walletIncomes", "walletCashOuts"), the enterprise record and
// invoices ("enterprises", "invoices"), and the advance (垫付) bills with their instalments
// ("advanceBills", "advanceLimits"). An instalment's month is given as monthOffset from the current
// month, so this month's and next month's bills stay current.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ProfitApi {
    private static final String SIGNED = "02";

    static void register(StubServer server) {
        server.route("agentExpectProfit/getMonthExpectProfit", true, ProfitApi::monthExpectProfit);
        server.route("agentExpectProfit/getCashBackDetails", true, ProfitApi::cashBackDetails);
        server.route("agentExpectProfit/getMonthHistoryProfit", true, ProfitApi::monthHistoryProfit);
        server.route("walletCash/findWalletCash", true, ProfitApi::walletCash);
        server.route("walletCash/findWalletCashInList", true, ProfitApi::cashInList);
        server.route("walletCash/findWalletCashOutList", true, ProfitApi::cashOutList);
        server.route("walletCash/applyMoney", true, ProfitApi::applyMoney);
        server.route("walletCash/signcontract", true, ProfitApi::signContract);
        server.route("walletCash/applyMoneyForEnterprise", true, ProfitApi::applyMoneyForEnterprise);
        server.route("enterprise/selectEnterpriseInfoByUserId", true, ProfitApi::enterpriseInfo);
        server.route("enterprise/saveEnterpriseInfo", true, ProfitApi::saveEnterpriseInfo);
        server.route("billMgr/getPreInvoiceList", true, ProfitApi::invoiceList);
        server.route("beforehandInvoice/addPreInvoice", true, ProfitApi::addPreInvoice);
        server.route("agentAdvanceProfit/getAdvanceRepaymentOverview", true, ProfitApi::advanceOverview);
        server.route("agentAdvanceProfit/getOutstandingAmountMonthList", true, ProfitApi::outstandingMonthList);
        server.route("agentAdvanceProfit/getRemainingInstalmentsList", true, ProfitApi::remainingInstalments);
        server.route("agentAdvanceProfit/getApplicationRecordList", true, ProfitApi::applicationRecords);
        server.route("agentAdvanceProfit/getApplicationRecordDetailList", true, ProfitApi::applicationRecordDetail);
        server.route("agentAdvanceProfit/getAdvanceDeductedList", true, ProfitApi::deductedMonths);
        server.route("agentAdvanceProfit/getAdvanceDeductedDetailList", true, ProfitApi::deductedMonthDetail);
        server.route("agentAdvanceProfit/getAdvanceLine", true, ProfitApi::advanceLine);
        server.route("agentAdvanceProfit/applyForAdvanceIncome", true, ProfitApi::applyAdvance);
    }

    private static List<JSONObject> mine(ApiRequest req, String list) {
        return req.store.filter(list, item -> req.userId().equals(item.getString("userId")));
    }

    private static JSONObject mineOne(ApiRequest req, String list) {
        List<JSONObject> found = mine(req, list);
        return found.isEmpty() ? null : found.get(0);
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- profit tab

    /** The current month's expected profit and detail groups; a user without one gets zeros. */
    static Object monthExpectProfit(ApiRequest req) {
        JSONObject month = mineOne(req, "profitMonths");
        JSONObject answer = new JSONObject(true);
        answer.put("userId", req.user.getIntValue("id"));
        answer.put("expectProfit", month == null ? "0.00" : month.getString("expectProfit"));
        answer.put("advanceProfitFlg", month == null ? "0" : month.getString("advanceProfitFlg"));
        answer.put("advanceApplyFlg", month == null ? "0" : month.getString("advanceApplyFlg"));
        answer.put("profitDetailList", month == null ? new JSONArray() : month.getJSONArray("profitDetailList"));
        return answer;
    }

    /** Cash-back records of the user's terminals, newest first; "sn" matches part of the device number. */
    static Object cashBackDetails(ApiRequest req) {
        String sn = req.str("sn").toUpperCase();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : mine(req, "cashBackDetails")) {
            if (item.getString("deviceNum").toUpperCase().contains(sn)) {
                list.add(view(item, "deviceNum", "amount", "cashBackTime", "type"));
            }
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("cashBackTime")).reversed());
        return DataStore.page(list, req.body);
    }

    /** Month totals of the last months, oldest first (the chart reads them left to right). */
    static Object monthHistoryProfit(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : mine(req, "historyProfits")) {
            list.add(view(item, "userId", "tradeMonth", "tradeAmountTotal", "profitAmountTotal",
                    "childProfitAmountTotal", "allyProfitAmountTotal"));
        }
        list.sort(Comparator.comparing(o -> o.getString("tradeMonth")));
        JSONObject answer = new JSONObject(true);
        answer.put("list", list);
        answer.put("totalCount", list.size());
        return answer;
    }

    private static JSONObject view(JSONObject item, String... keys) {
        JSONObject view = new JSONObject(true);
        for (String key : keys) {
            view.put(key, item.get(key));
        }
        return view;
    }

    // ---- wallet

    private static JSONObject wallet(ApiRequest req) {
        JSONObject wallet = mineOne(req, "wallets");
        if (wallet == null) {
            wallet = new JSONObject(true);
            wallet.put("userId", req.userId());
            wallet.put("personalBalance", "0.00");
            wallet.put("personalBankCard", req.user.getString("bankCard"));
            wallet.put("personalAlliedBankNo", "");
            wallet.put("bankName", req.user.getString("bankName"));
            wallet.put("cashType", "0");
            wallet.put("signFlag", "01");
            wallet.put("minCash", "10.00");
            wallet.put("serviceFee", "2.00");
            wallet.put("enterpriseBalance", "0.00");
            wallet.put("curInvoiceLimit", "0.00");
            req.store.list("wallets").add(wallet);
        }
        return wallet;
    }

    /** What the withdrawal screens read: balances, card, signing state and limits (no pay password). */
    static Object walletCash(ApiRequest req) {
        JSONObject view = new JSONObject(true);
        view.putAll(wallet(req));
        view.remove("payPassword");
        view.remove("userId");
        return view;
    }

    static Object cashInList(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : mine(req, "walletIncomes")) {
            list.add(view(item, "typeName", "amount", "createTime"));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        return DataStore.page(list, req.body);
    }

    static Object cashOutList(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : mine(req, "walletCashOuts")) {
            list.add(view(item, "cashAmount", "cashActualyAmount", "settleSubmitTime", "bankCardNo", "bankName", "payFlag"));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("settleSubmitTime")).reversed());
        return DataStore.page(list, req.body);
    }

    private static BigDecimal amountOf(ApiRequest req) {
        String text = req.str("money");
        if (!text.matches("[0-9]*\\.?[0-9]+")) {
            throw new ApiError("请输入合法的金额数字");
        }
        BigDecimal amount = money(text);
        if (amount.signum() <= 0) {
            throw new ApiError("请输入合法的金额数字");
        }
        return amount;
    }

    private static void addCashOut(ApiRequest req, BigDecimal amount, BigDecimal fee, String card, String bankName, String cashType) {
        JSONObject out = new JSONObject(true);
        out.put("id", req.store.nextId("walletCashOuts"));
        out.put("userId", req.userId());
        out.put("cashAmount", amount);
        out.put("cashActualyAmount", amount.subtract(fee).max(BigDecimal.ZERO));
        out.put("settleSubmitTime", now());
        out.put("bankCardNo", card);
        out.put("bankName", bankName);
        out.put("payFlag", "处理中");
        out.put("cashType", cashType);
        req.store.list("walletCashOuts").add(out);
    }

    /** Personal withdrawal: signed (cashType "1" by its agreement tick), pay password, at least the minimum and within the balance. */
    static Object applyMoney(ApiRequest req) {
        JSONObject wallet = wallet(req);
        BigDecimal amount = amountOf(req);
        if (!SIGNED.equals(wallet.getString("signFlag")) && !"1".equals(wallet.getString("cashType"))) {
            throw new ApiError("尚未签约，请先完成签约");
        }
        if (amount.compareTo(money(wallet.getString("minCash"))) < 0) {
            throw new ApiError("提现金额不能少于" + wallet.getString("minCash") + "元");
        }
        BigDecimal balance = money(wallet.getString("personalBalance"));
        if (amount.compareTo(balance) > 0) {
            throw new ApiError("可提现余额不足");
        }
        if (!req.str("payPassword").equals(wallet.getString("payPassword"))) {
            throw new ApiError("支付密码错误");
        }
        wallet.put("personalBalance", balance.subtract(amount).toPlainString());
        addCashOut(req, amount, money(wallet.getString("serviceFee")), wallet.getString("personalBankCard"),
                wallet.getString("bankName"), "01");
        return null;
    }

    /** Signs the settlement agreement; the e-sign types (cashType "2") get the page to sign on. */
    static Object signContract(ApiRequest req) {
        JSONObject wallet = wallet(req);
        wallet.put("signFlag", SIGNED);
        JSONObject answer = new JSONObject(true);
        answer.put("signUrl", wallet.getString("signUrl"));
        return answer;
    }

    /** Enterprise withdrawal: within the enterprise balance and the invoice limit, with the SMS code. */
    static Object applyMoneyForEnterprise(ApiRequest req) {
        if (!"02".equals(req.user.getString("entStatus"))) {
            throw new ApiError("企业认证未通过，无法提现");
        }
        JSONObject wallet = wallet(req);
        BigDecimal amount = amountOf(req);
        BigDecimal balance = money(wallet.getString("enterpriseBalance"));
        BigDecimal limit = money(wallet.getString("curInvoiceLimit"));
        if (amount.compareTo(balance) > 0) {
            throw new ApiError("可提现余额不足");
        }
        if (amount.compareTo(limit) > 0) {
            throw new ApiError("提现金额不能大于可开票额度");
        }
        if (req.str("authCode").isEmpty()) {
            req.store.checkSmsCode(req.user.getString("mobile"), req.str("smsCode"));
        }
        wallet.put("enterpriseBalance", balance.subtract(amount).toPlainString());
        wallet.put("curInvoiceLimit", limit.subtract(amount).toPlainString());
        addCashOut(req, amount, BigDecimal.ZERO, wallet.getString("enterpriseBankCard"), wallet.getString("enterpriseName"), "02");
        return null;
    }

    // ---- enterprise

    private static final String[] ENTERPRISE_FIELDS = {"enterpriseName", "creditCode", "legalName", "legalIdCard", "phone",
            "registerAddress", "bankName", "bankAccount"};

    static Object enterpriseInfo(ApiRequest req) {
        JSONObject enterprise = mineOne(req, "enterprises");
        return enterprise == null ? null : view(enterprise, ENTERPRISE_FIELDS);
    }

    /** Saves the enterprise record for review: the user's entStatus becomes "01" (待审核). */
    static Object saveEnterpriseInfo(ApiRequest req) {
        for (String key : ENTERPRISE_FIELDS) {
            if (req.str(key).isEmpty()) {
                throw new ApiError("请完整填写企业资料");
            }
        }
        if (!req.str("creditCode").matches("[0-9A-Z]{18}")) {
            throw new ApiError("统一社会信用代码应为18位");
        }
        if ("02".equals(req.user.getString("entStatus"))) {
            throw new ApiError("企业已认证");
        }
        JSONObject enterprise = mineOne(req, "enterprises");
        if (enterprise == null) {
            enterprise = new JSONObject(true);
            enterprise.put("userId", req.userId());
            req.store.list("enterprises").add(enterprise);
        }
        for (String key : ENTERPRISE_FIELDS) {
            enterprise.put(key, req.str(key));
        }
        req.user.put("entStatus", "01");
        return null;
    }

    static Object invoiceList(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : mine(req, "invoices")) {
            list.add(view(item, "billNum", "billCash", "billTime"));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("billTime")).reversed());
        return DataStore.page(list, req.body);
    }

    /** A registered pre-invoice raises the enterprise's invoice limit by its amount. */
    static Object addPreInvoice(ApiRequest req) {
        if (!"02".equals(req.user.getString("entStatus"))) {
            throw new ApiError("企业认证未通过，无法登记发票");
        }
        String number = req.str("invoiceNumber");
        if (number.isEmpty() || req.str("invoiceCode").isEmpty() || req.str("invoiceDate").isEmpty()) {
            throw new ApiError("请完整填写预开票信息");
        }
        if (req.store.find("invoices", "billNum", number) != null) {
            throw new ApiError("该发票号码已登记");
        }
        BigDecimal amount = money(req.str("invoiceMoney"));
        if (amount.signum() <= 0) {
            throw new ApiError("请输入合法的金额数字");
        }
        JSONObject invoice = new JSONObject(true);
        invoice.put("userId", req.userId());
        invoice.put("billNum", number);
        invoice.put("billCash", amount.toPlainString());
        invoice.put("billTime", now());
        invoice.put("invoiceCode", req.str("invoiceCode"));
        invoice.put("invoiceDate", req.str("invoiceDate"));
        req.store.list("invoices").add(invoice);
        JSONObject wallet = wallet(req);
        wallet.put("curInvoiceLimit", money(wallet.getString("curInvoiceLimit")).add(amount).toPlainString());
        return null;
    }

    // ---- advance bills

    /** The bill's instalments with their month (yyyy-MM) worked out from monthOffset. */
    private static List<JSONObject> instalments(JSONObject bill) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray items = bill.getJSONArray("instalments");
        for (int i = 0; items != null && i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject view = new JSONObject(true);
            view.put("orderNum", bill.getString("orderNum") + "-" + (i + 1));
            view.put("curmonth", YearMonth.now().plusMonths(item.getIntValue("monthOffset")).toString());
            view.put("paymoney", item.getString("paymoney"));
            view.put("state", item.getString("state"));
            list.add(view);
        }
        return list;
    }

    private static BigDecimal sum(JSONObject bill, String state, String month) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject item : instalments(bill)) {
            if ((state == null || state.equals(item.getString("state"))) && (month == null || month.equals(item.getString("curmonth")))) {
                total = total.add(money(item.getString("paymoney")));
            }
        }
        return total;
    }

    /** The number of the bill's instalment in the month (the 第N期 the bill lists show). */
    private static String period(JSONObject bill, String month) {
        List<JSONObject> items = instalments(bill);
        for (int i = 0; i < items.size(); i++) {
            if (month.equals(items.get(i).getString("curmonth"))) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }

    private static JSONObject billView(JSONObject bill) {
        return view(bill, "pkid", "productName", "serialNumber", "orderNum", "periodNum", "creditAmount", "monthPayAmount",
                "usetime", "advanceStatus", "advanceStatusTemp");
    }

    private static final String DEDUCTED = "12";
    private static final String WAITING = "13";

    static Object advanceOverview(ApiRequest req) {
        String month = YearMonth.now().toString();
        String next = YearMonth.now().plusMonths(1).toString();
        BigDecimal waiting = BigDecimal.ZERO.setScale(2), waitingMonth = waiting, waitingNext = waiting;
        BigDecimal paid = waiting, paidMonth = waiting, used = waiting;
        for (JSONObject bill : mine(req, "advanceBills")) {
            waiting = waiting.add(sum(bill, WAITING, null));
            waitingMonth = waitingMonth.add(sum(bill, WAITING, month));
            waitingNext = waitingNext.add(sum(bill, WAITING, next));
            paid = paid.add(sum(bill, DEDUCTED, null));
            paidMonth = paidMonth.add(sum(bill, DEDUCTED, month));
            if ("01".equals(bill.getString("advanceStatus")) || "02".equals(bill.getString("advanceStatus"))) {
                used = used.add(money(bill.getString("creditAmount")));
            }
        }
        JSONObject limit = mineOne(req, "advanceLimits");
        BigDecimal total = money(limit == null ? "0" : limit.getString("advanceLimit"));
        JSONObject answer = new JSONObject(true);
        answer.put("waitPayAmount", waiting.toPlainString());
        answer.put("waitPayAmountMonth", waitingMonth.toPlainString());
        answer.put("waitPayAmountNextMonth", waitingNext.toPlainString());
        answer.put("alreadyPayAmountMonth", paidMonth.toPlainString());
        answer.put("alreadyPayAmount", paid.toPlainString());
        answer.put("restWaitPayAmount", waiting.subtract(waitingMonth).toPlainString());
        answer.put("advanceLimit", total.toPlainString());
        answer.put("alreadyAdvanceLimit", used.toPlainString());
        answer.put("restAdvanceLimit", total.subtract(used).max(BigDecimal.ZERO).toPlainString());
        answer.put("limitUpdateTime", limit == null ? "" : limit.getString("limitUpdateTime"));
        return answer;
    }

    /** Bills with an instalment still to deduct this month (type "0") or next month (type "1"). */
    static Object outstandingMonthList(ApiRequest req) {
        String month = YearMonth.now().plusMonths("1".equals(req.str("type")) ? 1 : 0).toString();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : mine(req, "advanceBills")) {
            BigDecimal due = sum(bill, WAITING, month);
            if (due.signum() > 0) {
                JSONObject view = billView(bill);
                view.put("monthPayAmount", due.toPlainString());
                view.put("orderNum", period(bill, month));
                list.add(view);
            }
        }
        return DataStore.page(list, req.body);
    }

    /** Bills by status ("02" repaying, "04" settled) whose use date falls in [startDate, endDate]. */
    static Object remainingInstalments(ApiRequest req) {
        String from = req.str("startDate");
        String to = req.str("endDate");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : mine(req, "advanceBills")) {
            String used = bill.getString("usetime");
            if (!req.str("status").equals(bill.getString("advanceStatus"))) {
                continue;
            }
            if (!from.isEmpty() && used.substring(0, Math.min(from.length(), used.length())).compareTo(from) < 0) {
                continue;
            }
            if (!to.isEmpty() && used.substring(0, Math.min(to.length(), used.length())).compareTo(to) > 0) {
                continue;
            }
            list.add(billView(bill));
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("usetime")).reversed());
        return DataStore.page(list, req.body);
    }

    /** Advance applications, all or of one status. */
    static Object applicationRecords(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : mine(req, "advanceBills")) {
            if (req.str("status").isEmpty() || req.str("status").equals(bill.getString("advanceStatus"))) {
                list.add(billView(bill));
            }
        }
        list.sort(Comparator.comparing((JSONObject o) -> o.getString("usetime")).reversed());
        return DataStore.page(list, req.body);
    }

    static Object applicationRecordDetail(ApiRequest req) {
        JSONObject bill = req.store.find("advanceBills", "pkid", req.str("pkid"));
        if (bill == null || !req.userId().equals(bill.getString("userId"))) {
            throw new ApiError("记录不存在");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("allPayMoney", sum(bill, null, null).toPlainString());
        answer.put("statusTemp", bill.getString("advanceStatusTemp"));
        answer.put("alreadyPayMoney", sum(bill, DEDUCTED, null).toPlainString());
        answer.put("waitPayMoney", sum(bill, WAITING, null).toPlainString());
        answer.put("list", instalments(bill));
        return answer;
    }

    /** Past months with deductions, newest first, each with its deducted total. */
    static Object deductedMonths(ApiRequest req) {
        String current = YearMonth.now().toString();
        List<String> months = new ArrayList<>();
        for (JSONObject bill : mine(req, "advanceBills")) {
            for (JSONObject item : instalments(bill)) {
                String month = item.getString("curmonth");
                if (DEDUCTED.equals(item.getString("state")) && month.compareTo(current) < 0 && !months.contains(month)) {
                    months.add(month);
                }
            }
        }
        months.sort(Comparator.reverseOrder());
        List<JSONObject> list = new ArrayList<>();
        for (String month : months) {
            BigDecimal total = BigDecimal.ZERO.setScale(2);
            for (JSONObject bill : mine(req, "advanceBills")) {
                total = total.add(sum(bill, DEDUCTED, month));
            }
            JSONObject row = new JSONObject(true);
            row.put("title", month.substring(0, 4) + "年" + month.substring(5) + "月账单");
            row.put("month", month);
            row.put("allPayMoney", total.toPlainString());
            list.add(row);
        }
        return DataStore.page(list, req.body);
    }

    /** The bills deducted in one month, with the amount deducted then. */
    static Object deductedMonthDetail(ApiRequest req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : mine(req, "advanceBills")) {
            BigDecimal paid = sum(bill, DEDUCTED, req.str("month"));
            if (paid.signum() > 0) {
                JSONObject view = billView(bill);
                view.put("monthPayAmount", paid.toPlainString());
                view.put("orderNum", period(bill, req.str("month")));
                list.add(view);
            }
        }
        return DataStore.page(list, req.body);
    }

    static Object advanceLine(ApiRequest req) {
        JSONObject overview = (JSONObject) advanceOverview(req);
        JSONObject answer = new JSONObject(true);
        answer.put("advanceLine", overview.getString("restAdvanceLimit"));
        answer.put("bankName", req.user.getString("bankName"));
        answer.put("bankCard", req.user.getString("bankCard"));
        return answer;
    }

    /** A new application (申请中) within the remaining line, repaid in six monthly instalments. */
    static Object applyAdvance(ApiRequest req) {
        BigDecimal amount = money(req.str("amount"));
        if (amount.signum() <= 0) {
            throw new ApiError("请输入合法的金额数字");
        }
        BigDecimal rest = money(((JSONObject) advanceOverview(req)).getString("restAdvanceLimit"));
        if (amount.compareTo(rest) > 0) {
            throw new ApiError("申请金额不能大于可申请额度");
        }
        JSONObject bill = new JSONObject(true);
        long max = 0;
        for (JSONObject other : req.store.filter("advanceBills", b -> true)) {
            max = Math.max(max, other.getLongValue("pkid"));
        }
        String pkid = String.valueOf(max + 1);
        bill.put("pkid", pkid);
        bill.put("userId", req.userId());
        bill.put("productName", "收益垫付");
        bill.put("serialNumber", "");
        bill.put("orderNum", "DF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + pkid);
        bill.put("periodNum", "6");
        bill.put("creditAmount", amount.toPlainString());
        bill.put("monthPayAmount", amount.divide(BigDecimal.valueOf(6), 2, RoundingMode.HALF_UP).toPlainString());
        bill.put("usetime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        bill.put("advanceStatus", "01");
        bill.put("advanceStatusTemp", "申请中");
        bill.put("instalments", new JSONArray());
        req.store.list("advanceBills").add(bill);
        return null;
    }
}
