package com.valvodex.tcghub_pokemon.data.classes

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Product: POJO representing product.
 *
 * @param id product id.
 * @param name product name.
 * @param setId product set id.
 * @param url product url.
 * @param imageUrl medium res product image url.
 * @param imageUrlHiRes high res image product url.
 */
open class Product(
        @PrimaryKey
        @Index
        var id: Int = -1,
        var name: String = "",
        var setId: String = "",
        var url: String = "",
        var imageUrl: String = "",
        var imageUrlHiRes: String = ""
) : RealmObject()
