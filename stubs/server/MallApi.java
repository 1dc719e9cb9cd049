// Stand-in for the app's backend (no such server can be had): the mall, orders and payment. Goods by show
// type and brand ("showTypes", "products": one record per spec, grouped by productCode), material goods
// ("merchandise") and the cart ("cartItems"), the address book ("addresses"), orders ("orders", tracks in
// "expresses") and their payment: balance pay takes the money from "userBalances", a transfer waits for
// the finance check, a bank card payment ("payBankcards") takes the SMS code sent to the card's phone;
// the SDK channels (Alipay, Lakala) only get their order string here, and their stand-ins answer unpaid.
// Points come from "userScores".
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MallApi {
    static final String UNPAID = "01";
    static final String PAID = "02";
    static final String SHIPPED = "07";
    static final String DONE = "08";
    static final String CHECKING = "09";

    static void register(StubServer server) {
        server.route("product/findShowTypeList", true, MallApi::showTypes);
        server.route("product/findBroadHeadingList", true, req -> headings(req, false));
        server.route("product/findBroadHeadingList4OnlyScoreBuy", true, req -> headings(req, true));
        server.route("product/findProductInfo4App", true, MallApi::productInfo);
        server.route("product/findProductList4OnlyScoreBuy", true, MallApi::productInfo);
        server.route("merchandise/findMerchandiseList4App", true, MallApi::merchandiseList);
        server.route("merchandise/findMerchandiseInfo4App", true, MallApi::merchandiseInfo);
        server.route("merchandise/findShoppingCart", true, MallApi::cart);
        server.route("merchandise/addShoppingCart", true, MallApi::addToCart);
        server.route("merchandise/addQuantity", true, req -> changeQuantity(req, 1));
        server.route("merchandise/reduceQuantity", true, req -> changeQuantity(req, -1));
        server.route("merchandise/deleteMerchandise", true, MallApi::removeFromCart);
        server.route("address/findAddressList", true, MallApi::addresses);
        server.route("address/saveAddress", true, req -> saveAddress(req, null));
        server.route("address/modifyAddress", true, req -> saveAddress(req, address(req)));
        server.route("address/removeAddress", true, MallApi::removeAddress);
        server.route("address/setDefault", true, MallApi::setDefault);
        server.route("order/findOrderExpressFee", true, MallApi::expressFee);
        server.route("order/getZeroBuyProduct", true, MallApi::zeroBuyProduct);
        server.route("order/saveOrder", true, MallApi::saveOrder);
        server.route("order/saveMerchandiseOrder", true, MallApi::saveMerchandiseOrder);
        server.route("order/findOrderList", true, MallApi::orderList);
        server.route("order/findOrder", true, MallApi::orderDetail);
        server.route("order/findExpress", true, MallApi::express);
        server.route("order/removeOrder", true, MallApi::removeOrder);
        server.route("order/balancePay", true, MallApi::balancePay);
        server.route("order/confirmPay", true, MallApi::transferPaid);
        server.route("payWay/findAll", true, MallApi::payWays);
        server.route("payWay/getPayInfoByNameEn", true, MallApi::transferInfo);
        server.route("payBankcard/findReceiveBankcard", true, req -> req.store.object("receiveBankcard"));
        server.route("alipay/getSignParam", true, MallApi::aliPayParam);
        server.route("lklPay/preOrderAliPay", true, MallApi::lklAliPayParam);
        server.route("lklPay/preOrder", true, req -> {
            unpaid(req);
            return null;
        });
        server.route("lklPay/getSmsForPay", true, MallApi::cardPaySms);
        server.route("lklPay/paymentCommit", true, MallApi::cardPaid);
    }

    // ---- goods ----

    static Object showTypes(ApiRequest req) {
        return list(req.store.list("showTypes"));
    }

    static JSONObject list(List<?> items) {
        JSONObject result = new JSONObject(true);
        result.put("list", items);
        result.put("totalCount", items.size());
        result.put("totalPage", 1);
        return result;
    }

    /** One entry per productCode of the show type (and brand, when "type" names one): the lowest price of its specs. */
    static Object headings(ApiRequest req, boolean onlyScore) {
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject p : req.store.filter("products", p -> (onlyScore ? "01".equals(p.getString("onlyScoreBuy"))
                : req.str("showType").equals(p.getString("showType")))
                && (req.str("type").isEmpty() || req.str("type").equals(p.getString("brandCode"))))) {
            JSONObject pos = groups.get(p.getString("productCode"));
            if (pos == null) {
                pos = new JSONObject(true);
                pos.put("productCode", p.getString("productCode"));
                pos.put("productName", p.getString("productName"));
                pos.put("productImgPath", p.getString("productPic"));
                pos.put("minPrice", p.getString("productPrice"));
                groups.put(p.getString("productCode"), pos);
            } else if (p.getBigDecimal("productPrice").compareTo(pos.getBigDecimal("minPrice")) < 0) {
                pos.put("minPrice", p.getString("productPrice"));
            }
        }
        return list(new ArrayList<>(groups.values()));
    }

    static Object productInfo(ApiRequest req) {
        List<JSONObject> specs = req.store.filter("products", p -> req.str("productCode").equals(p.getString("productCode")));
        if (specs.isEmpty()) {
            throw new ApiError("商品不存在或已下架");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject spec : specs) {
            JSONObject view = new JSONObject(true);
            view.putAll(spec);
            if (spec.getIntValue("stock") <= 0) {
                view.put("canBuy", "0");
            }
            list.add(view);
        }
        return list(list);
    }

    static JSONObject product(ApiRequest req, String productId) {
        JSONObject product = req.store.find("products", "productId", productId);
        if (product == null) {
            throw new ApiError("商品不存在或已下架");
        }
        return product;
    }

    static Object merchandiseList(ApiRequest req) {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject m : req.store.filter("merchandise", m -> req.str("typeId").isEmpty() || req.str("typeId").equals(m.getString("typeId")))) {
            JSONObject item = new JSONObject(true);
            item.put("merchId", m.getString("merchId"));
            item.put("merchName", m.getString("merchName"));
            item.put("merchPath", m.getJSONArray("merchPicList").getJSONObject(0).getString("merchPath"));
            BigDecimal min = null;
            for (JSONObject price : m.getJSONArray("merchPriceList").toJavaList(JSONObject.class)) {
                min = min == null || price.getBigDecimal("merchPrice").compareTo(min) < 0 ? price.getBigDecimal("merchPrice") : min;
            }
            item.put("merchPrice", min == null ? "0.00" : min.toPlainString());
            items.add(item);
        }
        return DataStore.page(items, req.body);
    }

    static Object merchandiseInfo(ApiRequest req) {
        JSONObject merch = req.store.find("merchandise", "merchId", req.str("id"));
        if (merch == null) {
            throw new ApiError("商品不存在或已下架");
        }
        return merch;
    }

    /** The spec (price row) of material goods and its goods record, as [merch, price]. */
    static JSONObject[] merchPrice(ApiRequest req, String priceId) {
        for (JSONObject merch : req.store.filter("merchandise", m -> true)) {
            for (JSONObject price : merch.getJSONArray("merchPriceList").toJavaList(JSONObject.class)) {
                if (price.getString("priceId").equals(priceId)) {
                    return new JSONObject[]{merch, price};
                }
            }
        }
        throw new ApiError("商品规格不存在");
    }

    // ---- cart ----

    static List<JSONObject> cartOf(ApiRequest req) {
        return req.store.filter("cartItems", c -> req.userId().equals(c.getString("userId")));
    }

    static JSONObject cartItem(ApiRequest req, String priceId) {
        for (JSONObject item : cartOf(req)) {
            if (item.getString("priceId").equals(priceId)) {
                return item;
            }
        }
        return null;
    }

    static Object cart(ApiRequest req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject item : cartOf(req)) {
            JSONObject[] mp = merchPrice(req, item.getString("priceId"));
            JSONObject row = new JSONObject(true);
            row.put("merchId", mp[0].getString("merchId"));
            row.put("priceId", mp[1].getString("priceId"));
            row.put("merchName", mp[0].getString("merchName"));
            row.put("merchPath", mp[0].getJSONArray("merchPicList").getJSONObject(0).getString("merchPath"));
            row.put("merchPrice", mp[1].getString("merchPrice"));
            row.put("expressFee", mp[0].getString("expressFee"));
            row.put("propDetail", mp[1].getString("propDetail"));
            row.put("inventoryNum", mp[1].getIntValue("inventoryNum"));
            row.put("quantity", item.getIntValue("quantity"));
            boolean canBuy = mp[1].getIntValue("inventoryNum") >= item.getIntValue("quantity");
            row.put("canBuy", canBuy ? "1" : "0");
            row.put("disabledMsg", canBuy ? "" : "库存不足");
            rows.add(row);
        }
        return list(rows);
    }

    static Object addToCart(ApiRequest req) {
        JSONObject[] mp = merchPrice(req, req.str("priceId"));
        int quantity = number(req.str("quantity"), 1);
        JSONObject item = cartItem(req, req.str("priceId"));
        int total = quantity + (item == null ? 0 : item.getIntValue("quantity"));
        if (total > mp[1].getIntValue("inventoryNum")) {
            throw new ApiError("库存不足");
        }
        if (item == null) {
            item = new JSONObject(true);
            item.put("userId", req.userId());
            item.put("merchId", mp[0].getString("merchId"));
            item.put("priceId", req.str("priceId"));
            req.store.list("cartItems").add(item);
        }
        item.put("quantity", total);
        return null;
    }

    static Object changeQuantity(ApiRequest req, int delta) {
        JSONObject item = cartItem(req, req.str("priceId"));
        if (item == null) {
            throw new ApiError("购物车中没有该商品");
        }
        int quantity = item.getIntValue("quantity") + delta;
        if (quantity < 1) {
            throw new ApiError("最少购买1件");
        }
        if (quantity > merchPrice(req, req.str("priceId"))[1].getIntValue("inventoryNum")) {
            throw new ApiError("库存不足");
        }
        item.put("quantity", quantity);
        return null;
    }

    static Object removeFromCart(ApiRequest req) {
        JSONArray ids = req.body.getJSONArray("priceIds");
        if (ids == null || ids.isEmpty()) {
            throw new ApiError("请选择要删除的商品");
        }
        req.store.list("cartItems").removeIf(c -> req.userId().equals(((JSONObject) c).getString("userId"))
                && ids.contains(((JSONObject) c).getString("priceId")));
        return null;
    }

    // ---- addresses ----

    static List<JSONObject> addressesOf(ApiRequest req) {
        return req.store.filter("addresses", a -> req.userId().equals(a.getString("userId")));
    }

    static JSONObject address(ApiRequest req) {
        JSONObject address = req.store.find("addresses", "addressId", req.str("addressId"));
        if (address == null || !req.userId().equals(address.getString("userId"))) {
            throw new ApiError("地址不存在");
        }
        return address;
    }

    /** The user's addresses, the default one first. */
    static Object addresses(ApiRequest req) {
        List<JSONObject> list = addressesOf(req);
        list.sort((a, b) -> Boolean.compare("01".equals(b.getString("defaultFlag")), "01".equals(a.getString("defaultFlag"))));
        return DataStore.page(list, req.body);
    }

    static Object saveAddress(ApiRequest req, JSONObject address) {
        if (req.str("receiver").isEmpty()) {
            throw new ApiError("请输入收货人");
        }
        if (!req.str("receiverPhone").matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        if (req.str("region").isEmpty() || req.str("fullAddress").isEmpty()) {
            throw new ApiError("请填写完整的收货地址");
        }
        if (address == null) {
            address = new JSONObject(true);
            address.put("addressId", nextId(req.store, "addresses", "addressId"));
            address.put("userId", req.userId());
            address.put("defaultFlag", addressesOf(req).isEmpty() ? "01" : "00");
            req.store.list("addresses").add(address);
        }
        address.put("receiver", req.str("receiver"));
        address.put("receiverPhone", req.str("receiverPhone"));
        address.put("region", req.str("region"));
        address.put("fullAddress", req.str("fullAddress"));
        if ("01".equals(req.str("defaultFlag"))) {
            makeDefault(req, address);
        }
        return null;
    }

    static void makeDefault(ApiRequest req, JSONObject address) {
        for (JSONObject a : addressesOf(req)) {
            a.put("defaultFlag", a == address ? "01" : "00");
        }
    }

    static Object setDefault(ApiRequest req) {
        makeDefault(req, address(req));
        return null;
    }

    /** Removing the default address makes the next one the default. */
    static Object removeAddress(ApiRequest req) {
        JSONObject address = address(req);
        req.store.list("addresses").remove(address);
        List<JSONObject> rest = addressesOf(req);
        if ("01".equals(address.getString("defaultFlag")) && !rest.isEmpty()) {
            makeDefault(req, rest.get(0));
        }
        return null;
    }

    // ---- ordering ----

    /** Goods' own fee, plus the surcharge for the remote regions; {info: fee}. */
    static BigDecimal fee(ApiRequest req, JSONObject address, BigDecimal goodsFee) {
        JSONObject remote = req.store.object("remoteRegions");
        for (Object region : remote.getJSONArray("regions")) {
            if (address.getString("region").startsWith(String.valueOf(region))) {
                return goodsFee.add(remote.getBigDecimal("extraFee"));
            }
        }
        return goodsFee;
    }

    /** A material order pays the highest fee of its goods once. */
    static BigDecimal merchFee(ApiRequest req, List<String> merchIds) {
        BigDecimal max = BigDecimal.ZERO;
        for (String id : merchIds) {
            JSONObject merch = req.store.find("merchandise", "merchId", id.trim());
            if (merch != null && merch.getBigDecimal("expressFee").compareTo(max) > 0) {
                max = merch.getBigDecimal("expressFee");
            }
        }
        return max;
    }

    static Object expressFee(ApiRequest req) {
        JSONObject address = address(req);
        BigDecimal fee;
        if (!req.str("productId").isEmpty()) {
            fee = product(req, req.str("productId")).getBigDecimal("expressFee");
        } else {
            fee = merchFee(req, Arrays.asList(req.str("merchIds").split(",")));
        }
        JSONObject result = new JSONObject(true);
        result.put("info", money(fee(req, address, fee)));
        return result;
    }

    static String userScore(ApiRequest req) {
        JSONObject score = req.store.find("userScores", "userId", req.userId());
        return score == null ? "0" : score.getString("totalScore");
    }

    /** The staging plans of a 0-yuan product for the quantity, and the user's points. */
    static Object zeroBuyProduct(ApiRequest req) {
        JSONObject product = product(req, req.str("productId"));
        int num = number(req.str("buyNum"), 1);
        JSONObject result = new JSONObject(true);
        JSONObject plan = product.getJSONObject("payBackPlan");
        List<JSONObject> list = new ArrayList<>();
        if (plan != null) {
            BigDecimal total = product.getBigDecimal("productPrice").multiply(BigDecimal.valueOf(num));
            for (JSONObject d : plan.getJSONArray("detail").toJavaList(JSONObject.class)) {
                BigDecimal cnt = d.getBigDecimal("cnt");
                JSONObject row = new JSONObject(true);
                row.putAll(d);
                row.put("paymoney", money(total.divide(cnt, 2, BigDecimal.ROUND_UP).add(d.getBigDecimal("interest"))));
                list.add(row);
            }
            result.put("title", plan.getString("title"));
            result.put("tips", "分期款将从每月收益中自动扣还");
        }
        result.put("list", list);
        result.put("allScore", userScore(req));
        return result;
    }

    static JSONObject newOrder(ApiRequest req, String prefix, String type, JSONObject address) {
        JSONObject order = new JSONObject(true);
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        order.put("orderId", prefix + day + String.format("%04d", req.store.list("orders").size() + 1));
        order.put("userId", req.userId());
        order.put("orderType", type);
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("consignee", address.getString("receiver"));
        order.put("consigneePhone", address.getString("receiverPhone"));
        order.put("consigneeAddress", address.getString("region") + address.getString("fullAddress"));
        order.put("usedScore", "0");
        order.put("payWay", "");
        order.put("terminalInfoList", new ArrayList<>());
        order.put("mPicList", new ArrayList<>());
        req.store.list("orders").add(order);
        return order;
    }

    /**
     * A terminal/score order: checks stock and points, takes the points at once; an order left with
     * nothing to pay (payFlag "01") goes straight to delivery, any other waits for payment.
     */
    static Object saveOrder(ApiRequest req) {
        JSONObject product = product(req, req.str("productId"));
        JSONObject address = address(req);
        int num = number(req.str("buyNum"), 1);
        if (!"1".equals(product.getString("canBuy")) || product.getIntValue("stock") < num) {
            throw new ApiError("商品库存不足");
        }
        if (num > 1 && !"01".equals(product.getString("buyMoreFlg"))) {
            throw new ApiError("该商品限购1件");
        }
        BigDecimal goods = product.getBigDecimal("productPrice").multiply(BigDecimal.valueOf(num));
        BigDecimal fee = fee(req, address, product.getBigDecimal("expressFee"));
        BigDecimal pay;
        String usedScore = "0";
        if ("01".equals(product.getString("onlyScoreBuy"))) {
            BigDecimal score = new BigDecimal(userScore(req));
            if (score.compareTo(goods) < 0) {
                throw new ApiError("积分不足");
            }
            req.store.find("userScores", "userId", req.userId()).put("totalScore", score.subtract(goods).toPlainString());
            usedScore = goods.toPlainString();
            pay = fee;
        } else if (!req.str("stagingPeriod").isEmpty()) {
            if (!"01".equals(product.getString("zeroBuyFlg"))) {
                throw new ApiError("该商品不支持分期");
            }
            pay = fee;
        } else {
            pay = goods.add(fee);
        }
        product.put("stock", product.getIntValue("stock") - num);
        JSONObject order = newOrder(req, "P", "01", address);
        order.put("productId", product.getString("productId"));
        order.put("productName", product.getString("productName"));
        order.put("productPic", product.getString("productPic"));
        order.put("productPrice", product.getString("productPrice"));
        order.put("productBuyNum", String.valueOf(num));
        order.put("productQuantity", product.getString("productQuantity"));
        order.put("productNums", num);
        order.put("expressFee", money(fee));
        order.put("productTotalAmount", money(goods.add(fee)));
        order.put("payMoney", money(pay));
        order.put("usedScore", usedScore);
        order.put("stagingPeriod", req.str("stagingPeriod"));
        order.put("orderStatus", pay.signum() > 0 ? UNPAID : PAID);
        JSONObject result = new JSONObject(true);
        result.put("orderId", order.getString("orderId"));
        result.put("payFlag", pay.signum() > 0 ? "00" : "01");
        return result;
    }

    /** A material order: prices from the server, the highest fee once; the cart rows ordered leave the cart. */
    static Object saveMerchandiseOrder(ApiRequest req) {
        JSONObject address = address(req);
        JSONArray items = req.body.getJSONArray("merchandiseList");
        if (items == null || items.isEmpty()) {
            throw new ApiError("请选择商品");
        }
        BigDecimal goods = BigDecimal.ZERO;
        int count = 0;
        List<String> merchIds = new ArrayList<>();
        List<String> pics = new ArrayList<>();
        List<JSONObject[]> rows = new ArrayList<>();
        for (JSONObject item : items.toJavaList(JSONObject.class)) {
            JSONObject[] mp = merchPrice(req, item.getString("priceId"));
            int quantity = number(item.getString("quantity"), 0);
            if (quantity < 1 || quantity > mp[1].getIntValue("inventoryNum")) {
                throw new ApiError(mp[0].getString("merchName") + "库存不足");
            }
            goods = goods.add(mp[1].getBigDecimal("merchPrice").multiply(BigDecimal.valueOf(quantity)));
            count += quantity;
            merchIds.add(mp[0].getString("merchId"));
            pics.add(mp[0].getJSONArray("merchPicList").getJSONObject(0).getString("merchPath"));
            rows.add(mp);
            mp[1].put("orderQuantity", quantity);
        }
        if (goods.compareTo(new BigDecimal(req.str("totalAmt").isEmpty() ? "-1" : req.str("totalAmt"))) != 0) {
            throw new ApiError("订单金额有误，请重新下单");
        }
        BigDecimal fee = fee(req, address, merchFee(req, merchIds));
        for (JSONObject[] mp : rows) {
            mp[1].put("inventoryNum", mp[1].getIntValue("inventoryNum") - mp[1].getIntValue("orderQuantity"));
            mp[1].remove("orderQuantity");
            if (!"0".equals(req.str("isFromCart"))) {
                req.store.list("cartItems").remove(cartItem(req, mp[1].getString("priceId")));
            }
        }
        JSONObject order = newOrder(req, "D", "03", address);
        order.put("productId", "");
        order.put("productName", rows.get(0)[0].getString("merchName"));
        order.put("productPic", pics.get(0));
        order.put("mPicList", pics);
        order.put("productPrice", rows.get(0)[1].getString("merchPrice"));
        order.put("productBuyNum", String.valueOf(count));
        order.put("productQuantity", "");
        order.put("productNums", count);
        order.put("expressFee", money(fee));
        order.put("productTotalAmount", money(goods.add(fee)));
        order.put("payMoney", money(goods.add(fee)));
        order.put("orderStatus", UNPAID);
        JSONObject result = new JSONObject(true);
        result.put("info", order.getString("orderId"));
        return result;
    }

    // ---- my orders ----

    static String statusText(String status) {
        switch (status) {
            case UNPAID: return "待支付";
            case PAID: return "待发货";
            case "03": return "支付失败";
            case SHIPPED: return "已发货";
            case DONE: return "已完成";
            case CHECKING: return "待确认";
            default: return "处理中";
        }
    }

    static JSONObject view(JSONObject order) {
        JSONObject view = new JSONObject(true);
        view.putAll(order);
        view.remove("userId");
        view.put("orderStatusTemp", statusText(order.getString("orderStatus")));
        return view;
    }

    static JSONObject order(ApiRequest req) {
        JSONObject order = req.store.find("orders", "orderId", req.str("orderId"));
        if (order == null || !req.userId().equals(order.getString("userId"))) {
            throw new ApiError("订单不存在");
        }
        return order;
    }

    /** searchType 00 all, 01 to pay, 02 under way (paid, checking, shipped), 03 done; newest first. */
    static Object orderList(ApiRequest req) {
        String type = req.str("searchType");
        List<String> statuses = "01".equals(type) ? Arrays.asList(UNPAID)
                : "02".equals(type) ? Arrays.asList(PAID, CHECKING, SHIPPED)
                : "03".equals(type) ? Arrays.asList(DONE) : null;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : req.store.filter("orders", o -> req.userId().equals(o.getString("userId"))
                && (statuses == null || statuses.contains(o.getString("orderStatus"))))) {
            list.add(view(order));
        }
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return DataStore.page(list, req.body);
    }

    static Object orderDetail(ApiRequest req) {
        return view(order(req));
    }

    static Object express(ApiRequest req) {
        JSONObject express = req.store.find("expresses", "expNo", req.str("expNo"));
        boolean own = !req.store.filter("orders", o -> req.userId().equals(o.getString("userId"))
                && req.str("expNo").equals(o.getString("courierNumber"))).isEmpty();
        if (express == null || !own) {
            throw new ApiError("暂无物流信息");
        }
        return express;
    }

    /** Only an unpaid or failed order may be removed. */
    static Object removeOrder(ApiRequest req) {
        JSONObject order = order(req);
        if (!UNPAID.equals(order.getString("orderStatus")) && !"03".equals(order.getString("orderStatus"))) {
            throw new ApiError("该订单不能删除");
        }
        req.store.list("orders").remove(order);
        return null;
    }

    // ---- payment ----

    static JSONObject unpaid(ApiRequest req) {
        JSONObject order = order(req);
        if (!UNPAID.equals(order.getString("orderStatus"))) {
            throw new ApiError("订单状态已变更，请刷新后重试");
        }
        return order;
    }

    static String balance(ApiRequest req) {
        JSONObject balance = req.store.find("userBalances", "userId", req.userId());
        return balance == null ? "0.00" : balance.getString("personalBalance");
    }

    static Object payWays(ApiRequest req) {
        unpaid(req);
        List<JSONObject> ways = new ArrayList<>();
        for (JSONObject way : req.store.filter("payWays", w -> true)) {
            JSONObject view = new JSONObject(true);
            view.putAll(way);
            if ("balancePay".equals(way.getString("enName"))) {
                view.put("tips", "可用余额¥" + balance(req));
            }
            ways.add(view);
        }
        return list(ways);
    }

    static Object balancePay(ApiRequest req) {
        JSONObject order = unpaid(req);
        BigDecimal balance = new BigDecimal(balance(req));
        BigDecimal pay = order.getBigDecimal("payMoney");
        if (balance.compareTo(pay) < 0) {
            throw new ApiError("余额不足");
        }
        req.store.find("userBalances", "userId", req.userId()).put("personalBalance", money(balance.subtract(pay)));
        order.put("orderStatus", PAID);
        order.put("payWay", "余额支付");
        return null;
    }

    static Object transferInfo(ApiRequest req) {
        JSONObject order = unpaid(req);
        JSONObject info = new JSONObject(true);
        info.putAll(req.store.object("receiveBankcard"));
        info.put("payMoney", order.getString("payMoney"));
        info.put("remark", order.getString("orderId"));
        return info;
    }

    /** A transfer (a company transfer with its voucher, or a bank transfer) waits for finance to confirm it. */
    static Object transferPaid(ApiRequest req) {
        JSONObject order = unpaid(req);
        boolean transfer = !"transPay".equals(req.str("payType"));
        if (transfer && req.str("voucher").isEmpty()) {
            throw new ApiError("请上传转账凭证");
        }
        order.put("orderStatus", CHECKING);
        order.put("payWay", transfer ? "对公转账" : "银行转账");
        order.put("voucher", req.str("voucher"));
        return null;
    }

    /** The Alipay order string (unsigned: the stand-in holds no merchant key). */
    static Object aliPayParam(ApiRequest req) {
        JSONObject order = unpaid(req);
        JSONObject result = new JSONObject(true);
        result.put("info", "out_trade_no=" + order.getString("orderId") + "&total_amount=" + order.getString("payMoney")
                + "&subject=" + order.getString("productName"));
        return result;
    }

    static Object lklAliPayParam(ApiRequest req) {
        JSONObject order = unpaid(req);
        JSONObject data = new JSONObject(true);
        data.put("orderId", order.getString("orderId"));
        data.put("amount", order.getString("payMoney"));
        JSONObject result = new JSONObject(true);
        result.put("data", data);
        return result;
    }

    /** A bank card payment is confirmed with the SMS code sent to the phone the card is bound with. */
    static Object cardPaySms(ApiRequest req) {
        unpaid(req);
        String phone = MineApi.payCard(req, req.str("bankBoundNo")).getString("bnkPhone");
        req.store.issueSmsCode(phone, req.str("type"));
        return phone;
    }

    static Object cardPaid(ApiRequest req) {
        JSONObject order = unpaid(req);
        req.store.checkSmsCode(MineApi.payCard(req, req.str("bankBoundNo")).getString("bnkPhone"), req.str("smsCode"));
        order.put("orderStatus", PAID);
        order.put("payWay", "银行卡支付");
        return null;
    }

    // ---- helpers ----

    static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String nextId(DataStore store, String list, String key) {
        long max = 0;
        for (JSONObject item : store.filter(list, i -> true)) {
            try {
                max = Math.max(max, Long.parseLong(item.getString(key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }
}
