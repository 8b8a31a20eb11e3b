// Stand-in for the app's own servers: answers the REST calls from the store, in each backend's reply format.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Picks a rule for each request from data/routes.json: the envelope by host and path, the
 * collection by the feature group whose words the path holds, and the operation by the verb of
 * the path's last segment (or as an exact route says). The operations are generic: list, search,
 * detail, count, lookup, add, update, delete, and the account ones (login, sms, register,
 * logout, verify); a route's "wrap" puts a page under that one key. Lists and details are read from the store filtered by the request's parameters;
 * writes go into the store and are read back by later calls.
 */
public class Api {

    /** One parsed request: host without port, path, merged query/form/JSON/multipart parameters, token. */
    public static class Request {
        public String host = "";
        public String path = "";
        public Map<String, String> params = new LinkedHashMap<>();
        public String token = "";
    }

    /** A reply that failed with the backend's code and message (and data, where its reader takes the text from there). */
    private static class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement data;

        Failure(int code, String message) {
            this(code, message, null);
        }

        Failure(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    private final Store store;
    private final JsonObject routes;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public Api(Store store) {
        this.store = store;
        this.routes = store.routes();
    }

    /** Answers one request with the body text in the envelope of its backend. */
    public String answer(Request request) {
        JsonObject spec = specOf(request.path);
        if (spec.has("variants")) {
            for (JsonElement element : spec.getAsJsonArray("variants")) {
                JsonObject variant = element.getAsJsonObject();
                if (request.params.containsKey(Store.text(variant, "param"))) {
                    variant.entrySet().forEach(entry -> spec.add(entry.getKey(), entry.getValue()));
                    break;
                }
            }
        }
        String envelope = spec.has("envelope") ? Store.text(spec, "envelope") : envelopeOf(request);
        try {
            JsonElement result = run(spec, request);
            if (spec.has("reply") && spec.get("reply").isJsonObject()) {
                JsonObject reply = spec.getAsJsonObject("reply");
                JsonElement text = reply.get(request.params.getOrDefault(Store.text(reply, "param"), ""));
                result = text == null ? result : text;
            }
            if (spec.has("wrap")) {
                JsonObject wrapped = new JsonObject();
                wrapped.add(Store.text(spec, "wrap"), result);
                result = wrapped;
            }
            JsonObject reply = wrap(envelope, successCode(spec, result), true, "success", result);
            if (flag(spec, "flat") && result.isJsonObject()) {
                result.getAsJsonObject().entrySet().forEach(entry -> reply.add(entry.getKey(), entry.getValue()));
            }
            return reply.toString();
        } catch (Failure failure) {
            return wrap(envelope, failure.code, false, failure.getMessage(), failure.data).toString();
        }
    }

    /**
     * The code a successful reply carries: that of the first of the route's "codes" whose "when" fields the
     * result holds (a created order 203, a free one 204 on the legacy course host), else 0.
     */
    private static int successCode(JsonObject spec, JsonElement result) {
        if (!spec.has("codes") || !result.isJsonObject()) {
            return 0;
        }
        for (JsonElement element : spec.getAsJsonArray("codes")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject when = rule.has("when") ? rule.getAsJsonObject("when") : new JsonObject();
            if (when.entrySet().stream().allMatch(entry -> Store.text(result.getAsJsonObject(), entry.getKey())
                    .equals(entry.getValue().getAsString()))) {
                return rule.get("code").getAsInt();
            }
        }
        return 0;
    }

    /** The user id behind a token, or null. */
    public String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    private String envelopeOf(Request request) {
        for (JsonElement element : routes.getAsJsonArray("envelopes")) {
            JsonObject rule = element.getAsJsonObject();
            String host = Store.text(rule, "host");
            String suffix = Store.text(rule, "pathSuffix");
            if ((host.isEmpty() || request.host.startsWith(host))
                    && (suffix.isEmpty() || request.path.endsWith(suffix))) {
                return Store.text(rule, "envelope");
            }
        }
        return "code";
    }

    /** The first feature group whose words the path holds, overlaid with an exact route for it. */
    private JsonObject specOf(String path) {
        JsonObject spec = new JsonObject();
        String lowerPath = path.toLowerCase(Locale.ROOT);
        for (JsonElement element : routes.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            boolean matched = false;
            for (JsonElement word : group.getAsJsonArray("match")) {
                matched |= lowerPath.contains(word.getAsString().toLowerCase(Locale.ROOT));
            }
            if (matched) {
                spec = group.deepCopy();
                break;
            }
        }
        JsonObject exact = routes.getAsJsonObject("routes").getAsJsonObject(path);
        if (exact != null) {
            for (Map.Entry<String, JsonElement> entry : exact.entrySet()) {
                spec.add(entry.getKey(), entry.getValue());
            }
        }
        if (!spec.has("op")) {
            String lastSegment = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
            spec.addProperty("op", "list");
            for (JsonElement element : routes.getAsJsonArray("verbs")) {
                JsonArray verb = element.getAsJsonArray();
                if (lastSegment.contains(verb.get(0).getAsString())) {
                    spec.addProperty("op", verb.get(1).getAsString());
                    break;
                }
            }
        }
        return spec;
    }

    private JsonElement run(JsonObject spec, Request request) throws Failure {
        String operation = Store.text(spec, "op");
        String collection = Store.text(spec, "store");
        Map<String, String> params = aliased(request.params);
        if (spec.has("rename")) {
            spec.getAsJsonObject("rename").entrySet().stream().filter(entry -> params.containsKey(entry.getKey()))
                    .forEach(entry -> params.put(entry.getValue().getAsString(), params.remove(entry.getKey())));
        }
        String userId = userOfToken(request.token);
        boolean write = operation.equals("add") || operation.equals("update") || operation.equals("delete")
                || operation.equals("toggle") || operation.equals("vote");
        boolean account = operation.equals("login") || operation.equals("sms") || operation.equals("register")
                || operation.equals("verify");
        if (userId == null && (write && flag(spec, "writable") || flag(spec, "member") || flag(spec, "self") && !account)) {
            throw new Failure(errorCode("token"), "请先登录");
        }
        if (flag(spec, "member") && !"1".equals(Store.text(currentUser(userId), "memberType"))) {
            throw new Failure(errorCode("member"), "该功能仅限会员", new JsonPrimitive("该功能仅限会员"));
        }
        switch (operation) {
            case "login":
                return login(params);
            case "sms":
                return sendSms(params, userId);
            case "verify":
                return verify(spec, params, userId);
            case "register":
                return register(params);
            case "logout":
                tokens.remove(request.token);
                return new JsonObject();
            case "lookup":
                return lookup(spec, collection, params);
            case "imSig":
                return imUserSig(currentUser(userId));
            default:
                break;
        }
        if (flag(spec, "self")) {
            return replied(spec, self(operation, userId, params));
        }
        if (write && !flag(spec, "writable")) {
            JsonObject action = new JsonObject();
            action.addProperty("path", request.path);
            action.addProperty("op", operation);
            params.forEach(action::addProperty);
            return add(new JsonObject(), "actions", toMap(action), userId);
        }
        switch (operation) {
            case "add":
                return replied(spec, add(spec, collection, params, userId));
            case "update":
                return replied(spec, update(spec, collection, params, userId));
            case "toggle":
                List<JsonObject> held = keyed(spec, collection, params, userId);
                if (held.isEmpty()) {
                    add(spec, collection, params, userId);
                } else {
                    store.remove(collection, held::contains);
                }
                return spec.getAsJsonArray("reply").get(held.isEmpty() ? 0 : 1);
            case "vote":
                String on = Store.text(spec, "key");
                store.remove(collection, item -> Store.text(item, on).equals(params.getOrDefault(on, ""))
                        && Store.text(item, "userCenterId").equals(userId));
                add(spec, collection, params, userId);
                if (spec.has("poll")) {
                    return poll(spec.getAsJsonObject("poll"), on, params.getOrDefault(on, ""), collection, userId);
                }
                return tally(spec.getAsJsonObject("tally"), params.getOrDefault(on, ""), userId);
            case "delete":
                JsonArray removed = new JsonArray();
                List<JsonObject> matches = keyed(spec, collection, params, userId);
                store.remove(collection, matches::contains).forEach(removed::add);
                return replied(spec, removed);
            default:
                return read(spec, collection, params, userId, operation);
        }
    }

    /** The route's "reply" text in place of the written item, where the caller shows the reply as a message. */
    private static JsonElement replied(JsonObject spec, JsonElement result) {
        return spec.has("reply") && spec.get("reply").isJsonPrimitive() ? spec.get("reply") : result;
    }

    /** list, search, count and detail: the items that the parameters select, paged. */
    private JsonElement read(JsonObject spec, String collection, Map<String, String> params, String userId,
                             String operation) throws Failure {
        if (spec.has("parts")) {
            JsonObject parts = new JsonObject();
            for (Map.Entry<String, JsonElement> part : spec.getAsJsonObject("parts").entrySet()) {
                JsonObject partSpec = part.getValue().getAsJsonObject();
                parts.add(part.getKey(), read(partSpec, Store.text(partSpec, "store"), params, userId, operation));
            }
            return parts;
        }
        List<JsonObject> items = selected(spec, collection, params, userId);
        if (spec.has("kinds")) {
            List<JsonObject> latest = kinds(spec.getAsJsonObject("kinds"), items);
            items.clear();
            items.addAll(latest);
        }
        if (spec.has("convert")) {
            // a conversion: each item's rate applied to the amount asked, the result and both amounts with their currency names
            JsonObject convert = spec.getAsJsonObject("convert");
            java.math.BigDecimal amount = new java.math.BigDecimal(params.getOrDefault(Store.text(convert, "amount"), "0"));
            for (JsonObject item : items) {
                String result = amount.multiply(new java.math.BigDecimal(Store.text(item, Store.text(convert, "rate"))))
                        .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
                item.addProperty(Store.text(convert, "result"), result);
                item.addProperty(Store.text(convert, "from"), amount.toPlainString() + Store.text(item, Store.text(convert, "fromName")));
                item.addProperty(Store.text(convert, "to"), result + Store.text(item, Store.text(convert, "toName")));
            }
        }
        if (operation.equals("search")) {
            String text = first(params, "searchParams");
            if (!text.isEmpty()) {
                items.removeIf(item -> !item.toString().toLowerCase(Locale.ROOT)
                        .contains(text.toLowerCase(Locale.ROOT)));
            }
        }
        if (spec.has("next")) {
            JsonObject next = spec.getAsJsonObject("next");
            java.util.function.Function<JsonObject, String> when = item -> {
                List<String> values = new ArrayList<>();
                next.getAsJsonArray("fields").forEach(field -> values.add(Store.text(item, field.getAsString())));
                return String.join(" ", values);
            };
            return items.stream().filter(item -> Store.text(item, Store.text(next, "lacks")).isEmpty()).map(when).sorted().findFirst()
                    .<JsonElement>map(JsonPrimitive::new).orElse(JsonNull.INSTANCE);
        }
        if (spec.has("score")) {
            return score(spec.getAsJsonObject("score"), items, userId);
        }
        if (spec.has("group")) {
            JsonObject group = spec.getAsJsonObject("group");
            JsonObject groups = new JsonObject();
            for (String value : params.getOrDefault(Store.text(group, "param"), "").split(",")) {
                JsonArray members = new JsonArray();
                items.stream().filter(item -> Store.text(item, Store.text(group, "field")).equals(value)).forEach(members::add);
                if (members.size() > 0) {
                    groups.add(value, members);
                }
            }
            return groups;
        }
        if (spec.has("distinct")) {
            JsonObject distinct = spec.getAsJsonObject("distinct");
            JsonArray values = new JsonArray();
            items.stream().map(item -> prefix(Store.text(item, Store.text(distinct, "field")), distinct)).distinct().sorted()
                    .forEach(values::add);
            return values;
        }
        if (operation.equals("count") && "number".equals(Store.text(spec, "shape"))) {
            return new JsonPrimitive(spec.has("sum")
                    ? items.stream().mapToInt(item -> number(Store.text(item, Store.text(spec, "sum")), 0)).sum() : items.size());
        }
        if (operation.equals("count")) {
            JsonObject count = new JsonObject();
            for (JsonElement key : routes.getAsJsonArray("countKeys")) {
                count.addProperty(key.getAsString(), items.size());
            }
            return count;
        }
        if (operation.equals("detail")) {
            if (flag(spec, "latest")) {
                return items.isEmpty() ? JsonNull.INSTANCE : items.get(items.size() - 1);
            }
            if (items.isEmpty()) {
                throw new Failure(errorCode("notFound"), "内容不存在");
            }
            JsonObject deny = spec.has("deny") ? spec.getAsJsonObject("deny") : null;
            if (deny != null && !Store.text(deny, "allow").equals(Store.text(items.get(0), Store.text(deny, "field")))) {
                throw new Failure(deny.get("code").getAsInt(), Store.text(deny, "message"));
            }
            if (spec.has("caller")) {
                JsonObject user = currentUser(userId);
                spec.getAsJsonObject("caller").entrySet().forEach(entry -> items.get(0).addProperty(entry.getKey(),
                        Store.text(user, entry.getValue().getAsString())));
            }
            if (spec.has("attach")) {
                JsonObject attach = spec.getAsJsonObject("attach");
                Map<String, String> by = new LinkedHashMap<>();
                by.put(Store.text(attach, "on"), Store.text(items.get(0), Store.text(attach, "on")));
                items.get(0).add(Store.text(attach, "name"), read(attach, Store.text(attach, "store"), by, userId, "list"));
            }
            if (spec.has("offer")) {
                // the caller's coupons that the item's price reaches, each with what it takes off and what is left to pay
                JsonObject offer = spec.getAsJsonObject("offer");
                java.math.BigDecimal price = new java.math.BigDecimal(Store.text(items.get(0), Store.text(offer, "price")));
                JsonArray offered = new JsonArray();
                for (JsonObject coupon : selected(offer, Store.text(offer, "store"), new LinkedHashMap<>(), userId)) {
                    java.math.BigDecimal off = new java.math.BigDecimal(Store.text(coupon, Store.text(offer, "off")));
                    if (price.compareTo(new java.math.BigDecimal(Store.text(coupon, Store.text(offer, "full")))) >= 0) {
                        coupon.addProperty("subtractPrice", off.toPlainString());
                        coupon.addProperty("payablePrice", price.subtract(off).toPlainString());
                        coupon.addProperty("isPreferential", true);
                        offered.add(coupon);
                    }
                }
                items.get(0).add(Store.text(offer, "name"), offered);
                items.get(0).addProperty("isPreferential", offered.size() > 0);
            }
            return spec.has("field") ? items.get(0).get(Store.text(spec, "field")) : items.get(0);
        }
        int from = flag(spec, "fromZero") ? 0 : 1;
        int page = Math.max(1, number(first(params, "pageParams"), from) + 1 - from);
        int size = Math.max(1, number(first(params, "sizeParams"), 20));
        JsonArray pageItems = new JsonArray();
        for (int index = (page - 1) * size; index < Math.min(items.size(), page * size); index++) {
            JsonObject item = items.get(index);
            if (spec.has("poll") && spec.getAsJsonObject("poll").has("votes") && item.has(Store.text(spec.getAsJsonObject("poll"), "field"))
                    && item.get(Store.text(spec.getAsJsonObject("poll"), "field")).isJsonObject()) {
                // a read of a post with a poll: the kept votes counted in, as toVote answers them
                JsonObject poll = spec.getAsJsonObject("poll");
                counted(poll, item.getAsJsonObject(Store.text(poll, "field")), Store.text(poll, "on"), Store.text(poll, "votes"), userId);
            }
            if (spec.has("nest")) {
                item = spec.getAsJsonObject("nest").deepCopy();
                item.add("data", items.get(index));
            }
            pageItems.add(item);
        }
        if (spec.has("seen")) {
            String key = Store.text(spec, "key");
            List<String> answered = new ArrayList<>();
            pageItems.forEach(item -> answered.add(Store.text(item.getAsJsonObject(), key)));
            store.update(collection, item -> answered.contains(Store.text(item, key))
                    && Store.text(item, "userCenterId").equals(userId), spec.getAsJsonObject("seen"));
        }
        if ("array".equals(Store.text(spec, "shape"))) {
            return pageItems;
        }
        JsonObject data = new JsonObject();
        if (flag(spec, "fromZero")) {
            data.add("content", pageItems);
            data.addProperty("last", page * size >= items.size());
            return data;
        }
        for (JsonElement key : routes.getAsJsonArray("listKeys")) {
            data.add(key.getAsString(), pageItems);
        }
        int pages = (items.size() + size - 1) / size;
        for (JsonElement key : routes.getAsJsonArray("totalKeys")) {
            data.addProperty(key.getAsString(), items.size());
        }
        for (JsonElement key : routes.getAsJsonArray("pageKeys")) {
            data.addProperty(key.getAsString(), page);
        }
        data.addProperty("pageSize", size);
        data.addProperty("totalPage", pages);
        data.addProperty("pages", pages);
        data.addProperty("hasNextPage", page < pages);
        data.addProperty("hasNext", page < pages);
        data.addProperty("hasPre", page > 1);
        if (spec.has("tally")) {
            JsonObject tally = spec.getAsJsonObject("tally");
            tally(tally, params.getOrDefault(Store.text(tally, "on"), ""), userId).entrySet()
                    .forEach(entry -> data.add(entry.getKey(), entry.getValue()));
        }
        return data;
    }

    /**
     * A route's "kinds" ("field", "by", "sum", "latest", "fields"): one item per value of the field, the latest of its items by
     * "by", with "sum" summed over them and, under "latest", that item's fields under the names "fields" gives them (a
     * message kind's newest message with the kind's unread count).
     */
    private static List<JsonObject> kinds(JsonObject kinds, List<JsonObject> items) {
        String field = Store.text(kinds, "field");
        String by = Store.text(kinds, "by");
        String sum = Store.text(kinds, "sum");
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonObject item : items) {
            String kind = Store.text(item, field);
            if (!latest.containsKey(kind) || Store.text(item, by).compareTo(Store.text(latest.get(kind), by)) >= 0) {
                latest.put(kind, item);
            }
            sums.merge(kind, number(Store.text(item, sum), 0), Integer::sum);
        }
        List<JsonObject> result = new ArrayList<>();
        latest.forEach((kind, item) -> {
            JsonObject one = item.deepCopy();
            one.addProperty(sum, sums.get(kind));
            JsonObject message = new JsonObject();
            kinds.getAsJsonObject("fields").entrySet().forEach(entry -> message.add(entry.getKey(), item.get(entry.getValue().getAsString())));
            one.add(Store.text(kinds, "latest"), message);
            result.add(one);
        });
        return result;
    }

    /**
     * A route's "tally" ("store", "on", "field", "counts" {name: value}, "mine"): for the items of that store whose
     * "on" field is the given value, how many hold each counted value in "field", and under "mine" the caller's own.
     */
    private JsonObject tally(JsonObject tally, String value, String userId) {
        JsonObject counts = new JsonObject();
        List<JsonObject> votes = store.items(Store.text(tally, "store"));
        votes.removeIf(item -> !Store.text(item, Store.text(tally, "on")).equals(value));
        String field = Store.text(tally, "field");
        tally.getAsJsonObject("counts").entrySet().forEach(count -> counts.addProperty(count.getKey(), String.valueOf(
                votes.stream().filter(item -> Store.text(item, field).equals(count.getValue().getAsString())).count())));
        counts.addProperty(Store.text(tally, "mine"), votes.stream().filter(item -> Store.text(item, "userCenterId").equals(userId))
                .mapToInt(item -> number(Store.text(item, field), 0)).findFirst().orElse(0));
        return counts;
    }

    /**
     * A vote route's "poll" ("store", "field", "options", "option", "num", "total", "mine", "percent"): the poll (the
     * "field" object of that store's item) whose key field is the given value, each option's "num" being its stored
     * count plus the kept votes for it, "total" likewise, "percent" its whole share, and "mine" the caller's option.
     */
    private JsonObject poll(JsonObject poll, String on, String value, String collection, String userId) throws Failure {
        String field = Store.text(poll, "field");
        JsonObject vote = null;
        for (JsonObject item : store.items(Store.text(poll, "store"))) {
            if (item.has(field) && item.get(field).isJsonObject() && Store.text(item.getAsJsonObject(field), on).equals(value)) {
                vote = item.getAsJsonObject(field);
            }
        }
        if (vote == null) {
            throw new Failure(errorCode("notFound"), "内容不存在");
        }
        return counted(poll, vote, on, collection, userId);
    }

    /** The poll with the kept votes of that store counted in: each option's count and percent, the total, the caller's option. */
    private JsonObject counted(JsonObject poll, JsonObject vote, String on, String collection, String userId) {
        String option = Store.text(poll, "option");
        String num = Store.text(poll, "num");
        String total = Store.text(poll, "total");
        String value = Store.text(vote, on);
        List<JsonObject> votes = store.items(collection);
        votes.removeIf(item -> !Store.text(item, on).equals(value));
        int sum = number(Store.text(vote, total), 0) + votes.size();
        vote.addProperty(total, sum);
        for (JsonElement element : vote.getAsJsonArray(Store.text(poll, "options"))) {
            JsonObject choice = element.getAsJsonObject();
            long count = number(Store.text(choice, num), 0)
                    + votes.stream().filter(item -> Store.text(item, option).equals(Store.text(choice, option))).count();
            choice.addProperty(num, count);
            choice.addProperty(Store.text(poll, "percent"), (sum == 0 ? 0 : Math.round(count * 100.0 / sum)) + "%");
        }
        vote.addProperty(Store.text(poll, "mine"), votes.stream().filter(item -> Store.text(item, "userCenterId").equals(userId))
                .map(item -> Store.text(item, option)).findFirst().orElse(""));
        return vote;
    }

    /**
     * A route's "score" ("store", "on", "answer", "right"): the caller's result over the selected items (a work's
     * questions), each answered by the caller's item of that store with the same "on" field: right when its "answer"
     * holds the item's "right" options (in any order), wrong when it holds others, blank when there is none. The rate
     * is the whole percent right, as the result page shows it; each answered item is listed with both answers.
     */
    private JsonObject score(JsonObject score, List<JsonObject> items, String userId) {
        String on = Store.text(score, "on");
        String right = Store.text(score, "right");
        List<JsonObject> answers = store.items(Store.text(score, "store"));
        answers.removeIf(answer -> userId == null || !Store.text(answer, "userCenterId").equals(userId));
        JsonArray answered = new JsonArray();
        int rightCount = 0;
        for (JsonObject item : items) {
            String given = answers.stream().filter(answer -> Store.text(answer, on).equals(Store.text(item, on)))
                    .map(answer -> Store.text(answer, Store.text(score, "answer"))).findFirst().orElse("");
            if (!given.isEmpty()) {
                JsonObject one = new JsonObject();
                one.addProperty(on, Store.text(item, on));
                one.addProperty("userRightOptions", given);
                one.addProperty(right, Store.text(item, right));
                answered.add(one);
                rightCount += new TreeSet<>(Arrays.asList(given.split(","))).equals(new TreeSet<>(Arrays.asList(Store.text(item, right).split(",")))) ? 1 : 0;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalQuestion", items.size());
        result.addProperty("totalRightQuestion", rightCount);
        result.addProperty("totalWrongQuestion", answered.size() - rightCount);
        result.addProperty("totalBlankQuestion", items.size() - answered.size());
        result.addProperty("correctRate", (items.isEmpty() ? 0 : rightCount * 100 / items.size()) + "%");
        result.add("workSubmissionsAfterDetailVoList", answered);
        return result;
    }

    /**
     * The items of the collection that the route's fixed filter, then the parameters it leaves open, select. A route's "has" keeps the
     * items holding a value in that field; "split" names fields whose parameter is a comma-separated list of wanted values;
     * "sameAs" ("key", "field", "in") selects by the field of the item that the key parameter names, in this collection
     * or the one "in" names (the other releases of one indicator, an indicator's description); "holds" names a field whose
     * parameter is a word the item's field must hold (a group search by a word of its name); "atLeast" maps a parameter to a
     * field whose number must be at least the parameter's (an importance filter on the stars).
     */
    private List<JsonObject> selected(JsonObject spec, String collection, Map<String, String> params, String userId) {
        List<JsonObject> items = store.items(collection);
        if (spec.has("has")) {
            items.removeIf(item -> Store.text(item, Store.text(spec, "has")).isEmpty());
        }
        if (spec.has("sameAs")) {
            JsonObject sameAs = spec.getAsJsonObject("sameAs");
            String key = Store.text(sameAs, "key");
            String field = Store.text(sameAs, "field");
            String named = params.getOrDefault(key, "");
            List<JsonObject> among = sameAs.has("in") ? store.items(Store.text(sameAs, "in")) : items;
            String value = among.stream().filter(item -> Store.text(item, key).equals(named))
                    .map(item -> Store.text(item, field)).findFirst().orElse("");
            params = new LinkedHashMap<>(params);
            params.remove(key);
            params.put(field, value);
        }
        if (flag(spec, "owned")) {
            items.removeIf(item -> !Store.text(item, "userCenterId").equals(userId));
        }
        items.forEach(item -> joined(spec, item));
        items.forEach(item -> left(spec, item));
        JsonArray marks = new JsonArray();
        if (spec.has("mark")) {
            if (spec.get("mark").isJsonArray()) {
                marks = spec.getAsJsonArray("mark");
            } else {
                marks.add(spec.get("mark"));
            }
        }
        for (JsonElement element : marks) {
            JsonObject mark = element.getAsJsonObject();
            String on = Store.text(mark, "on");
            // the held items as the mark's own "join", "left" and "filter" select them (a coupon's live unpaid order); with no "no",
            // an item that the caller holds none for keeps its field
            List<JsonObject> held = selected(mark, Store.text(mark, "store"), new LinkedHashMap<>(), userId);
            held.removeIf(other -> userId == null || !Store.text(other, "userCenterId").equals(userId));
            items.forEach(item -> {
                JsonObject other = held.stream().filter(one -> Store.text(one, on).equals(Store.text(item, on)))
                        .findFirst().orElse(null);
                item.add(Store.text(mark, "field"), other == null ? mark.has("no") ? mark.get("no") : item.get(Store.text(mark, "field"))
                        : mark.has("value") ? other.get(Store.text(mark, "value")) : mark.get("yes"));
            });
        }
        Map<String, String> filter = new LinkedHashMap<>(params);
        if (spec.has("anyOf")) {
            for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("anyOf").entrySet()) {
                String value = filter.getOrDefault(entry.getKey(), "");
                if (!value.isEmpty()) {
                    filter.remove(entry.getKey());
                    items.removeIf(item -> {
                        for (JsonElement field : entry.getValue().getAsJsonArray()) {
                            if (Store.text(item, field.getAsString()).equals(value)) {
                                return false;
                            }
                        }
                        return true;
                    });
                }
            }
        }
        if (spec.has("filter")) {
            Map<String, String> asked = new LinkedHashMap<>(filter);
            filter.clear();
            spec.getAsJsonObject("filter").entrySet().forEach(entry -> filter.put(entry.getKey(), entry.getValue().getAsString()));
            asked.forEach(filter::putIfAbsent);
        }
        if (spec.has("holds")) {
            String field = Store.text(spec, "holds");
            String word = filter.getOrDefault(field, "");
            filter.remove(field);
            items.removeIf(item -> !Store.text(item, field).contains(word));
        }
        List<String> ignored = new ArrayList<>();
        for (String list : new String[]{"pageParams", "sizeParams", "searchParams", "ignoredParams"}) {
            routes.getAsJsonArray(list).forEach(name -> ignored.add(name.getAsString()));
        }
        for (Map.Entry<String, String> entry : filter.entrySet()) {
            String field = entry.getKey();
            if (entry.getValue().isEmpty() || ignored.contains(field)) {
                continue;
            }
            boolean known = false;
            for (JsonObject item : items) {
                known |= item.has(field);
            }
            List<String> wanted = spec.has("split") && Store.text(spec, "split").equals(field)
                    ? Arrays.asList(entry.getValue().split(",")) : Arrays.asList(entry.getValue());
            if (known) {
                items.removeIf(item -> !wanted.contains(Store.text(item, field)));
            }
        }
        if (spec.has("atLeast")) {
            for (Map.Entry<String, JsonElement> entry : spec.getAsJsonObject("atLeast").entrySet()) {
                int least = number(params.getOrDefault(entry.getKey(), ""), 0);
                items.removeIf(item -> number(Store.text(item, entry.getValue().getAsString()), 0) < least);
            }
        }
        if (spec.has("within")) {
            JsonObject within = spec.getAsJsonObject("within");
            String from = prefix(params.getOrDefault(Store.text(within, "from"), ""), within);
            String to = prefix(params.getOrDefault(Store.text(within, "to"), ""), within);
            items.removeIf(item -> {
                String value = prefix(Store.text(item, Store.text(within, "field")), within);
                return !from.isEmpty() && value.compareTo(from) < 0 || !to.isEmpty() && value.compareTo(to) > 0;
            });
        }
        if (spec.has("before")) {
            JsonObject before = spec.getAsJsonObject("before");
            String field = Store.text(before, "field");
            String cursor = params.getOrDefault(Store.text(before, "param"), "");
            items.removeIf(item -> !cursor.isEmpty() && !cursor.equals("0") && Store.text(item, field).compareTo(cursor) >= 0);
            items.sort((one, other) -> Store.text(other, field).compareTo(Store.text(one, field)));
        }
        return items;
    }

    /**
     * A route's "left" ("field", "from"): the item's span in seconds from its "from" time, as the seconds left of it now;
     * with "ends" ("field", "from", "to"), an item whose span has run out and whose field holds "from" is answered
     * with "to" there (an unpaid order whose time to pay is over is closed).
     */
    private static void left(JsonObject spec, JsonObject item) {
        if (!spec.has("left") || !item.has(Store.text(spec.getAsJsonObject("left"), "field"))) {
            return;
        }
        JsonObject left = spec.getAsJsonObject("left");
        String field = Store.text(left, "field");
        long since = 0;
        try {
            SimpleDateFormat beijing = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            beijing.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            since = (System.currentTimeMillis() - beijing.parse(Store.text(item, Store.text(left, "from"))).getTime()) / 1000;
        } catch (java.text.ParseException unknown) {
            // no time of its own: the whole span is left
        }
        long rest = Math.max(0, number(Store.text(item, field), 0) - since);
        item.addProperty(field, rest);
        JsonObject ends = left.has("ends") ? left.getAsJsonObject("ends") : null;
        if (ends != null && rest == 0 && Store.text(item, Store.text(ends, "field")).equals(Store.text(ends, "from"))) {
            item.addProperty(Store.text(ends, "field"), Store.text(ends, "to"));
        }
    }

    /**
     * Adds to the item the fields it lacks of the route's "join" store item that has the same "on" field (only those
     * that "fields" names, under its new names, when given: a reply's toUser is its comment's fromUser).
     */
    private void joined(JsonObject spec, JsonObject item) {
        if (!spec.has("join")) {
            return;
        }
        JsonObject join = spec.getAsJsonObject("join");
        String on = Store.text(join, "on");
        for (JsonObject other : store.items(Store.text(join, "store"))) {
            if (Store.text(other, on).equals(Store.text(item, on))) {
                other.entrySet().forEach(entry -> {
                    String name = !join.has("fields") ? entry.getKey() : Store.text(join.getAsJsonObject("fields"), entry.getKey());
                    if (!name.isEmpty() && !item.has(name)) {
                        item.add(name, entry.getValue());
                    }
                });
            }
        }
    }

    /** The text's first "length" characters (all of it when shorter or no length is given). */
    private static String prefix(String text, JsonObject rule) {
        int length = rule.has("length") ? rule.get("length").getAsInt() : text.length();
        return text.substring(0, Math.min(length, text.length()));
    }

    /**
     * The items a write names by the collection's key, a comma-separated value naming several (and, when owned, the caller's;
     * with a "scope", only those whose scope field is the request's: a member's record in the group named).
     */
    private List<JsonObject> keyed(JsonObject spec, String collection, Map<String, String> params, String userId)
            throws Failure {
        String key = Store.text(spec, "key");
        String value = params.getOrDefault(key, "");
        if (value.isEmpty()) {
            throw new Failure(errorCode("notFound"), "缺少参数 " + key);
        }
        List<String> values = Arrays.asList(value.split(","));
        List<JsonObject> items = store.items(collection);
        String scope = Store.text(spec, "scope");
        items.removeIf(item -> !values.contains(Store.text(item, key))
                || flag(spec, "owned") && !Store.text(item, "userCenterId").equals(userId)
                || !scope.isEmpty() && !Store.text(item, scope).equals(params.getOrDefault(scope, "")));
        return items;
    }

    private JsonElement add(JsonObject spec, String collection, Map<String, String> params, String userId)
            throws Failure {
        String ownKey = Store.text(spec, "key");
        if (flag(spec, "owned") && !params.getOrDefault(ownKey, "").isEmpty()
                && !keyed(spec, collection, params, userId).isEmpty()) {
            return update(spec, collection, params, userId);
        }
        JsonObject item = new JsonObject();
        if (spec.has("defaults")) {
            spec.getAsJsonObject("defaults").entrySet().forEach(entry -> item.add(entry.getKey(), entry.getValue()));
        }
        params.forEach(item::addProperty);
        String key = Store.text(spec, "key").isEmpty() ? "id" : Store.text(spec, "key");
        if (Store.text(item, key).isEmpty() || !flag(spec, "owned") && !keyFree(collection, key, Store.text(item, key))) {
            if (!Store.text(item, key).isEmpty()) {
                item.addProperty("parentId", Store.text(item, key));
            }
            item.addProperty(key, store.newId());
        }
        if (!item.has("id")) {
            item.addProperty("id", store.newId());
        }
        JsonObject user = currentUser(userId);
        item.addProperty("userCenterId", userId == null ? "" : userId);
        item.addProperty("nickName", Store.text(user, "nickName"));
        item.addProperty("userImage", Store.text(user, "imageUrl"));
        SimpleDateFormat beijing = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        beijing.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        item.addProperty("createTime", beijing.format(new Date()));
        if (spec.has("author")) {
            JsonObject author = new JsonObject();
            author.addProperty("userCenterId", Store.text(item, "userCenterId"));
            author.addProperty("nickName", Store.text(item, "nickName"));
            author.addProperty("imageUrl", Store.text(item, "userImage"));
            item.add(Store.text(spec, "author"), author);
        }
        joined(spec, item);
        if (spec.has("defaults")) {
            spec.getAsJsonObject("defaults").entrySet().stream()
                    .filter(entry -> Store.text(item, entry.getKey()).matches("\\{\\w+}"))
                    .forEach(entry -> item.addProperty(entry.getKey(), Store.text(item, entry.getValue().getAsString().replaceAll("[{}]", ""))));
        }
        cases(spec, item, userId);
        return store.add(collection, item);
    }

    /**
     * A route's "cases" ([{"when", "set", "grant"}]): each case whose "when" fields the added item holds (with
     * "joined", its "join" item as stored: an order's course) sets its "set" fields on the item and gives the caller an
     * item of the "grant" store ("store", "fields": those of the join item): an order's pay way by name, and a free
     * course's order complete, the course the caller's.
     */
    private void cases(JsonObject spec, JsonObject item, String userId) {
        for (JsonElement element : spec.has("cases") ? spec.getAsJsonArray("cases") : new JsonArray()) {
            JsonObject rule = element.getAsJsonObject();
            String on = spec.has("join") ? Store.text(spec.getAsJsonObject("join"), "on") : "";
            JsonObject of = !flag(rule, "joined") ? item : store.items(Store.text(spec.getAsJsonObject("join"), "store")).stream()
                    .filter(other -> Store.text(other, on).equals(Store.text(item, on))).findFirst().orElse(new JsonObject());
            if (rule.getAsJsonObject("when").entrySet().stream().allMatch(entry -> Store.text(of, entry.getKey())
                    .equals(entry.getValue().getAsString()))) {
                rule.getAsJsonObject("set").entrySet().forEach(entry -> item.add(entry.getKey(), entry.getValue()));
                if (rule.has("grant")) {
                    JsonObject grant = rule.getAsJsonObject("grant");
                    JsonObject granted = new JsonObject();
                    grant.getAsJsonArray("fields").forEach(field -> granted.add(field.getAsString(), of.get(field.getAsString())));
                    granted.addProperty("userCenterId", userId);
                    if (grant.has("defaults")) {
                        grant.getAsJsonObject("defaults").entrySet().forEach(entry -> granted.add(entry.getKey(), entry.getValue()));
                    }
                    store.add(Store.text(grant, "store"), granted);
                }
            }
        }
    }

    private boolean keyFree(String collection, String key, String value) {
        for (JsonObject item : store.items(collection)) {
            if (Store.text(item, key).equals(value)) {
                return false;
            }
        }
        return true;
    }

    private JsonElement update(JsonObject spec, String collection, Map<String, String> params, String userId)
            throws Failure {
        List<JsonObject> matches;
        try {
            matches = keyed(spec, collection, params, userId);
        } catch (Failure missingKey) {
            matches = new ArrayList<>();
        }
        if (matches.isEmpty()) {
            if (flag(spec, "owned")) {
                return add(spec, collection, params, userId);
            }
            throw new Failure(errorCode("notFound"), "内容不存在");
        }
        JsonObject change = new JsonObject();
        params.forEach(change::addProperty);
        change.remove(Store.text(spec, "key"));
        change.remove(Store.text(spec, "scope"));
        if (spec.has("set")) {
            spec.getAsJsonObject("set").entrySet().forEach(entry -> change.add(entry.getKey(), entry.getValue()));
        }
        List<JsonObject> found = matches;
        JsonArray updated = new JsonArray();
        store.update(collection, found::contains, change).forEach(updated::add);
        return updated.size() == 1 ? updated.get(0) : updated;
    }

    /** Reads or changes the calling user's own record (delete closes the account); the password stays out of replies. */
    private JsonElement self(String operation, String userId, Map<String, String> params) throws Failure {
        JsonObject user = currentUser(userId);
        if (operation.equals("delete")) {
            store.remove("users", item -> Store.text(item, "userCenterId").equals(userId));
            tokens.values().removeIf(userId::equals);
            return new JsonObject();
        }
        if (operation.equals("update") || operation.equals("add")) {
            JsonObject change = new JsonObject();
            String newPassword = first(params, "newPasswordParams");
            String oldPassword = first(params, "oldPasswordParams");
            if (!newPassword.isEmpty()) {
                if (!oldPassword.isEmpty() && !oldPassword.equals(Store.text(user, "password"))) {
                    throw new Failure(errorCode("login"), "原密码错误");
                }
                change.addProperty("password", newPassword);
            }
            List<String> secret = new ArrayList<>();
            for (String list : new String[]{"newPasswordParams", "oldPasswordParams", "passwordParams"}) {
                routes.getAsJsonArray(list).forEach(name -> secret.add(name.getAsString()));
            }
            params.forEach((name, value) -> {
                if (!secret.contains(name) && !name.equals("memberType") && !name.equals("userCenterId")) {
                    change.addProperty(name, value);
                }
            });
            List<JsonObject> updated = store.update("users",
                    item -> Store.text(item, "userCenterId").equals(userId), change);
            user = updated.isEmpty() ? user : updated.get(0);
        }
        JsonObject reply = user.deepCopy();
        reply.remove("password");
        return reply;
    }

    /** The IM login of the signed-in user: the IM user is the account's userCenterId, shown by its nickname and image. */
    private static JsonObject imUserSig(JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("userId", Store.text(user, "userCenterId"));
        reply.addProperty("userSig", "sig-" + Store.text(user, "userCenterId"));
        reply.addProperty("nickname", Store.text(user, "nickName"));
        reply.addProperty("imgUrl", Store.text(user, "imageUrl"));
        reply.addProperty("type", "0");
        return reply;
    }

    private JsonObject currentUser(String userId) {
        for (JsonObject user : store.items("users")) {
            if (Store.text(user, "userCenterId").equals(userId)) {
                return user;
            }
        }
        return new JsonObject();
    }

    /** Checks the stored account and password (or an SMS code) and hands out a new token. */
    private JsonObject login(Map<String, String> params) throws Failure {
        String smsId = params.getOrDefault("smsId", "");
        JsonObject user = null;
        if (!smsId.isEmpty()) {
            String mobile = checkedSms(smsId, params.getOrDefault("code", ""));
            user = userByAccount(mobile);
            if (user == null) {
                user = newUser(mobile, "");
            }
        } else {
            JsonObject found = userByAccount(first(params, "accountParams"));
            String password = first(params, "passwordParams");
            if (found != null && !password.isEmpty() && password.equals(Store.text(found, "password"))) {
                user = found;
            }
        }
        if (user == null) {
            throw new Failure(errorCode("login"), "账号或密码错误");
        }
        return loginReply(user);
    }

    private JsonObject register(Map<String, String> params) throws Failure {
        String account = first(params, "accountParams");
        if (account.isEmpty() || userByAccount(account) != null) {
            throw new Failure(errorCode("taken"), "账号已存在");
        }
        String smsId = params.getOrDefault("smsId", "");
        if (!smsId.isEmpty()) {
            checkedSms(smsId, params.getOrDefault("code", ""));
        }
        return loginReply(newUser(account, first(params, "passwordParams")));
    }

    private JsonObject newUser(String account, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("userCenterId", store.newId());
        user.addProperty(account.contains("@") ? "email" : "mobile", account);
        user.addProperty("userName", account);
        user.addProperty("nickName", "用户" + account.substring(Math.max(0, account.length() - 4)));
        user.addProperty("imageUrl", "");
        user.addProperty("password", password);
        user.addProperty("realnameStatus", "0");
        user.addProperty("noAd", "0");
        return store.add("users", user);
    }

    private JsonObject loginReply(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Store.text(user, "userCenterId"));
        JsonObject reply = user.deepCopy();
        reply.remove("password");
        reply.addProperty("t", token);
        reply.addProperty("token", token);
        reply.addProperty("rongyunToken", "");
        reply.addProperty("showSetPasswordDialog", Store.text(user, "password").isEmpty());
        return reply;
    }

    /** Stores a new code for the phone or mail address (none named: the caller's phone) and returns its smsId (the code goes to the log). */
    private JsonObject sendSms(Map<String, String> params, String userId) throws Failure {
        String account = first(params, "accountParams");
        if (account.isEmpty() && userId != null) {
            account = Store.text(currentUser(userId), "mobile");
        }
        if (account.isEmpty()) {
            throw new Failure(errorCode("login"), "请输入手机号或邮箱");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("smsId", store.newId());
        sms.addProperty("account", account);
        sms.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        store.add("sms", sms);
        System.out.println("stubserver: code " + Store.text(sms, "code") + " for " + account);
        JsonObject reply = new JsonObject();
        reply.addProperty("smsId", Store.text(sms, "smsId"));
        reply.addProperty("verifyId", Store.text(sms, "smsId"));
        reply.addProperty("id", Store.text(sms, "smsId"));
        return reply;
    }

    /**
     * Checks a sent code (by its id, or by the account it went to) and applies it as the route says:
     * "apply" password sets the new password of that account; "apply" mobile/email and "set" change the
     * caller's record (or, signed out, the account's). Answers the route's "reply" text.
     */
    private JsonElement verify(JsonObject spec, Map<String, String> params, String userId) throws Failure {
        String code = first(params, "codeParams");
        String codeId = first(params, "codeIdParams");
        String account = codeId.isEmpty() ? checkedSmsOf(first(params, "accountParams"), code) : checkedSms(codeId, code);
        String apply = Store.text(spec, "apply");
        JsonObject user = apply.equals("password") || userId == null ? userByAccount(account) : currentUser(userId);
        if (user == null || !user.has("userCenterId")) {
            throw new Failure(errorCode("notFound"), "账号不存在");
        }
        JsonObject change = spec.has("set") ? spec.getAsJsonObject("set").deepCopy() : new JsonObject();
        if (!apply.isEmpty()) {
            change.addProperty(apply, apply.equals("password") ? first(params, "newPasswordParams") : account);
        }
        String target = Store.text(user, "userCenterId");
        store.update("users", item -> Store.text(item, "userCenterId").equals(target), change);
        return new JsonPrimitive(spec.has("reply") ? Store.text(spec, "reply") : "验证成功");
    }

    private String checkedSmsOf(String account, String code) throws Failure {
        String digits = account.replaceAll("[^0-9]", "");
        for (JsonObject sms : store.items("sms")) {
            String sentTo = Store.text(sms, "account");
            if (Store.text(sms, "code").equals(code) && (sentTo.equals(account)
                    || digits.length() >= 7 && sentTo.replaceAll("[^0-9]", "").endsWith(digits))) {
                return sentTo;
            }
        }
        throw new Failure(errorCode("login"), "验证码错误");
    }

    private String checkedSms(String smsId, String code) throws Failure {
        for (JsonObject sms : store.items("sms")) {
            if (Store.text(sms, "smsId").equals(smsId) && Store.text(sms, "code").equals(code)) {
                return Store.text(sms, "account");
            }
        }
        throw new Failure(errorCode("login"), "验证码错误");
    }

    /** A stored user whose mobile, email or user name is the account (phone numbers compared by their last digits). */
    private JsonObject userByAccount(String account) {
        if (account.isEmpty()) {
            return null;
        }
        String digits = account.replaceAll("[^0-9]", "");
        for (JsonObject user : store.items("users")) {
            String mobile = Store.text(user, "mobile");
            if (account.equals(Store.text(user, "email")) || account.equals(Store.text(user, "userName"))
                    || !mobile.isEmpty() && digits.length() >= 7 && (digits.endsWith(mobile) || mobile.endsWith(digits))) {
                return user;
            }
        }
        return null;
    }

    /** The item whose "key" is the route's fixed key or one of the parameter values. */
    private JsonElement lookup(JsonObject spec, String collection, Map<String, String> params) {
        List<String> wanted = new ArrayList<>();
        if (spec.has("keyValue")) {
            wanted.add(Store.text(spec, "keyValue"));
        }
        wanted.addAll(params.values());
        for (String value : wanted) {
            for (JsonObject item : store.items(collection)) {
                if (Store.text(item, "key").equals(value)) {
                    return item;
                }
            }
        }
        JsonObject empty = new JsonObject();
        empty.addProperty("configValue", "");
        empty.addProperty("configText", "");
        return empty;
    }

    private static Map<String, String> toMap(JsonObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        object.keySet().forEach(name -> map.put(name, Store.text(object, name)));
        return map;
    }

    /** Parameters under the names the store uses (routes.json "aliases"). */
    private Map<String, String> aliased(Map<String, String> params) {
        Map<String, String> result = new LinkedHashMap<>();
        JsonObject aliases = routes.getAsJsonObject("aliases");
        params.forEach((name, value) -> result.put(aliases.has(name) ? Store.text(aliases, name) : name, value));
        return result;
    }

    /** The value of the first parameter named in the routes.json list, or "". */
    private String first(Map<String, String> params, String list) {
        for (JsonElement name : routes.getAsJsonArray(list)) {
            String value = params.get(name.getAsString());
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /** A true (or "true") field of the rule. */
    private static boolean flag(JsonObject spec, String name) {
        return spec.has(name) && "true".equals(Store.text(spec, name));
    }

    private int errorCode(String name) {
        return routes.getAsJsonObject("errors").get(name).getAsInt();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The backend's envelope: "code" (main API), "status" (legacy *.json), "edu" (old edu), "aspnet" (app11). */
    private static JsonObject wrap(String envelope, int code, boolean success, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        switch (envelope) {
            case "status":
                reply.addProperty("type", "");
                reply.addProperty("status", code);
                reply.addProperty("msg", message);
                reply.add("data", data);
                break;
            case "edu":
                reply.addProperty("status", success);
                reply.addProperty("code", code == 0 ? 200 : code);
                reply.addProperty("message", message);
                reply.add("data", data);
                break;
            case "aspnet":
                reply.addProperty("ResultType", success ? 1 : 0);
                reply.addProperty("Message", message);
                reply.add("newsinfo", data);
                if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")) {
                    reply.add("NewsList", data.getAsJsonObject().get("list"));
                    reply.add("Count", data.getAsJsonObject().get("total"));
                }
                break;
            default:
                reply.addProperty("code", code);
                reply.addProperty("message", message);
                reply.add("data", data);
                reply.addProperty("rollback", false);
                reply.addProperty("isRollback", false);
                break;
        }
        return reply;
    }
}
