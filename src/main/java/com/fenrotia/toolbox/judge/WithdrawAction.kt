/*
 * Wraps withdrawing one questionnaire as a no-argument callback. Invoking it launches a coroutine
 * in the given scope and calls the API on the IO dispatcher. On success it reloads both lists
 * through loadData. A false result or an exception sets the error message instead, while
 * cancellation is rethrown.
 */
package com.fenrotia.toolbox.judge

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WithdrawAction(
    private val scope: CoroutineScope,
    private val api: JudgeApi,
    private val questionnaire: Questionnaire,
    private val username: String,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val unfinishedList: MutableState<List<Questionnaire>>,
    private val finishedList: MutableState<List<Questionnaire>>,
) : () -> Unit {
    override fun invoke() {
        val action = this
        scope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    api.withdrawQuestionnaire(action.questionnaire, action.username)
                }
                // result.first is the success flag, and result.second is the reason shown to the
                // user on failure.
                if (result.first) {
                    loadData(action.scope, action.isLoading, action.errorMessage, action.api, action.unfinishedList, action.finishedList)
                } else {
                    action.errorMessage.value = "撤回失败: ${result.second}"
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                action.errorMessage.value = "撤回失败: ${e.message}"
            }
        }
    }
}
