package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.fenrotia.toolbox.ui.compose

/**
 * The schedule screen's composable singletons, in the form their callers use: [l] is called from
 * Java as a static, the others from Kotlin with the caller's composer.
 */
object `ComposableSingletons$ScheduleScreenKt` {
    @JvmStatic
    @Composable
    fun l(scope: RowScope): Any? {
        Text("重试")
        return Unit
    }

    fun exportImageContent(composer: Composer, changed: Int) = compose(composer, changed) {
        Icon(Icons.Filled.Share, contentDescription = "导出图片")
    }

    fun lambda2(composer: Composer, changed: Int) = compose(composer, changed) {
        Text("课表考试")
    }

    fun lambda3(composer: Composer, changed: Int) = compose(composer, changed) {
        Icon(Icons.Filled.Refresh, contentDescription = "刷新")
    }

    fun lambda4(composer: Composer, changed: Int) = compose(composer, changed) {
        CircularProgressIndicator()
    }

    fun lambda5(composer: Composer, changed: Int) = compose(composer, changed) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }

    fun lambda6(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda7(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda8(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda9(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda10(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda11(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda12(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda13(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda14(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda15(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }

    fun lambda16(composer: Composer, changed: Int) {
        TODO("schedule: to come")
    }
}
