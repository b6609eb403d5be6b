package com.valvodex.tcghub_pokemon.utilities

import io.reactivex.functions.Consumer

/**
 * Receives on the main thread whether loadImageOnSDCard downloaded and saved the image.
 */
interface SaveAnImageInSDCardListener : Consumer<Boolean>
