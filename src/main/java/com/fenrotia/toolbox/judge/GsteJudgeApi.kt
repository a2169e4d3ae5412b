package com.fenrotia.toolbox.judge

import com.fenrotia.toolbox.auth.GsteLogin
import com.fenrotia.toolbox.util.safeParseJsonObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

private const val GSTE_URL = "https://gste.xjtu.edu.cn/api/evaluation"

/**
 * The graduate course evaluation, on the session of [login], in the same shapes as the
 * undergraduate one (JudgeApi): questionnaires `{KCM, JSXM, WJDM}`, questions `{ZBDM, ZBMC, LX, XX}`.
 * Blocking: the callers run it on IO; a failure throws with the message to show.
 */
class GsteJudgeApi(private val login: GsteLogin) {
    /** The pending and the evaluated questionnaires. */
    fun getQuestionnaires(): Pair<ArrayList<GraduateQuestionnaire>, ArrayList<GraduateQuestionnaire>> {
        val answer = send(Request.Builder().url("$GSTE_URL/questionnaires").build())
        fun list(key: String, status: String) =
            questionnaires(answer, key).mapTo(ArrayList()) { GraduateQuestionnaire(it.KCM, it.JSXM, it.WJDM, status) }
        return list("unfinished", "待评") to list("finished", "已评")
    }

    /** The form of [questionnaire]. */
    fun getForm(questionnaire: GraduateQuestionnaire): List<FormQuestion> {
        val url = "$GSTE_URL/questions".toHttpUrl().newBuilder().addQueryParameter("WJDM", questionnaire.id).build()
        return send(Request.Builder().url(url).build()).getAsJsonArray("questions").map { formQuestion(it.asJsonObject) }
    }

    /** The best answer to each question: its first option (the forms list them best first), or a good comment. */
    fun autoFill(form: List<FormQuestion>): Map<String, String> =
        form.associate { it.id to (it.options?.firstOrNull()?.id ?: GOOD_COMMENT) }

    /** Submits [answers] (question id → option id or text) to [questionnaire]. */
    fun submit(questionnaire: GraduateQuestionnaire, answers: Map<String, String>) {
        val items = answers.map { (id, value) -> JsonObject().apply { addProperty("ZBDM", id); addProperty("DA", value) } }
        val body = FormBody.Builder().add("WJDM", questionnaire.id).add("answers", Gson().toJson(items)).build()
        send(Request.Builder().url("$GSTE_URL/submit").post(body).build())
    }

    private fun send(request: Request): JsonObject = login.client.newCall(request).execute().use { response ->
        val answer = response.body?.string()?.safeParseJsonObject() ?: JsonObject()
        if (!response.isSuccessful) throw IOException(answer.get("msg")?.asString ?: "评教系统请求失败: HTTP ${response.code}")
        answer
    }
}
