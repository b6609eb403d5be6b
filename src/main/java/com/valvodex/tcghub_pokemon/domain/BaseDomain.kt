/*
 * An open base class whose clearMembers hook does nothing unless a subclass overrides it.
 */
package com.valvodex.tcghub_pokemon.domain

open class BaseDomain {
    open fun clearMembers() {}
}
