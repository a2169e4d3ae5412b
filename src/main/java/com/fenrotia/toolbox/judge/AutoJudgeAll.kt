/*
 * Fills and submits every unfinished questionnaire one at a time on the IO dispatcher, writing
 * progress and status text into shared Compose state as it goes. A failure on one questionnaire is
 * counted and the loop moves on, but cancellation is always rethrown. After the loop, loadData
 * refreshes both lists, and the finally block clears the busy flag on every exit path.
 */
package com.fenrotia.toolbox.judge

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Auto-fills and submits every unfinished questionnaire, reporting progress, then reloads the lists.
internal suspend fun autoJudgeAll(
    isAutoJudging: MutableState<Boolean>,
    unfinishedList: MutableState<List<Questionnaire>>,
    autoJudgeTotal: MutableIntState,
    autoJudgeProgress: MutableIntState,
    autoJudgeMessage: MutableState<String>,
    api: JudgeApi,
    username: String,
    scope: CoroutineScope,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    finishedList: MutableState<List<Questionnaire>>,
) {
    isAutoJudging.value = true
    autoJudgeTotal.intValue = unfinishedList.value.size
    autoJudgeProgress.intValue = 0
    autoJudgeMessage.value = "正在评教..."

    try {
        var failCount = 0
        var lastFailMsg = ""
        for ((i, questionnaire) in unfinishedList.value.withIndex()) {
            autoJudgeMessage.value = "正在评教: ${questionnaire.KCM} (${i + 1}/${autoJudgeTotal.intValue})"
            // Progress counts completed items. It is i before the attempt and i + 1 after, so with
            // 3 items it ends at 3 whether each one succeeded or failed.
            autoJudgeProgress.intValue = i

            try {
                withContext(Dispatchers.IO) {
                    val answers = api.autoFillQuestionnaire(questionnaire, username)
                    api.submitQuestionnaire(questionnaire, answers)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancelling the scope stop the loop rather than be counted as a
                // failure.
                throw e
            } catch (e: Exception) {
                failCount++
                lastFailMsg = "${questionnaire.KCM}: ${e.message}"
            }

            autoJudgeProgress.intValue = i + 1
            // Short pause between submissions
            delay(300L)
        }

        // For example, 5 items with 2 failures reports 3 succeeded and 2 failed, with only the
        // last failure's message shown.
        autoJudgeMessage.value = if (failCount == 0) "全部评教完成！"
        else "${autoJudgeTotal.intValue - failCount}门成功，${failCount}门失败（$lastFailMsg）"
        loadData(scope, isLoading, errorMessage, api, unfinishedList, finishedList)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        autoJudgeMessage.value = "评教出错: ${e.message}"
    } finally {
        isAutoJudging.value = false
    }
}
