package com.fenrotia.toolbox.ywtb

/** Who is signed in to the one-stop service portal. */
data class UserInfo(val userName: String?, val identityTypeName: String, val organizationName: String)
