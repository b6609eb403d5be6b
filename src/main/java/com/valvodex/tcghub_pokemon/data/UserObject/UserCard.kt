/*
 * Nine integer fields, all zero in the no-argument form, plus an id assigned afterwards.
 */
package com.valvodex.tcghub_pokemon.data.UserObject

data class UserCard (
    var u: Int,
    var r: Int,
    var f: Int,
    var fo: Int,
    var fs: Int,
    var s: Int,
    var p: Int,
    var w: Int,
    var updated: Int,
){
    constructor() : this(0,0,0,0,0,0,0,0,0)
    var id: String = ""
}
