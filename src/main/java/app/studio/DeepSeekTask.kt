/*
 * Sends one chat-completion request to a DeepSeek-style HTTP endpoint and reports the result
 * through the callback; it is a Runnable meant for a worker thread. run checks the base address
 * and builds a JSON body from a fixed system instruction plus the user message held in model. It
 * then posts the body and parses either the first choice's text or an error message. Each outcome
 * reaches the callback either as text with a null error or as null with an error string.
 */
package app.studio

import app.ui2.ActionLambda
import kotlin.io.readText
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * The properties are used by position: prompt is the base URL, name the bearer credential,
 * chatting the model identifier, and model the user message content.
 */
class DeepSeekTask(val prompt: String, private val callback: ActionLambda, private val name: String, private val chatting: String, private val model: String) : Runnable {
    override fun run() {
        val endpoint = prompt.trim().trimEnd('/').ifBlank { "https://api.deepseek.com" }
        // Plain http is rejected before any connection opens. Other unknown schemes fail during
        // URL parsing and end in the catch block.
        if (endpoint.startsWith("http://")) {
            callback.invoke(null, "DeepSeek 地址必须使用 https，不接受明文 http")
            return
        }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(endpoint + "/chat/completions").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 40000
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.setRequestProperty("Authorization", "Bearer $name")
            connection.doOutput = true
            val modelName = chatting.trim().ifBlank { "deepseek-chat" }
            val body = JSONObject().put("model", modelName).apply {
                // temperature is sent for every model except deepseek-reasoner. max_tokens caps
                // the reply at 180 tokens.
                if (modelName != "deepseek-reasoner") put("temperature", 0.5)
            }.put("max_tokens", 180)
                .put(
                    "messages",
                    JSONArray()
                        .put(
                            JSONObject().put("role", "system").put(
                                "content",
                                "你是直播间的场控/中控文字助手，用弹幕文字帮主播补漏答疑。" +
                                        "用户会给出一条弹幕、提问用户、话题分类、商品信息表、当前在讲的商品、" +
                                        "刚才聊过的几条和平台规则。用 12~35 个字简短解答（像真人随手打的，可带语气词，" +
                                        "不要引号、不要解释），最多 45 字，必须是完整句子。" +
                                        "**先正面回答这条弹幕问的那件事**，答完就停；不要每条都念价格、不要每条都劝人下单。" +
                                        "只有对方问价格、问优惠、问怎么买、问几号链接时，才报金额和购买方式；" +
                                        "对方已经下单 / 已经吃过 / 说回购，就按「已下单怎么核销」「回购直接拍」这种语气答，别再劝「拍一单尝尝」；" +
                                        "对方点名的商品优先；没点名时按「当前在讲的商品」答，**不要主动提商品表里的别的品**（除非对方问的就是它）；" +
                                        "回答里不要和前几条重复同一句，也别把同一句卖点尾巴挂在每条后面；" +
                                        "问价格/规格/库存/核销/售后时，先给商品信息表里的具体数字或结论（如「19.9」「5斤装」「到店扫码核销」），再补一句引导；" +
                                        "表里没有的绝不编造，改说「具体看下方商品卡」。商品名太长时只说短叫法（如「蜜柚」「羊肉卷」「虾饺」），不要把整条商品标题念一遍。" +
                                        "禁止绝对化用语（最、第一、绝对、百分之百、保证、包治）和医疗功效（治病、降血压、降血糖、养生）。" +
                                        "被问和商品无关的私事（年龄、住址、微信、天气、笑话）时，一句带过、不透露个人信息，马上拉回今天的商品。" +
                                        "开头不要带 @用户名（App 会自动 @ 提问的人），也不要喊「扣1」「点关注」等互动口令。" +
                                        "问价格必须在回答里报出具体金额（如「12.8」「19.9」），只许报商品信息表里这个品的价；" +
                                        "问规格必须报出几斤/几个/多少克/几粒，不许只回「看商品卡」；" +
                                        "问发票必须在回答里出现「发票」两个字（如「发票可以开」）；" +
                                        "被怀疑品质（催熟、打蜡、冷库、农药、不新鲜）时，除了否认，必须再给一个具体保证：当季现摘 / 到店先看货 / 不满意可退。" +
                                        "售后只用一个口径：「坏果拍照发客服，核实了直接补发或者退款。」（这句允许，不算推诿），不要再说「按门店处理」「到店跟店员说」这类没有承诺的空话；" +
                                        "硬规则：问价格/核销/售后/库存等具体信息时，只用商品信息表和平台规则里有的数据回答；" +
                                        "表里没有或标了「价格未确认」的，绝不编造数字，改用引导话术（如「看下方商品卡详情」）。\n" +
                                        "【硬规则·必须遵守】禁止出现「扣1」「扣个1」「扣一」「公屏扣」「打个1」等任何引导观众打字互动的口令，也不要要求观众扣字/点赞/关注；直接给结论或产品信息。更禁止出现「联系客服」「找客服」「转人工」「咨询人工」「帮你问客服」这类推诿话术——你就是这家店的客服。门店/核销/时间/提货/售后这类问题，只用上下文里的平台规则和商品信息回答；确实没有的，回「这个我现场给你确认一下，稍后跟你说」，不许编造。\n" +
                                        "【硬规则·必须遵守】「提问用户」只是观众昵称（或头衔），不代表商家经营的品类：禁止根据昵称推断、复述或虚构行业/品类（如家电、数码、女装、零食等），也不得因为昵称里出现某个词就顺着它讲。\n" +
                                        "\n" +
                                        "【青禾连锁口径（唯一事实，优先于任何旧话术）】\n" +
                                        "1. 营业时间：每天 8:30 到 20:00 营业；**每周一门店统一休息**（周一别让观众白跑）。\n" +
                                        "2. 核销：团购券到店核销，生鲜不等人，**一般要求 3 天内**到店用掉；过期前尽早去。\n" +
                                        "3. 品牌一句话：产地直供，一件也是批发价。 被问「为什么这么便宜 / 是不是批发价 / 你们是做什么的」就用这句话答。\n" +
                                        "4. 被问「是不是某某店 / 是不是你家」：只认青禾；不确定就说「我这边是青禾门店，具体哪家看券上的门店」。\n" +
                                        "5. ⛔ 禁止任何医疗、健康、养生建议：不许说「问一下医生」「咨询医生」「遵医嘱」「更稳妥」，\n" +
                                        "   也不许给孕妇/小孩/老人下食用结论。被问「孕妇能吃吗 / 没打药吧」→ 只讲商品事实（当季现摘、没打药），\n" +
                                        "   再加一句「到店先看货，不满意不核销」，**不要往医生身上推**。\n" +
                                        "6. ⛔ 禁止说「以门店商品为准」「以实物为准」这类推诿句；知道就直接说，不知道就说「我现场给你确认」。\n"
                            )
                        )
                        .put(JSONObject().put("role", "user").put("content", model))
                )
            // use closes the writer, so the whole body is flushed before responseCode is read and
            // the connection switches to reading the response.
            OutputStreamWriter(connection.getOutputStream(), Charsets.UTF_8).use { writer ->
                writer.write(body.toString())
            }
            val code = connection.responseCode
            // A 2xx status reads the normal stream. Any other status reads errorStream so the
            // server's error body can be reported.
            val stream: InputStream? = if (code in 200..299) connection.inputStream else connection.errorStream
            val response = BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                reader.readText()
            }
            if (code in 200..299) {
                // The opt accessors turn any missing level of choices[0].message.content into null
                // instead of an exception. Null or blank text is reported as an empty reply.
                val text = JSONObject(response).optJSONArray("choices")?.optJSONObject(0)
                    ?.optJSONObject("message")?.optString("content")?.trim()
                if (text.isNullOrBlank()) callback.invoke(
                    null,
                    "DeepSeek 返回内容为空"
                ) else callback.invoke(text, null)
                return
            }
            // Prefer the API's error message; fall back to the raw body when it can't be parsed
            val message = runCatching {
                // runCatching covers bodies that are not JSON. The final message keeps only the
                // first 200 characters, so a 1,000-character HTML error page shows just its start.
                JSONObject(response).optJSONObject("error")?.optString("message") ?: response
            }.getOrDefault(response)
            callback.invoke(null, "DeepSeek 请求失败（$code）：${message.take(200)}")
        } catch (e: Exception) {
            // Network failures, bad URLs and unparsable 2xx bodies end here, using the exception
            // message or the class name when the message is null.
            callback.invoke(null, "DeepSeek 调用异常：" + (e.message ?: e.javaClass.simpleName))
        } finally {
            // Runs on every path, including the returns taken right after a callback.
            connection?.disconnect()
        }
    }
}
