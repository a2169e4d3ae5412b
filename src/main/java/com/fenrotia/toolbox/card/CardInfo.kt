package com.fenrotia.toolbox.card

/** The campus card's own data; its members come with the campus card feature. */
class CardInfo
