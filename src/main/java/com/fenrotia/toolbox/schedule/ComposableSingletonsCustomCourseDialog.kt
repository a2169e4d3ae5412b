/*
 * Holds the fixed labels and the delete icon of the custom-course dialog, each as a static member
 * with no state. Two shapes are used. The row-slot ones take a RowScope, call Text directly as
 * composables and return Unit. The others take a Composer and changed flags and wrap their content
 * in compose from com.fenrotia.toolbox.ui. None of them reads any state, so what they draw is
 * always the same.
 */
package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.fenrotia.toolbox.ui.compose

/** The custom-course dialog's composable singletons that Java calls as statics. */
object `ComposableSingletons$CustomCourseDialogKt` {
    /**
     * The RowScope is taken only to match a row slot's shape and is never used.
     */
    @JvmStatic
    @Composable
    fun cancelDeleteText(scope: RowScope): Any? {
        Text("取消")
        return Unit
    }

    @JvmStatic
    @Composable
    fun evenWeeksText(scope: RowScope): Any? {
        Text("双周")
        return Unit
    }

    @JvmStatic
    @Composable
    fun allWeeksText(scope: RowScope): Any? {
        Text("全部")
        return Unit
    }

    /**
     * Labels the save button that confirms the course's fields.
     */
    @JvmStatic
    @Composable
    fun saveText(scope: RowScope): Any? {
        Text("保存")
        return Unit
    }

    @JvmStatic
    @Composable
    fun cancelText(scope: RowScope): Any? {
        Text("取消")
        return Unit
    }

    @JvmStatic
    @Composable
    fun deleteText(scope: RowScope): Any? {
        Text("删除")
        return Unit
    }

    /**
     * Same shape as evenWeeksText and allWeeksText, the quick choices of the weeks picker.
     */
    @JvmStatic
    @Composable
    fun oddWeeksText(scope: RowScope): Any? {
        Text("单周")
        return Unit
    }

    /**
     * compose receives the caller's composer and flags and draws the lambda's content with them.
     */
    @JvmStatic
    fun classroomContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        Text("教室")
    }

    @JvmStatic
    fun noteContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        Text("备注")
    }

    @JvmStatic
    fun confirmDeleteContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        Text("确认删除")
    }

    @JvmStatic
    fun deleteIconContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        // The description is what accessibility services read for the icon.
        Icon(Icons.Filled.Delete, contentDescription = "删除")
    }

    @JvmStatic
    fun courseNameContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        Text("课程名")
    }

    @JvmStatic
    fun teacherContent(composer: androidx.compose.runtime.Composer, changed: Int): Any? = compose(composer, changed) {
        Text("教师")
    }
}
