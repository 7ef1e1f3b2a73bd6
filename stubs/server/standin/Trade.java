/* Stand-in server (test code): trade and order endpoints. The product list (keys address
 * TradeFragment.getPdt), order placing (Product.getOr, ParamsRequest 5) and myOrders.php
 * (backend.example, ?userEmail=). The buyer's balance (Product.getZrs), its debit (debitZrs.php) and
 * the password check (helper.getLogin) are in Accounts. Data: data.json "products", "orders". */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Trade {
    private Trade() {}

    static void register(Server s) {
        s.onAddress("TradeFragment.getPdt", Trade::products);
        s.onAddress("Product.getOr", Trade::placeOrder);
        s.on("backend.example", "/myOrders.php", Trade::myOrders);
    }

    /** {helper.arrayKey: [{title, cost, image, des1, des2, des3}]} under TradeFragment's keys */
    private static String products(Server.Request r) {
        State st = r.state;
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> p : st.list("products")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(st.key("TradeFragment.tt"), State.str(p, "title"));
            row.put(st.key("TradeFragment.ct"), State.num(p, "cost"));
            row.put(st.key("TradeFragment.im"), State.str(p, "image"));
            row.put("des1", State.str(p, "description1"));
            row.put("des2", State.str(p, "description2"));
            row.put("des3", State.str(p, "description3"));
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(st.key("helper.getArr"), rows);
        return Json.write(out);
    }

    /** an order of a listed product at its price, with a date and a fresh serial, is kept as Pending */
    private static String placeOrder(Server.Request r) {
        State st = r.state;
        String email = r.p(st.key("helper.uem"));
        if (st.user(email) == null) return "No account with this e-mail";
        Map<String, Object> product = st.find("products", "title", r.p(st.key("Product.pt")));
        if (product == null) return "No such product";
        try {
            if (Double.parseDouble(r.p(st.key("Product.pc"))) != State.num(product, "cost")) return "Wrong price";
        } catch (NumberFormatException e) {
            return "Wrong price";
        }
        String date = r.p(st.key("Product.od"));
        String serial = r.p(st.key("helper.getTs"));
        if (date.isEmpty() || serial.isEmpty()
                || !String.valueOf(serial.length()).equals(r.p(st.key("helper.getTno"))) || !st.freshSerial(serial)) {
            return "Invalid request";
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("email", email);
        order.put("title", State.str(product, "title"));
        order.put("cost", State.num(product, "cost"));
        order.put("date", date);
        order.put("status", "Pending");
        order.put("code", "");
        st.list("orders").add(order);
        return "Order Successfully Placed";
    }

    /** the user's orders, oldest first: [{title, status, code}] */
    private static String myOrders(Server.Request r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : r.state.all("orders", "email", r.p("userEmail"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("title", State.str(o, "title"));
            row.put("status", State.str(o, "status"));
            row.put("code", State.str(o, "code"));
            rows.add(row);
        }
        return Json.write(rows);
    }
}
