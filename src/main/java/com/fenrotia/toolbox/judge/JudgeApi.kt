package com.fenrotia.toolbox.judge

import com.fenrotia.toolbox.auth.JwxtLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody

private const val JUDGE_URL = "https://jwxt.xjtu.edu.cn/jwapp/sys/wspjyyapp/api"

/** The comment auto-fill writes into a question that asks for text. */
internal const val GOOD_COMMENT = "老师授课认真负责，讲解清晰，收获很大。"

/**
 * The academic-affairs system's course evaluation, on the session of [login]. Blocking: the callers
 * run it on IO; a failure throws with the message to show. A question is
 * `{ZBDM id, ZBMC text, LX "radio"|"text", XX [{XXDM id, XXMC text, FZ score}]}`; an answer
 * `{ZBDM, DA (the option id or the text), PJR (who evaluates)}`.
 */
class JudgeApi(private val login: JwxtLogin) {
    /** The current term's unfinished and finished questionnaires. */
    fun getQuestionnaires(): Pair<List<Questionnaire>, List<Questionnaire>> {
        val answer = send(Request.Builder().url("$JUDGE_URL/questionnaires").build())
        return questionnaires(answer, "unfinished") to questionnaires(answer, "finished")
    }

    /** The questions of [questionnaire], as the form shows them. */
    fun getForm(questionnaire: Questionnaire): List<FormQuestion> = getQuestions(questionnaire).map { formQuestion(it) }

    /** Answers every question of [questionnaire] with its best option (and a good comment where text is asked). */
    fun autoFillQuestionnaire(questionnaire: Questionnaire, username: String): List<JsonObject> =
        getQuestions(questionnaire).map { question ->
            val best = question.getAsJsonArray("XX")?.maxByOrNull { it.asJsonObject.get("FZ")?.asDouble ?: 0.0 }
            answer(question.get("ZBDM").asString, best?.asJsonObject?.get("XXDM")?.asString ?: GOOD_COMMENT, username)
        }

    /** The answers of a filled-in form: question id → option id or text. */
    fun fillQuestionnaire(answers: Map<String, String>, username: String): List<JsonObject> =
        answers.map { (id, value) -> answer(id, value, username) }

    /** Submits [items] as the answers to [questionnaire]; the server refuses an incomplete one with its message. */
    fun submitQuestionnaire(questionnaire: Questionnaire, items: List<JsonObject>) {
        val body = FormBody.Builder().add("WJDM", questionnaire.WJDM).add("answers", Gson().toJson(items)).build()
        send(Request.Builder().url("$JUDGE_URL/submit").post(body).build())
    }

    /** Withdraws the submitted evaluation of [questionnaire]: whether it worked, and the server's message. */
    fun withdrawQuestionnaire(questionnaire: Questionnaire, username: String): Pair<Boolean, String?> {
        val body: RequestBody = FormBody.Builder().add("WJDM", questionnaire.WJDM).add("PJR", username).build()
        val answer = exchange(Request.Builder().url("$JUDGE_URL/withdraw").post(body).build()).second
        return (answer.get("success")?.asBoolean == true) to answer.get("msg")?.asString
    }

    private fun getQuestions(questionnaire: Questionnaire): List<JsonObject> {
        val url = "$JUDGE_URL/questions".toHttpUrl().newBuilder().addQueryParameter("WJDM", questionnaire.WJDM).build()
        return send(Request.Builder().url(url).build()).getAsJsonArray("questions").map { it.asJsonObject }
    }

    private fun send(request: Request): JsonObject {
        val (ok, answer) = exchange(request)
        if (!ok) throw IOException(answer.get("msg")?.asString ?: "评教系统请求失败")
        return answer
    }

    private fun exchange(request: Request): Pair<Boolean, JsonObject> =
        login.client.newCall(request).execute().use { response ->
            val answer = response.body?.string()?.safeParseJsonObject() ?: JsonObject()
            if (!answer.has("msg") && !response.isSuccessful) answer.addProperty("msg", "评教系统请求失败: HTTP ${response.code}")
            response.isSuccessful to answer
        }
}

internal fun questionnaires(answer: JsonObject, key: String): List<Questionnaire> =
    Gson().fromJson(answer.getAsJsonArray(key) ?: JsonArray(), Array<Questionnaire>::class.java).toList()

internal fun formQuestion(question: JsonObject) = FormQuestion(
    question.get("ZBDM").asString,
    question.get("ZBMC").asString,
    question.get("LX").asString,
    question.getAsJsonArray("XX")?.map { FormOption(it.asJsonObject.get("XXDM").asString, it.asJsonObject.get("XXMC").asString) },
)

private fun answer(question: String, value: String, username: String) = JsonObject().apply {
    addProperty("ZBDM", question)
    addProperty("DA", value)
    addProperty("PJR", username)
}
