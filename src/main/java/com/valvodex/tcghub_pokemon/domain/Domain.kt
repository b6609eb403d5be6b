/*
 * An injectable singleton that starts with a fresh, empty RemoteConfigDomain held in a
 * reassignable field.
 */
package com.valvodex.tcghub_pokemon.domain

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Domain @Inject constructor() {
    var remoteConfigDomain: RemoteConfigDomain = RemoteConfigDomain()
}
