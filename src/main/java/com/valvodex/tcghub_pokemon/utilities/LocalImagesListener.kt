/*
 * Callback type that receives a list of strings as an RxJava Consumer.
 */
package com.valvodex.tcghub_pokemon.utilities

import io.reactivex.functions.Consumer

interface LocalImagesListener : Consumer<List<String>>
