/*
 * Fetches the card details through the API with no extra arguments.
 */
package com.fenrotia.toolbox.card

suspend fun loadCardInfo(api: CampusCardApi) =
    api.getCardInfo()
