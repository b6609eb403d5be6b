/*
 * Realm price record keyed by a required, indexed id, holding a product id, URL and optional list
 * of Price entries.
 */
package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class CardPrice(
    @PrimaryKey
    @Required
    @Index
    var id: String = "",
    var productId: String = "",
    var priceList: RealmList<Price>? = null,
    var productUrl: String = ""
) : RealmObject()
