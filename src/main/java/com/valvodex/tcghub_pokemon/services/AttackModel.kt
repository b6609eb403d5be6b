/*
 * Describes one attack; its cost, text and damage may each be null.
 */
package com.valvodex.tcghub_pokemon.services

class AttackModel (val cost: List<String>?, val name: String, val text: String?, val damage: String?, val convertedEnergyCost: Int)
