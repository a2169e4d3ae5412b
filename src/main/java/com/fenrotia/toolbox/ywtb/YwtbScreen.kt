package com.fenrotia.toolbox.ywtb

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Targets that the app shell's dispatchers call before the ywtb feature is written.

@Composable
fun ywtbActionContent(onBack: () -> Unit): Any? {
    TODO("ywtb: to come")
}

@Composable
fun ywtbButtonContent(onClick: () -> Unit): Any? {
    TODO("ywtb: to come")
}

@Composable
fun ywtbColumnContent(first: MutableState<*>, second: MutableState<*>, scope: ColumnScope): Any? {
    TODO("ywtb: to come")
}

fun userInfoContent(info: UserInfo, scope: ColumnScope, composer: Composer, changed: Int) {
    TODO("ywtb: to come")
}
