package com.fenrotia.toolbox.jwapp

/** Declared for its callers; its members come with the scores feature. */
class GroupCreditStatus
