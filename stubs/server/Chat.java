/*
 * Part of the server stand-in (stubs/server): a plain stand-in for the chat-completion service the
 * app calls (api.deepseek.com). No package served here can answer like it, so its answer is built
 * from the question it gets.
 */
package server;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POST /chat/completions in the OpenAI-style shape: reads the viewer's comment ("弹幕：") and the
 * product being presented ("【当前在讲的商品】name   price   spec") from the user message and answers
 * with {@link Scripts#answer}.
 */
final class Chat {
    private static final Pattern COMMENT = Pattern.compile("弹幕：(.*)");
    private static final Pattern CURRENT = Pattern.compile("【当前在讲的商品】(.*)");
    private static final Pattern PRICE = Pattern.compile("^[¥￥]?\\d+(\\.\\d+)?元?$");

    private Chat() {
    }

    static void completions(Call call) throws Exception {
        String key = call.header("Authorization").replaceFirst("^Bearer\\s*", "").trim();
        if (key.isEmpty()) {
            call.sendJson(401, error("Authentication Fails (no API key)", "authentication_error"));
            return;
        }
        JSONObject body;
        try {
            body = call.json();
        } catch (Call.Failure e) {
            call.sendJson(400, error(e.getMessage(), "invalid_request_error"));
            return;
        }
        String model = body.optString("model", "deepseek-chat");
        if (!model.equals("deepseek-chat") && !model.equals("deepseek-reasoner")) {
            call.sendJson(400, error("Model Not Exist", "invalid_request_error"));
            return;
        }
        JSONArray messages = body.optJSONArray("messages");
        String user = "";
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            if (m != null && "user".equals(m.optString("role"))) user = m.optString("content");
        }
        if (user.trim().isEmpty()) {
            call.sendJson(400, error("messages must hold a user message", "invalid_request_error"));
            return;
        }
        String answer = answer(user);
        int maxTokens = body.optInt("max_tokens", 0);
        // A character stands for about one token of Chinese text.
        if (maxTokens > 0 && answer.length() > maxTokens) answer = answer.substring(0, maxTokens);
        JSONObject choice = new JSONObject().put("index", 0).put("finish_reason", "stop")
                .put("message", new JSONObject().put("role", "assistant").put("content", answer));
        call.sendJson(200, new JSONObject().put("id", "chatcmpl-" + Long.toHexString(System.nanoTime()))
                .put("object", "chat.completion").put("created", System.currentTimeMillis() / 1000).put("model", model)
                .put("choices", new JSONArray().put(choice))
                .put("usage", new JSONObject().put("prompt_tokens", user.length()).put("completion_tokens", answer.length())
                        .put("total_tokens", user.length() + answer.length())));
    }

    /** The answer to the comment in a user message, using the product line when there is one. */
    static String answer(String user) {
        Matcher comment = COMMENT.matcher(user);
        // A message without the comment line is itself the question.
        String question = comment.find() ? comment.group(1).trim() : user.trim();
        String name = "";
        String price = "";
        String spec = "";
        Matcher current = CURRENT.matcher(user);
        if (current.find()) {
            String[] parts = current.group(1).trim().split("\\s{3}");
            name = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (PRICE.matcher(part).matches() && price.isEmpty()) price = part;
                else if (spec.isEmpty()) spec = part;
            }
        }
        return Scripts.answer(question, name, price, spec);
    }

    private static JSONObject error(String message, String type) throws Exception {
        return new JSONObject().put("error", new JSONObject().put("message", message).put("type", type));
    }
}
